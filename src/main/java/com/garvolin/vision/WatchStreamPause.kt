package com.garvolin.vision

import com.meta.wearable.dat.camera.Stream

/** Stops a recording when the stream gets paused. */
private suspend fun watchStreamPause(stream: Stream, startedAt: Long, requestStop: () -> Unit) {
    // requestStop can fire on several PAUSED states, so it must tolerate repeats.
    stream.state.collect(PauseWatcher(startedAt, stream, requestStop))
}
