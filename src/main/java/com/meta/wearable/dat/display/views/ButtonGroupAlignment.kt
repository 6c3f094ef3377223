/*
 * Alignment options for button groups, which the Nova profile maps one-to-one to builder
 * alignments.
 */
package com.meta.wearable.dat.display.views

public enum class ButtonGroupAlignment {
  START,
  CENTER,
  END,
}
