package com.garvolin.vision

import kotlinx.coroutines.delay

/**
 * Runs [ready], then waits until [due] (epoch milliseconds) if that moment is still ahead.
 */
internal suspend fun photoProblemDelay(ready: suspend () -> Unit, due: Long) {
    // Time spent in ready counts toward due; past due skips waiting.
    ready()
    (due - System.currentTimeMillis()).takeIf { it > 0L }?.let { delay(it) }
}
