package com.garvolin.vision

import kotlinx.coroutines.flow.FlowCollector

// Redraws the glasses status whenever a new status is emitted.
internal class GlassesStatusCollector(private val activity: MainActivity) : FlowCollector<GlassesBridge.Status> {
    /**
     * The emitted status value is ignored; each emission only triggers a redraw.
     */
    override suspend fun emit(value: GlassesBridge.Status) {
        activity.renderGlassesStatus()
    }
}
