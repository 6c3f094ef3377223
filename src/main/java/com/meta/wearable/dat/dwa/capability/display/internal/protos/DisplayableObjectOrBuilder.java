/*
 * Common read type for DisplayableObject and its builder; declares no methods of its own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DisplayableObjectOrBuilder extends
    MessageLiteOrBuilder {
}
