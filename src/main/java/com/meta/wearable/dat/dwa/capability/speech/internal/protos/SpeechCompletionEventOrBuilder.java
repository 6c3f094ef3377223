/*
 * Gives SpeechCompletionEvent and its Builder a shared read type, though it declares no accessors
 * of its own.
 */
package com.meta.wearable.dat.dwa.capability.speech.internal.protos;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SpeechCompletionEventOrBuilder
    extends MessageLiteOrBuilder {
}
