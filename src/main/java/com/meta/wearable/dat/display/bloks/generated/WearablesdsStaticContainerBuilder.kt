package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONException
import org.json.JSONObject

/**
 * Builder for the `WDS/StaticContainer` Bloks component.
 */
class WearablesdsStaticContainerBuilder {
  /**
   * These strings are uppercase, unlike the lowercase values of the other enums, and the exact
   * string is what gets written.
   */
  enum class Backgroundstate(val value: String) {
    DEFAULT("DEFAULT"),
    FOCUSED("FOCUSED"),
    NONE("NONE"),
    PRESSED("PRESSED")
  }

  /**
   * DEFAULT is the only constant, so setCornerradius can only ever write "default".
   */
  enum class Cornerradius(val value: String) {
    DEFAULT("default")
  }

  /**
   * Height and width use the same strings but are separate types, so a width mode cannot be passed
   * where a height mode is expected.
   */
  enum class HeightLayoutMode(val value: String) {
    FILL_PARENT("fill_parent"),
    WRAP_CONTENT("wrap_content")
  }

  enum class WidthLayoutMode(val value: String) {
    FILL_PARENT("fill_parent"),
    WRAP_CONTENT("wrap_content")
  }

  private val builder = BloksMinifiedPayloadBuilder().beginComponent(17256)

  fun addChild(child: JSONObject): WearablesdsStaticContainerBuilder = apply {
    builder.addChild(child)
  }

  fun build(): JSONObject = builder.endComponent()

  /**
   * backgroundstate Prop
   *
   * The background state
   *
   * @param value [Backgroundstate]
   */
  fun setBackgroundstate(value: Backgroundstate): WearablesdsStaticContainerBuilder = apply {
    builder.setAttribute(35, value.value)
  }

  /**
   * clipContent Prop
   *
   * Whether to clip the content of the card
   *
   * @param value [Boolean]
   */
  fun setClipContent(value: Boolean): WearablesdsStaticContainerBuilder = apply {
    builder.setAttribute(42, value)
  }

  /**
   * containerMaterial Prop
   *
   * The material to use for the card.
   *
   * @param value [JSONObject]
   */
  @Throws(JSONException::class)
  fun setContainerMaterial(value: JSONObject): WearablesdsStaticContainerBuilder = apply {
    // The material goes in through setModel, and the method is declared to throw JSONException.
    builder.setModel(41, value)
  }

  /**
   * cornerradius Prop
   *
   * The corner radius style
   *
   * @param value [Cornerradius]
   */
  fun setCornerradius(value: Cornerradius): WearablesdsStaticContainerBuilder = apply {
    builder.setAttribute(36, value.value)
  }

  /**
   * heightLayoutMode Prop
   *
   * Whether the card takes the full height or wraps its content
   *
   * @param value [HeightLayoutMode]
   */
  fun setHeightLayoutMode(value: HeightLayoutMode): WearablesdsStaticContainerBuilder = apply {
    builder.setAttribute(38, value.value)
  }

  /**
   * widthLayoutMode Prop
   *
   * Whether the card takes the full width or wraps its content
   *
   * @param value [WidthLayoutMode]
   */
  fun setWidthLayoutMode(value: WidthLayoutMode): WearablesdsStaticContainerBuilder = apply {
    builder.setAttribute(40, value.value)
  }
}
