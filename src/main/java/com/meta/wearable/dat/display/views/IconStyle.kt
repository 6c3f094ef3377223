/*
 * Maps each public icon style onto the matching internal renderer icon style.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.IconStyle as NovaIconStyle

public enum class IconStyle(internal val internalValue: NovaIconStyle) {
  FILLED(NovaIconStyle.FILLED),
  OUTLINE(NovaIconStyle.OUTLINE),
}
