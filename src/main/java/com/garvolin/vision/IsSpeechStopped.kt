/*
 * Predicate that matches only SpeechState.STOPPED.
 */
package com.garvolin.vision

import com.meta.wearable.dat.speech.types.SpeechState

internal class IsSpeechStopped {
    suspend operator fun invoke(s: SpeechState): Boolean =
        s == SpeechState.STOPPED
}
