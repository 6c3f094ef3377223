package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

/**
 * This component doesn't render anything by itself, but enables all nodes to be positioned and
 * sized explicitly.
 */
internal class BaseBuilder {
  /**
   * The component is opened when the builder is constructed, and build() closes it by calling
   * endComponent(). The number identifies this component type in the payload and must match what
   * the renderer expects.
   */
  private val builder: BloksMinifiedPayloadBuilder =
      BloksMinifiedPayloadBuilder().beginComponent(24201)

  /** Adds child to the builder */
  public fun addChild(child: JSONObject): BaseBuilder {
    builder.addChild(child)
    return this
  }

  /** Builds the JSON object representation of the component */
  public fun build(): JSONObject = builder.endComponent()

  /** Align self alignment */
  public fun setAlignSelf(value: AlignSelf): BaseBuilder {
    // The enum's lower-case string is what gets written, not the Kotlin constant name. Renaming a
    // constant leaves the payload unchanged, but editing its string changes it.
    builder.setAttribute(61, value.value)
    return this
  }

  /** The ratio between width and height */
  public fun setAspectRatio(value: Float): BaseBuilder {
    // Each numeric key identifies one attribute of this component. Changing a key makes the value
    // land under a different attribute.
    builder.setAttribute(35, value)
    return this
  }

  /** Bottom offset */
  public fun setBottom(value: String): BaseBuilder {
    builder.setAttribute(36, value)
    return this
  }

  /** Configuration for sticky item behaviour when used inside a collection */
  public fun setCollectionStickyItemConfig(value: JSONObject): BaseBuilder {
    // JSONObject values are added through setModel rather than setAttribute, so they are stored as
    // nested models instead of plain attribute values.
    builder.setModel(62, value)
    return this
  }

  /** End offset */
  public fun setEnd(value: String): BaseBuilder {
    builder.setAttribute(40, value)
    return this
  }

  /** Flex basis size */
  public fun setFlexBasis(value: String): BaseBuilder {
    // Size and offset strings are passed through without any parsing or validation in this class.
    builder.setAttribute(70, value)
    return this
  }

  /** Flex grow size */
  public fun setFlexGrow(value: Float): BaseBuilder {
    builder.setAttribute(63, value)
    return this
  }

  /** Flex shrink size */
  public fun setFlexShrink(value: Float): BaseBuilder {
    builder.setAttribute(65, value)
    return this
  }

  /** Flex touch expansion configuration */
  public fun setFlexTouchExpansion(value: JSONObject): BaseBuilder {
    builder.setModel(66, value)
    return this
  }

  /** Whether an item spans the full width in a grid */
  public fun setGridIsFullSpan(value: Boolean): BaseBuilder {
    builder.setAttribute(67, value)
    return this
  }

  /** Number of cells an item spans in a grid */
  public fun setGridSpanCount(value: Int): BaseBuilder {
    builder.setAttribute(68, value)
    return this
  }

  /** Height */
  public fun setHeight(value: String): BaseBuilder {
    builder.setAttribute(41, value)
    return this
  }

  /** Left offset */
  public fun setLeft(value: String): BaseBuilder {
    builder.setAttribute(42, value)
    return this
  }

  /** Bottom margin */
  public fun setMarginBottom(value: String): BaseBuilder {
    builder.setAttribute(43, value)
    return this
  }

  /** End margin */
  public fun setMarginEnd(value: String): BaseBuilder {
    builder.setAttribute(44, value)
    return this
  }

  /** Left margin */
  public fun setMarginLeft(value: String): BaseBuilder {
    builder.setAttribute(45, value)
    return this
  }

  /** Right margin */
  public fun setMarginRight(value: String): BaseBuilder {
    builder.setAttribute(46, value)
    return this
  }

  /** Start margin */
  public fun setMarginStart(value: String): BaseBuilder {
    builder.setAttribute(48, value)
    return this
  }

  /** Top margin */
  public fun setMarginTop(value: String): BaseBuilder {
    builder.setAttribute(49, value)
    return this
  }

  /** Maximum height */
  public fun setMaxHeight(value: String): BaseBuilder {
    builder.setAttribute(50, value)
    return this
  }

  /** Max width */
  public fun setMaxWidth(value: String): BaseBuilder {
    builder.setAttribute(51, value)
    return this
  }

  /** Minimum height */
  public fun setMinHeight(value: String): BaseBuilder {
    builder.setAttribute(52, value)
    return this
  }

  /** Minimum width */
  public fun setMinWidth(value: String): BaseBuilder {
    builder.setAttribute(53, value)
    return this
  }

  /** Position type */
  public fun setPositionType(value: PositionType): BaseBuilder {
    builder.setAttribute(54, value.value)
    return this
  }

  /** Right offset */
  public fun setRight(value: String): BaseBuilder {
    builder.setAttribute(55, value)
    return this
  }

  /** The ratio between width and height for cells placed in a grid */
  public fun setStaggeredGridCellAspectRatio(value: Float): BaseBuilder {
    builder.setAttribute(69, value)
    return this
  }

  /** Start offset */
  public fun setStart(value: String): BaseBuilder {
    builder.setAttribute(56, value)
    return this
  }

  /** Top offset */
  public fun setTop(value: String): BaseBuilder {
    builder.setAttribute(57, value)
    return this
  }

  /** Width */
  public fun setWidth(value: String): BaseBuilder {
    builder.setAttribute(58, value)
    return this
  }

  /** Z-Index */
  public fun setZIndex(value: Int): BaseBuilder {
    builder.setAttribute(59, value)
    return this
  }

  /** Align self alignment */
  public enum class AlignSelf(public val value: String) {
    /**
     * For example, FLEX_END is written as "flex_end". The renderer matches on these exact strings.
     */
    AUTO("auto"),
    BASELINE("baseline"),
    CENTER("center"),
    END("end"),
    FLEX_END("flex_end"),
    FLEX_START("flex_start"),
    START("start"),
    STRETCH("stretch"),
  }

  /** Position type */
  public enum class PositionType(public val value: String) {
    /**
     * Only these two strings can be written through setPositionType.
     */
    ABSOLUTE("absolute"),
    RELATIVE("relative"),
  }
}
