package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Element spacing.
 * </pre>
 */
public interface SpacingOrBuilder
    extends MessageLiteOrBuilder {}
