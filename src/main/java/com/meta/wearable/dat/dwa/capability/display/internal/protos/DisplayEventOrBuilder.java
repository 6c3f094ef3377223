/*
 * Marker type shared by the DisplayEvent message and its Builder; it declares no accessors of its
 * own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

public interface DisplayEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
