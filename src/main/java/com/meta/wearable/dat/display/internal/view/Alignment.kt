/*
 * Maps each alignment to three flexbox settings: how children spread on the main axis, how they
 * sit on the cross axis, and how an item places itself in its parent.
 */
package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.bloks.generated.BaseBuilder
import com.meta.wearable.dat.display.bloks.generated.FlexboxBuilder

enum class Alignment(
    internal val justify: FlexboxBuilder.JustifyContent,
    internal val alignItems: FlexboxBuilder.AlignItems,
    internal val alignSelf: BaseBuilder.AlignSelf,
) {
  START(
      FlexboxBuilder.JustifyContent.FLEX_START,
      FlexboxBuilder.AlignItems.FLEX_START,
      BaseBuilder.AlignSelf.FLEX_START,
  ),
  CENTER(
      FlexboxBuilder.JustifyContent.CENTER,
      FlexboxBuilder.AlignItems.CENTER,
      BaseBuilder.AlignSelf.CENTER,
  ),
  END(
      FlexboxBuilder.JustifyContent.FLEX_END,
      FlexboxBuilder.AlignItems.FLEX_END,
      BaseBuilder.AlignSelf.FLEX_END,
  ),
  /**
   * STRETCH keeps children at the start of the main axis and stretches them only across it.
   */
  STRETCH(
      FlexboxBuilder.JustifyContent.FLEX_START,
      FlexboxBuilder.AlignItems.STRETCH,
      BaseBuilder.AlignSelf.STRETCH,
  ),
}
