package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no getters, so getErrorCode and getMessage are reachable only through the concrete
 * message or Builder.
 */
public interface SpeechErrorEventOrBuilder
    extends MessageLiteOrBuilder {
}
