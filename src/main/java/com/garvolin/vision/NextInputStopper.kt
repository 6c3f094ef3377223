package com.garvolin.vision

import kotlinx.coroutines.Deferred

/**
 * Cancels the pending listen job and stops any in-progress speech once an answer arrives, then returns that answer.
 */
internal suspend fun StockAuditFlow.nextInputStopper(heard: Deferred<String?>, it: String): String {
    // Cancel the pending listen job so it stops once an answer exists.
    heard.cancel()
    // Interrupt any in-progress speech the instant an answer is given.
    voice.stopSpeaking()
    return it
}
