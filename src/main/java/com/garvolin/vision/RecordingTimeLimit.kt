package com.garvolin.vision

import android.util.Log
import kotlinx.coroutines.delay

/** Stops a recording after 20 minutes. */
private suspend fun recordingTimeLimit(requestStop: () -> Unit) {
    // Cancel this coroutine if the recording ends sooner.
    delay(GlassesBridge.MAX_RECORDING_MS)
    Log.w("GlassesBridge", "Recording hit the time limit")
    requestStop()
}
