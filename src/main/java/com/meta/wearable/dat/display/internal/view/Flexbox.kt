package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import com.meta.wearable.dat.display.bloks.generated.BaseBuilder
import com.meta.wearable.dat.display.bloks.generated.FlexboxBuilder
import org.json.JSONObject

/** Adds children with flexShrink=0 by default, and optional gap between items. */
internal fun FlexboxBuilder.addChildren(
    childNodes: List<JSONObject>,
    direction: Direction,
    gap: Int,
) {
  // The gap is a leading margin on every child except the first, so n children get n-1 gaps. For
  // example, three children with gap 8 take 16dp of spacing.
  for ((i, node) in childNodes.withIndex()) {
    // A flexShrink the caller already set is kept; only unset nodes get the no-shrink default.
    if (!hasFlexShrink(node)) {
      node.mergeStyle(noShrinkStyle())
    }
    if (i > 0 && gap > 0) {
      // Zero or negative gaps add no margin.
      node.mergeStyle(gapMarginStyle(direction, gap))
    }
    // Both styles must be merged before addChild, since the node is added as it stands.
    addChild(node)
  }
}

/** Applies optional dp-valued padding to a flex container. */
internal fun FlexboxBuilder.applyPadding(top: Int, bottom: Int, start: Int, end: Int) {
  // Zero or negative values leave that side's padding unset rather than writing 0dp.
  if (top > 0) setPaddingTop(top.toDimension())
  if (bottom > 0) setPaddingBottom(bottom.toDimension())
  if (start > 0) setPaddingStart(start.toDimension())
  if (end > 0) setPaddingEnd(end.toDimension())
}

/** Resolves the cross-axis alignItems: stretch for columns, the given value for rows. */
internal fun crossAxisAlignItems(
    direction: Direction,
    rowAlignItems: FlexboxBuilder.AlignItems,
): FlexboxBuilder.AlignItems =
    when (direction) {
      Direction.COLUMN,
      Direction.COLUMN_REVERSE -> FlexboxBuilder.AlignItems.STRETCH
      Direction.ROW,
      Direction.ROW_REVERSE -> rowAlignItems
    }

/**
 * For example, 12 becomes "12dp".
 */
private fun Int.toDimension(): String = "${this}dp"

/**
 * Builds flex style for a child, or null if no flex properties are set. In row layouts, children
 * with flexGrow > 0 get width=0 so flexGrow distributes the remaining space instead of sizing the
 * child at its natural size.
 */
internal fun flexChildStyle(
    flexGrow: Float,
    flexShrink: Float,
    alignSelf: BaseBuilder.AlignSelf?,
    parentDirection: Direction,
): JSONObject? {
  // Columns keep their natural width. Only a growing child in a row is zeroed, so shrink or
  // alignSelf alone never sets width.
  val rowWidth =
      if (flexGrow != 0f && (parentDirection == Direction.ROW || parentDirection == Direction.ROW_REVERSE)) "0"
      else null
  return flexStyleOrNull(flexGrow, flexShrink, alignSelf, rowWidth)
}

/** Builds flex style, or null if no flex style properties are set. */
private fun flexStyleOrNull(
    flexGrow: Float,
    flexShrink: Float,
    alignSelf: BaseBuilder.AlignSelf?,
    rowWidth: String?,
): JSONObject? {
  // With every property at its default, no style object is produced.
  if (flexGrow == 0f && flexShrink == 0f && alignSelf == null) {
    return null
  }
  return BaseBuilder().apply {
    rowWidth?.let { setWidth(it) }
    if (flexGrow != 0f) setFlexGrow(flexGrow)
    if (flexShrink != 0f) setFlexShrink(flexShrink)
    if (alignSelf != null) setAlignSelf(alignSelf)
  }.build()
}

/** Builds a margin style for gap spacing in the given direction. */
private fun gapMarginStyle(direction: Direction, gap: Int): JSONObject =
    BaseBuilder().apply {
      when (direction) {
        // The margin goes on the side facing the previous child in layout order, so reversed
        // directions use the opposite edge.
        Direction.COLUMN -> setMarginTop(gap.toDimension())
        Direction.COLUMN_REVERSE -> setMarginBottom(gap.toDimension())
        Direction.ROW -> setMarginStart(gap.toDimension())
        Direction.ROW_REVERSE -> setMarginEnd(gap.toDimension())
      }
    }.build()

/** Returns true if the node's style already sets flexShrink. */
private fun hasFlexShrink(node: JSONObject): Boolean =
    node.baseStyle()?.has(BloksMinifiedPayloadBuilder.minifiedKey(65)) == true

/** Builds a style with flexShrink=0. */
private fun noShrinkStyle(): JSONObject = BaseBuilder().setFlexShrink(0f).build()
