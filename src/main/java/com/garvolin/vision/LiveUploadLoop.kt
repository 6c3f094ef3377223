package com.garvolin.vision

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Keep the live upload going, checking every 5 seconds; speak once after four misses in a row. */
internal suspend fun CoroutineScope.runLiveUpload(upload: VideoUploader.LiveUpload, activity: MainActivity) {
    var misses = 0
    while (isActive) {
        if (upload.start()) upload.sendReady()
        if (upload.unreachable) misses++ else misses = 0
        // Equality, not >=, speaks once per outage. A reachable check resets the count, so a later
        // outage speaks again.
        if (misses == 4) {
            activity.voice?.say(activity.phrases().line("record.offline"))
        }
        delay(5_000)
    }
}
