/*
 * Flow collector that logs each stream error's name and stores it in a shared reference, so the
 * latest error replaces any earlier one.
 */
package com.garvolin.vision

import android.util.Log
import com.meta.wearable.dat.camera.types.StreamError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class StreamErrorLogger(
    private val streamError: Ref.ObjectRef<StreamError>,
) : FlowCollector<StreamError> {
    override suspend fun emit(value: StreamError) {
        Log.w("GlassesBridge", "Stream error: ${value.name}")
        streamError.element = value
    }
}
