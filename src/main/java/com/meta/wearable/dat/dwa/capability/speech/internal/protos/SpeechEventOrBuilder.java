/*
 * Common type for SpeechEvent and its Builder; adds no methods beyond MessageLiteOrBuilder.
 */
package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SpeechEventOrBuilder extends MessageLiteOrBuilder {}
