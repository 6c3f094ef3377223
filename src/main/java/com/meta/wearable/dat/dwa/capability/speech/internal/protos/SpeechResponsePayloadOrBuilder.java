/*
 * Common supertype of the response message and its builder, adding no methods.
 */
package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SpeechResponsePayloadOrBuilder extends MessageLiteOrBuilder {
}
