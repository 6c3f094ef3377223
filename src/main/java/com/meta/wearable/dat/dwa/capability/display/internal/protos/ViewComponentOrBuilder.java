package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no accessors; they are on ViewComponent and its Builder.
 */
public interface ViewComponentOrBuilder extends MessageLiteOrBuilder {}
