/*
 * Implemented by ViewIcon and its Builder; adds nothing to MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

public interface ViewIconOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
