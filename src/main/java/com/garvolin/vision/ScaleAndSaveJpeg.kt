/*
 * Writes a bitmap to a file as JPEG at quality 85, shrinking it proportionally first when its
 * longer edge exceeds maxEdge; returns the compress result.
 */
package com.garvolin.vision

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope

internal class ScaleAndSaveJpeg(
    private val maxEdge: Int?,
    private val bitmap: Bitmap,
    private val file: File,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Downscale only when the longer edge exceeds maxEdge.
        val cap = maxEdge ?: Int.MAX_VALUE
        // Example: a 4000x3000 bitmap with maxEdge 1000 gives scale 0.25 and a 1000x750 output,
        // and a null maxEdge never scales.
        val scale = cap.toFloat() / maxOf(bitmap.width, bitmap.height)
        val out = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        return FileOutputStream(file).use { fos ->
            out.compress(Bitmap.CompressFormat.JPEG, 85, fos)
        }
    }
}
