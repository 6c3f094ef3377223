package com.garvolin.vision

import kotlinx.coroutines.CompletableDeferred

/** Suspend until the [started] gate completes. */
suspend fun awaitStarted(started: CompletableDeferred<Unit>): Unit =
    started.await()
