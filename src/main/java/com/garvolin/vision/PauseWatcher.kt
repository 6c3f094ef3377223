/*
 * Collects stream states and calls requestStop when the stream pauses, skipping pauses within two
 * seconds of startedAt; if speech began under two seconds ago, it waits three seconds and stops
 * only if still paused.
 */
package com.garvolin.vision

import android.util.Log
import com.meta.wearable.dat.camera.Stream
import com.meta.wearable.dat.camera.types.StreamState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class PauseWatcher(
    private val startedAt: Long,
    private val stream: Stream,
    private val requestStop: () -> Unit
) : FlowCollector<StreamState> {
    override suspend fun emit(value: StreamState) {
        if (value != StreamState.PAUSED || System.currentTimeMillis() - startedAt < 2000L) {
            return
        }
        val sinceSpeech = System.currentTimeMillis() - GlassesBridge.lastSpeechStartMs
        if (sinceSpeech < 2000L) {
            // Speech started just now; wait and only stop if the stream is still paused.
            delay(3000)
            // Reads the stream's current state rather than the emitted value, since it may have
            // changed during the wait.
            if (stream.state.value != StreamState.PAUSED) return
        }
        Log.i("GlassesBridge", "Stream paused by the glasses; stopping the recording")
        requestStop()
    }
}
