package com.garvolin.vision

import com.meta.wearable.dat.camera.Stream
import com.meta.wearable.dat.camera.types.StreamState
import kotlinx.coroutines.flow.first

/** Waits until the stream is streaming, stopped or closed. */
private suspend fun awaitStreamReady(stream: Stream): StreamState =
    stream.state.first {
        // STOPPED and CLOSED also end the wait, so callers must check which state came back.
        it == StreamState.STREAMING || it == StreamState.STOPPED || it == StreamState.CLOSED
    }
