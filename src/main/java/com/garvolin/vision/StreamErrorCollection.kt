/*
 * Collects a stream's errors into a StreamErrorLogger that shares the given reference holder with
 * the caller.
 */
package com.garvolin.vision

import com.meta.wearable.dat.camera.Stream
import com.meta.wearable.dat.camera.types.StreamError
import kotlin.jvm.internal.Ref

private suspend fun collectStreamErrors(stream: Stream, streamError: Ref.ObjectRef<StreamError>) {
    stream.error.collect(StreamErrorLogger(streamError))
}
