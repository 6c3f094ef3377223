package com.garvolin.vision

import kotlinx.coroutines.delay

/**
 * Listens for a single spoken answer (up to 30 s) and returns the recognized text, or null if nothing was heard.
 */
internal suspend fun StockAuditFlow.heardInputListener(): String? {
    val listenStart = System.currentTimeMillis()
    val r = voice.listen(30_000L)
    val elapsed = System.currentTimeMillis() - listenStart
    // E.g. a null after 200 ms returns at about 1700 ms; non-null results return immediately.
    if (r == null && elapsed < 1500) {
        // Listening failed almost at once: wait before returning the empty result.
        delay(1500L)
    }
    return r
}
