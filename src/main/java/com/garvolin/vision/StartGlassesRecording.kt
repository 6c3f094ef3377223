package com.garvolin.vision

import java.io.File

/** Starts recording on the glasses into [file]. */
suspend fun RecordFlow.startGlassesRecording(
    file: File,
    onSegment: (File, Int, Double?) -> Unit,
): String? = GlassesBridge.startRecording(
    file,
    onSegment,
    { stop() },
)
