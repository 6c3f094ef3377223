package com.garvolin.vision

import android.util.Log
import kotlinx.coroutines.delay

/** Stops a recording after 20 minutes. */
private suspend fun recordingTimeLimit(requestStop: () -> Unit) {
    // 1200000 ms is 20 minutes; cancel this coroutine if the recording ends sooner.
    delay(1200000L)
    Log.w("GlassesBridge", "Recording hit the time limit")
    requestStop()
}
