/*
 * Suspends until the transcription flow yields a final, non-blank result that is not the same
 * object as stale; each accepted text goes to onHeard, and the final result is returned.
 */
package com.garvolin.vision

import com.meta.wearable.dat.speech.Speech
import com.meta.wearable.dat.speech.types.TranscriptionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class FirstTranscription(
    private val speech: Speech,
    private val stale: TranscriptionResult?,
    private val onHeard: ((String) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): TranscriptionResult? =
        speech.transcriptions.first(FinalTranscriptionMatcher(stale, onHeard)::invoke)
}
