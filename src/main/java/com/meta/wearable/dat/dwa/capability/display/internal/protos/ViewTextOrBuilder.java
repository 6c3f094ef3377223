/*
 * Empty interface extending MessageLiteOrBuilder, implemented by both ViewText and its Builder; it
 * declares no field accessors.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ViewTextOrBuilder extends MessageLiteOrBuilder {
}
