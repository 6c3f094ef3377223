/*
 * Assembles a flexbox layout component as a JSONObject by wrapping one BloksMinifiedPayloadBuilder
 * whose component is opened as soon as the class is constructed. Each setter writes one value
 * under a fixed numeric key and returns the same instance, so calls chain. addChild appends
 * already built child objects, and build closes the component with endComponent. Enum options are
 * sent as their lowercase string rather than the enum name, and JSONObject options go through
 * setModel instead of setAttribute.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

class FlexboxBuilder {
  /**
   * The component is begun at construction, so every setter and addChild call lands inside it, and
   * build is the single place that ends it.
   */
  private val builder = BloksMinifiedPayloadBuilder().beginComponent(13320)

  /**
   * The child must already be a finished JSONObject, for example the result of
   * ImageBuilder.build(), and is handed straight to the wrapped builder.
   */
  fun addChild(child: JSONObject): FlexboxBuilder {
    builder.addChild(child)
    return this
  }

  /**
   * Call this after all setters and children have been added, since it returns whatever
   * endComponent produces for the open component.
   */
  fun build(): JSONObject {
    return builder.endComponent()
  }

  /**
   * Key numbers belong to this component only: 35 here is alignContent, while ImageBuilder uses 35
   * for colorFilter, so a key must not be copied between builders. The value sent is value.value,
   * so SPACE_BETWEEN becomes "space_between".
   */
  fun setAlignContent(value: AlignContent): FlexboxBuilder {
    builder.setAttribute(35, value.value)
    return this
  }

  fun setAlignItems(value: AlignItems): FlexboxBuilder {
    builder.setAttribute(36, value.value)
    return this
  }

  /**
   * Gap, row gap, column gap and padding sizes are raw Strings passed through unchanged, with no
   * parsing or range check here.
   */
  fun setColumnGap(value: String): FlexboxBuilder {
    builder.setAttribute(61, value)
    return this
  }

  /**
   * Decoration and onClickConfig take JSONObject models, which is why they use setModel rather
   * than setAttribute.
   */
  fun setDecoration(value: JSONObject): FlexboxBuilder {
    builder.setModel(38, value)
    return this
  }

  fun setEnabled(value: Boolean): FlexboxBuilder {
    builder.setAttribute(40, value)
    return this
  }

  /**
   * FlexDirection.ROW_REVERSE is sent as "row_reverse".
   */
  fun setFlexDirection(value: FlexDirection): FlexboxBuilder {
    builder.setAttribute(41, value.value)
    return this
  }

  fun setFlexWrap(value: FlexWrap): FlexboxBuilder {
    builder.setAttribute(42, value.value)
    return this
  }

  fun setGap(value: String): FlexboxBuilder {
    builder.setAttribute(62, value)
    return this
  }

  fun setJustifyContent(value: JustifyContent): FlexboxBuilder {
    builder.setAttribute(44, value.value)
    return this
  }

  fun setMinSizeAuto(value: Boolean): FlexboxBuilder {
    builder.setAttribute(66, value)
    return this
  }

  fun setOnClickConfig(value: JSONObject): FlexboxBuilder {
    builder.setModel(52, value)
    return this
  }

  fun setPaddingBottom(value: String): FlexboxBuilder {
    builder.setAttribute(54, value)
    return this
  }

  fun setPaddingEnd(value: String): FlexboxBuilder {
    builder.setAttribute(55, value)
    return this
  }

  fun setPaddingLeft(value: String): FlexboxBuilder {
    builder.setAttribute(56, value)
    return this
  }

  fun setPaddingRight(value: String): FlexboxBuilder {
    builder.setAttribute(57, value)
    return this
  }

  fun setPaddingStart(value: String): FlexboxBuilder {
    builder.setAttribute(58, value)
    return this
  }

  fun setPaddingTop(value: String): FlexboxBuilder {
    builder.setAttribute(59, value)
    return this
  }

  fun setQeIosTouchDownState(value: Boolean): FlexboxBuilder {
    builder.setAttribute(50, value)
    return this
  }

  fun setRowGap(value: String): FlexboxBuilder {
    builder.setAttribute(63, value)
    return this
  }

  /**
   * Visibility.GONE is sent as the string "gone".
   */
  fun setVisibility(value: Visibility): FlexboxBuilder {
    builder.setAttribute(49, value.value)
    return this
  }

  fun setYogaOverride(value: YogaOverride): FlexboxBuilder {
    builder.setAttribute(51, value.value)
    return this
  }

  enum class AlignContent(val value: String) {
    CENTER("center"),
    FLEX_END("flex_end"),
    FLEX_START("flex_start"),
    SPACE_AROUND("space_around"),
    SPACE_BETWEEN("space_between"),
    SPACE_EVENLY("space_evenly"),
    STRETCH("stretch")
  }

  enum class AlignItems(val value: String) {
    AUTO("auto"),
    BASELINE("baseline"),
    CENTER("center"),
    FLEX_END("flex_end"),
    FLEX_START("flex_start"),
    SPACE_AROUND("space_around"),
    SPACE_BETWEEN("space_between"),
    STRETCH("stretch")
  }

  enum class FlexDirection(val value: String) {
    COLUMN("column"),
    COLUMN_REVERSE("column_reverse"),
    ROW("row"),
    ROW_REVERSE("row_reverse")
  }

  enum class FlexWrap(val value: String) {
    NO_WRAP("no_wrap"),
    WRAP("wrap"),
    WRAP_REVERSE("wrap_reverse")
  }

  enum class JustifyContent(val value: String) {
    CENTER("center"),
    FLEX_END("flex_end"),
    FLEX_START("flex_start"),
    SPACE_AROUND("space_around"),
    SPACE_BETWEEN("space_between"),
    SPACE_EVENLY("space_evenly")
  }

  enum class Visibility(val value: String) {
    GONE("gone"),
    INVISIBLE("invisible"),
    VISIBLE("visible")
  }

  enum class YogaOverride(val value: String) {
    YOGA_V1("yoga_v1"),
    YOGA_V2("yoga_v2")
  }
}
