package com.garvolin.vision

import kotlinx.coroutines.delay

/** Listen for up to 45s. If nothing was heard and the listen ended within 1.5s,
 * wait 1.5s before returning the empty result. */
suspend fun GuideFlow.listenWithRetry(): String? {
    val startedAt = System.currentTimeMillis()
    val heard = voice.listen(45000L)
    // The full 1.5s is always added: an empty 200ms listen returns after about 1700ms.
    if (heard == null && System.currentTimeMillis() - startedAt < 1500L) {
        delay(1500L)
    }
    return heard
}
