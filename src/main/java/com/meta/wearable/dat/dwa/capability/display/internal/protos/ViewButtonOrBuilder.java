/*
 * Shared type for ViewButton and its Builder, adding no members of its own.
 */
package com.meta.wearable.dat.dwa.capability.display.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ViewButtonOrBuilder extends
    MessageLiteOrBuilder {

}
