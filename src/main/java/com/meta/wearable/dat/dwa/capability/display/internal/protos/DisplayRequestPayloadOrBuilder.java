/*
 * Empty read-side interface over MessageLiteOrBuilder, declaring no accessors of its own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DisplayRequestPayloadOrBuilder extends MessageLiteOrBuilder {}
