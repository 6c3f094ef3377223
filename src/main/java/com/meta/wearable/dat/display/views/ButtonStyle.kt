package com.meta.wearable.dat.display.views

/** Visual style of a button. */
public enum class ButtonStyle {
  /** A filled button for the main action. */
  PRIMARY,
  /** An outlined button for secondary actions. */
  OUTLINE,
}
