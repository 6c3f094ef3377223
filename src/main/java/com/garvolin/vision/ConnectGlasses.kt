package com.garvolin.vision

import com.meta.wearable.dat.core.session.DeviceSession

/** Connects to the glasses and returns the session. */
suspend fun RecordFlow.connectGlasses(): DeviceSession? =
    GlassesBridge.ensureConnected()
