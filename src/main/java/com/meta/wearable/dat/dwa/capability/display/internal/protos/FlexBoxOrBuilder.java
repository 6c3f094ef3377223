/*
 * Common supertype of both FlexBox and FlexBox.Builder, adding no members beyond those inherited
 * from MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface FlexBoxOrBuilder extends MessageLiteOrBuilder {
}
