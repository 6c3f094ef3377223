/*
 * Logs each session state change and refreshes the bridge status; when the state reaches STOPPED
 * it clears the session given at construction.
 */
package com.garvolin.vision

import android.util.Log
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.session.DeviceSessionState
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStateWatcher(private val session: DeviceSession) :
    FlowCollector<DeviceSessionState> {
    override suspend fun emit(value: DeviceSessionState) {
        Log.i("GlassesBridge", "Session state: $value")
        GlassesBridge.updateStatus()
        if (value == DeviceSessionState.STOPPED) GlassesBridge.clearSession(session)
    }
}
