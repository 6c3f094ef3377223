package com.meta.wearable.dat.display.views

/**
 * Semantic role for a button. A button that claims the [PRIMARY] role becomes the focus target of
 * its button group.
 */
public enum class ActionRole {
  /**
   * Passing a null actionRole leaves a button with no role.
   */
  PRIMARY
}
