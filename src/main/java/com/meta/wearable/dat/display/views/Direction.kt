/*
 * Public flex directions, each wrapping the internal Direction that flexBox passes to emitFlexBox
 * and also stores as the nested scope's parentDirection.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.view.Direction as InternalDirection

public enum class Direction(internal val internalValue: InternalDirection) {
  ROW(InternalDirection.ROW),
  COLUMN(InternalDirection.COLUMN),
  ROW_REVERSE(InternalDirection.ROW_REVERSE),
  COLUMN_REVERSE(InternalDirection.COLUMN_REVERSE),
}
