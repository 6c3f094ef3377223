package com.meta.wearable.dat.display.views

/** Background drawn behind a flex box. */
public enum class FlexBoxBackground {
  /** No background. */
  NONE,
  /** A card; with an onClick the whole card is tappable. */
  CARD,
}
