/*
 * Marker interface implemented by Video and its Builder; it adds no methods.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface VideoOrBuilder extends MessageLiteOrBuilder {}
