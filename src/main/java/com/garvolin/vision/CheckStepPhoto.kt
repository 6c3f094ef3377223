/*
 * Delegates to GlassesBridge.capturePhoto with 1280, forwarding ready; returns its nullable
 * string.
 */
package com.garvolin.vision

import java.io.File

internal suspend fun checkStepPhoto(file: File, ready: suspend () -> Unit): String? =
    GlassesBridge.capturePhoto(file, 1280) { ready() }
