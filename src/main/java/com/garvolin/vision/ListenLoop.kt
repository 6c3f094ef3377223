/*
 * Runs an endless listen cycle until the scope is cancelled, forwarding each non-null text from
 * GlassesBridge.hear to onText; each call waits up to 30 seconds.
 */
package com.garvolin.vision

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ListenLoop(
    private val previous: Job?,
    private val onText: (String) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waiting for the old job to finish keeps two loops from listening at once.
        previous?.cancelAndJoin()
        while (scope.isActive) {
            try {
                GlassesBridge.hear(30_000L)?.let(onText)
            } catch (e: GlassesException) {
                // Back off briefly before listening again.
                Log.w("GlassesBridge", "Listening failed: ${e.message}")
                // A GlassesException pauses two seconds before the loop tries again.
                delay(2_000)
            }
        }
    }
}
