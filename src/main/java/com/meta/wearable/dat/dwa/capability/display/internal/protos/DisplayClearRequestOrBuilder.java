package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no accessors; they are on DisplayClearRequest and its Builder.
 */
public interface DisplayClearRequestOrBuilder extends MessageLiteOrBuilder {}
