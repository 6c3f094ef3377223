package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no getters, so getText, getIsFinal and getConfidence are reachable only through the
 * concrete message or Builder.
 */
public interface SpeechTranscriptionEventOrBuilder
    extends MessageLiteOrBuilder {
}
