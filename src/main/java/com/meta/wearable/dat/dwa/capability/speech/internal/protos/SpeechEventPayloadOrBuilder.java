/*
 * Common type for SpeechEventPayload and its Builder; declares nothing beyond
 * MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SpeechEventPayloadOrBuilder extends MessageLiteOrBuilder {}
