/*
 * Marker interface that VideoDataChunk and its Builder both implement; it declares no methods.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VideoDataChunkOrBuilder extends MessageLiteOrBuilder {}
