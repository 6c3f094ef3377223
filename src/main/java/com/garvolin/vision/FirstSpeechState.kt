/*
 * Suspends until the speech state flow first emits STOPPED, tested by IsSpeechStopped, and returns
 * that state.
 */
package com.garvolin.vision

import com.meta.wearable.dat.speech.Speech
import com.meta.wearable.dat.speech.types.SpeechState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class FirstSpeechState(
    private val speech: Speech,
) {
    suspend operator fun invoke(scope: CoroutineScope): SpeechState =
        speech.state.first(IsSpeechStopped()::invoke)
}
