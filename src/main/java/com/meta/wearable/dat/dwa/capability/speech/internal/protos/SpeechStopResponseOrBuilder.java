package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no getters, so getStopped is reachable only through the concrete message or Builder.
 */
public interface SpeechStopResponseOrBuilder
    extends MessageLiteOrBuilder {
}
