package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Represents an icon.
 * </pre>
 */
public interface IconOrBuilder
    extends MessageLiteOrBuilder {}
