/*
 * Public text hierarchy levels, each paired one-to-one with an internal style that module code
 * reads through internalValue.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.TextStyle as InternalTextStyle

/** Visual hierarchy levels for text components. */
public enum class TextStyle(
    internal val internalValue: InternalTextStyle,
) {
  HEADING(InternalTextStyle.HEADING),
  BODY(InternalTextStyle.BODY),
  META(InternalTextStyle.META),
}
