/*
 * Implemented by ViewImage and its Builder; declares no members beyond MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

public interface ViewImageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
