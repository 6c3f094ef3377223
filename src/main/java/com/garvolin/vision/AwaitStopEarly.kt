/*
 * Suspends until stopEarly completes; await rethrows if completed exceptionally.
 */
package com.garvolin.vision

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitStopEarly(stopEarly: CompletableDeferred<Unit>) {
    stopEarly.await()
}
