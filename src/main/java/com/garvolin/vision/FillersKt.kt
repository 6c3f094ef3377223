@file:JvmName("FillersKt")

package com.garvolin.vision

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [request] and, if it has not finished within [Fillers.DELAY_MS], speaks a filler line for
 * [key] before waiting for the result.
 *
 * Returns the result and whether a filler was spoken.
 */
suspend fun <T> Voice.whileWaiting(
    fillers: Fillers?,
    key: String,
    request: suspend () -> T,
): Pair<T, Boolean> =
    coroutineScope {
        val pending = async { request() }
        // A null here can also mean the request returned null in time, hence the isCompleted check
        // before treating it as slow.
        val settled = withTimeoutOrNull(Fillers.DELAY_MS) { pending.await() }
        // Only speak when the request is still running after the delay.
        if (settled == null && !pending.isCompleted) {
            // With no fillers or no available line, the result is awaited silently.
            val line = fillers?.pick(key)
            if (line != null) {
                say(line)
                return@coroutineScope pending.await() to true
            }
        }
        pending.await() to false
    }
