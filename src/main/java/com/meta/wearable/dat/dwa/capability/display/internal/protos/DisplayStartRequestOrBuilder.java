/*
 * Common type for DisplayStartRequest and its Builder; it declares no methods of its own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DisplayStartRequestOrBuilder extends MessageLiteOrBuilder {}
