package com.garvolin.vision

import android.app.Application
import android.util.Log
import com.meta.wearable.dat.core.Wearables

/**
 * Initialises the wearables SDK, logging a failure, and then the glasses bridge.
 */
class GarvolinApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A failure is only logged. Startup continues and the glasses bridge is initialised
        // regardless.
        Wearables.initialize(this).onFailure { error, _ ->
            Log.e("GarvolinDAT", "Wearables initialize failed: ${error.description}")
        }
        GlassesBridge.init(this)
    }
}
