package com.garvolin.vision

import kotlinx.coroutines.Deferred

/**
 * Listens while [speaking] plays. Partial results that count as a barge-in cancel playback;
 * a final phrase that is not a barge-in is ignored and listening starts again. Returns the
 * phrase, or null when nothing was heard or the glasses failed.
 */
internal suspend fun Voice.sayOrHearHeard(text: String, commands: List<String>, speaking: Deferred<Unit>): String? {
    while (true) {
        val phrase = try {
            GlassesBridge.hear(60_000L, { soFar ->
                if (Voice.isBargeIn(soFar, text, commands, false)) speaking.cancel()
            })
        } catch (_: GlassesException) {
            // A glasses failure returns null and leaves playback running.
            return null
        }
        // A final phrase that is not a barge-in is dropped and listening restarts while playback
        // keeps going.
        if (phrase != null && !Voice.isBargeIn(phrase, text, commands, true)) continue
        if (phrase != null) speaking.cancel()  // stop playback once a phrase has been heard
        return phrase
    }
}
