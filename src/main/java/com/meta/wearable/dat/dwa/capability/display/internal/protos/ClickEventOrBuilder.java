/*
 * Marker interface that adds no members to the protobuf lite message-or-builder contract.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ClickEventOrBuilder extends MessageLiteOrBuilder {}
