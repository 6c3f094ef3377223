package com.garvolin.vision

import kotlinx.coroutines.Deferred

/**
 * Takes an answer that arrived by another channel: stops the voice, cancels the pending
 * spoken answer and passes the answer through.
 */
suspend fun takeTappedAnswer(
    flow: RecordFlow,
    spoken: Deferred<String?>,
    answer: String,
): String {
    flow.voice.stopSpeaking()
    // Once another channel has answered, the voice reply is no longer needed.
    spoken.cancel()
    return answer
}
