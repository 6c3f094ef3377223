/*
 * Maps each public image size preset onto the matching internal renderer size.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.ImageSize as NovaImageSize

public enum class ImageSize(internal val internalValue: NovaImageSize) {
  ICON(NovaImageSize.ICON),
  FILL(NovaImageSize.FILL),
}
