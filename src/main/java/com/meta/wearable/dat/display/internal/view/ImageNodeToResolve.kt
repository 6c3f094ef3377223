/*
 * Pairs an image node with an optional bitmap and an optional callback.
 */
package com.meta.wearable.dat.display.internal.view

import android.graphics.Bitmap
import org.json.JSONObject

internal class ImageNodeToResolve(
    val node: JSONObject,
    val bitmap: Bitmap? = null,
    val onResolved: ((String, Float?) -> Unit)? = null,
)
