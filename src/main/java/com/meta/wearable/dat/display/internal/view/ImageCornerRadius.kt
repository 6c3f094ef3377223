package com.meta.wearable.dat.display.internal.view

/** Corner radius presets for images, in dp. */
public enum class ImageCornerRadius(private val dp: String) {
  /**
   * These are bare dp numbers stored as strings, without a unit.
   */
  SMALL("16"),
  MEDIUM("32"),
}
