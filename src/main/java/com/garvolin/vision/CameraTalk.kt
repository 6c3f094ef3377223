package com.garvolin.vision

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Spoken cues around a camera capture.
 *
 * A capture is announced as it starts, filled in while the wearer waits, and
 * announced again once it is ready if there was a wait. Each kind of cue is
 * drawn from its own shuffled deck of phrases, so the same line does not
 * come straight back.
 */
class CameraTalk(
    private val voice: Voice,
    private val phrases: Phrases,
) {
    companion object {
        const val NOW = "snap.now"
        const val WAITING = "snap.waiting"
        const val READY = "snap.ready"

        /** Silence this long before another filler is spoken. */
        const val WAIT_GAP_MS = 2000L

        private val KEYS = listOf(NOW, WAITING, READY)
    }

    /** The phrases still unsaid, one deck per key; a deck is refilled once it runs empty. */
    private val decks = mutableMapOf<String, ArrayDeque<String>>()

    /** What [draw] last dealt per key, so a refilled deck does not deal it straight back. */
    private val lastDrawn = mutableMapOf<String, String>()

    private val warm = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Warm the voice on the next line of every deck. */
    fun prefetch() {
        // Only peeks under the lock; the lines stay in their decks for draw to deal later.
        val upcoming = synchronized(decks) { KEYS.mapNotNull { deck(it).firstOrNull() } }
        warm.launch { upcoming.forEach { voice.prefetch(it) } }
    }

    /** Say NOW immediately, without the fillers of [around]. */
    suspend fun announce() = voice.say(draw(NOW))

    /**
     * Put all of this around [capture].
     *
     * NOW is spoken first, then a WAITING filler for every gap of
     * [WAIT_GAP_MS] until [capture] calls the hook it is handed. The hook
     * waits for the fillers to stop and says READY if any filler was spoken.
     * The fillers are stopped and the decks warmed again whether or not
     * [capture] succeeds.
     */
    suspend fun <T> around(capture: suspend (streaming: suspend () -> Unit) -> T): T = coroutineScope {
        val streaming = CompletableDeferred<Unit>()
        var waited = false

        val talking = launch {
            voice.say(draw(NOW))
            // A null result means the gap passed without the hook being called, so another filler
            // is due; the loop ends once the hook completes streaming.
            while (withTimeoutOrNull(WAIT_GAP_MS) { streaming.await() } == null) {
                waited = true
                voice.say(draw(WAITING))
            }
        }

        try {
            capture {
                streaming.complete(Unit)
                // Lets any filler being spoken finish, so READY never overlaps it.
                talking.join()
                // Only when there was a wait worth naming.
                if (waited) voice.say(draw(READY))
            }
        } finally {
            // Without this, a capture that throws or never calls the hook would leave the filler
            // loop running and coroutineScope would never return.
            talking.cancel()
            prefetch()
        }
    }

    fun close() = warm.cancel()

    /**
     * The next line for [key], or an empty string when it has no phrases.
     *
     * Reads and advances under one lock: [prefetch] walks the same decks.
     */
    internal fun draw(key: String): String = synchronized(decks) {
        deck(key).removeFirstOrNull()?.also { lastDrawn[key] = it } ?: ""
    }

    /**
     * Callers must hold the lock on decks.
     */
    private fun deck(key: String): ArrayDeque<String> {
        val deck = decks.getOrPut(key) { ArrayDeque() }
        if (deck.isEmpty()) {
            val shuffled = phrases.variants(key)
                .filter { it.isNotBlank() }
                .shuffled()
                .toMutableList()
            // Moves a repeat of the last dealt line to the back, so a refill never opens with it:
            // last "A", shuffled [A, B, C] becomes [B, C, A].
            if (shuffled.size > 1 && shuffled.first() == lastDrawn[key]) shuffled.add(shuffled.removeAt(0))
            deck.addAll(shuffled)
        }
        return deck
    }
}
