/*
 * Shared type that both Container and Container.Builder implement; it declares no accessors of its
 * own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ContainerOrBuilder extends MessageLiteOrBuilder {}
