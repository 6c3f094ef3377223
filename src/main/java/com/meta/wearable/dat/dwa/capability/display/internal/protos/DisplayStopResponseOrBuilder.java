/*
 * Empty interface that DisplayStopResponse and its Builder both implement; it adds no methods.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DisplayStopResponseOrBuilder extends MessageLiteOrBuilder {}
