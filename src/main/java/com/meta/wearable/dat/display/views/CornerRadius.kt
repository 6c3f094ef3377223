/*
 * Public corner radius choices, where NONE carries null and SMALL and MEDIUM map to image corner
 * radii.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.ImageCornerRadius

public enum class CornerRadius(internal val internalValue: ImageCornerRadius?) {
  NONE(null),
  SMALL(ImageCornerRadius.SMALL),
  MEDIUM(ImageCornerRadius.MEDIUM),
}
