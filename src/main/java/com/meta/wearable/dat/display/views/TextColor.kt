/*
 * Public text color roles, each paired one-to-one with an internal color that module code reads
 * through internalValue.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.TextColor as InternalTextColor

/** Color roles for text components. */
public enum class TextColor(
    internal val internalValue: InternalTextColor,
) {
  PRIMARY(InternalTextColor.PRIMARY),
  SECONDARY(InternalTextColor.SECONDARY),
}
