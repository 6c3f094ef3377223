package com.garvolin.vision

/** Speak an operator-facing feedback line. */
suspend fun GuideFlow.speakFeedback(line: String) {
    // Any failure from say reaches the caller unchanged.
    voice.say(line)
}
