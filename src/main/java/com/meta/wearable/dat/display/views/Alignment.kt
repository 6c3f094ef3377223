/*
 * Public alignment choices, each wrapping the internal Alignment that flexBox passes to the
 * renderer.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.Alignment as InternalAlignment

public enum class Alignment(internal val internalValue: InternalAlignment) {
  START(InternalAlignment.START),
  CENTER(InternalAlignment.CENTER),
  END(InternalAlignment.END),
  STRETCH(InternalAlignment.STRETCH),
}
