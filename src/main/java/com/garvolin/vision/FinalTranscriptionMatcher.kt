package com.garvolin.vision

import com.meta.wearable.dat.speech.types.TranscriptionResult

internal class FinalTranscriptionMatcher(
    private val stale: TranscriptionResult?,
    private val onHeard: ((String) -> Unit)?,
) {
    /**
     * stale is matched by identity, so an equal but newly emitted result still counts.
     */
    suspend operator fun invoke(r: TranscriptionResult?): Boolean {
        // Ignore missing, stale or blank results; report the rest and stop on a final one.
        if (r != null && r !== stale && r.text.isNotBlank()) {
            onHeard?.invoke(r.text)
            return r.isFinal
        }
        return false
    }
}
