/*
 * Builds style objects for image nodes: one fixes an aspect ratio, the other sizes an image from
 * its ImageSize preset.
 */
package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.bloks.generated.BaseBuilder
import org.json.JSONObject

internal fun aspectRatioStyle(ratio: Float): JSONObject =
    BaseBuilder().setAspectRatio(ratio).build()

/** Fixed-size style for [ImageSize.ICON]; returns null for [ImageSize.FILL]. */
internal fun imageSizeStyle(sizePreset: ImageSize): JSONObject? =
    when (sizePreset) {
      // ICON pins both sides to 32dp; FILL applies no size at all.
      ImageSize.ICON -> fixedSizeStyle("32dp", "32dp")
      ImageSize.FILL -> null
    }

private fun fixedSizeStyle(width: String, height: String): JSONObject? =
    BaseBuilder().apply {
      setWidth(width)
      setHeight(height)
    }.build()
