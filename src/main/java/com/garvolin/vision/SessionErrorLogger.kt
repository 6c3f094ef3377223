/*
 * Logs each session error by name and stores it in GlassesBridge.lastSessionError, so only the
 * latest error is kept.
 */
package com.garvolin.vision

import android.util.Log
import com.meta.wearable.dat.core.types.DeviceSessionError
import kotlinx.coroutines.flow.FlowCollector

internal object SessionErrorLogger : FlowCollector<DeviceSessionError> {
    override suspend fun emit(value: DeviceSessionError) {
        Log.w("GlassesBridge", "Session error: ${value.name}")
        GlassesBridge.lastSessionError = value
    }
}
