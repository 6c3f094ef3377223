package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.bloks.generated.ImageBuilder

/** Size presets for images. */
public enum class ImageSize(internal val scaleType: ImageBuilder.ScaleType) {
  /** 32x32dp fixed-size image. */
  ICON(ImageBuilder.ScaleType.COVER),

  /** Fills the available space; no fixed size is applied. */
  FILL(ImageBuilder.ScaleType.CONTAIN),
}
