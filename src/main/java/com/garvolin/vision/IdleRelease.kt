package com.garvolin.vision

import android.util.Log
import kotlinx.coroutines.delay

/** Closes the glasses session after 30 seconds if no workflow, recording or listening is active. */
private suspend fun releaseWhenIdle() {
    // The wait gives a new workflow, recording or listen job time to start.
    delay(GlassesBridge.IDLE_RELEASE_MS)
    // Any one of these still active keeps the session open.
    if (
        !GlassesBridge.workflowActive &&
            !GlassesBridge.isRecording() &&
            GlassesBridge.listenJob?.isActive != true
    ) {
        Log.i("GlassesBridge", "Idle; closing the glasses session")
        GlassesBridge.release()
    }
}
