package com.meta.wearable.dat.display.internal.view

/** Visual variant for WDS icon nodes. Determines which drawable resource suffix is used. */
internal enum class IconStyle(internal val drawableSuffix: String) {
  /**
   * This suffix is appended to the glyph name in the drawable URI.
   */
  FILLED("_filled_32"),
  OUTLINE("_outline_32"),
}
