/*
 * Maps each layout direction to its flexbox direction; the reverse variants lay out children from
 * the end of the axis.
 */
package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.bloks.generated.FlexboxBuilder

enum class Direction(internal val bloks: FlexboxBuilder.FlexDirection) {
  ROW(FlexboxBuilder.FlexDirection.ROW),
  COLUMN(FlexboxBuilder.FlexDirection.COLUMN),
  ROW_REVERSE(FlexboxBuilder.FlexDirection.ROW_REVERSE),
  COLUMN_REVERSE(FlexboxBuilder.FlexDirection.COLUMN_REVERSE),
}
