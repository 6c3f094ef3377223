/*
 * One transcription update with text, finality flag and confidence score.
 */
package com.meta.wearable.dat.speech.types

data class TranscriptionResult(
    val text: String,
    val isFinal: Boolean,
    val confidence: Float
)
