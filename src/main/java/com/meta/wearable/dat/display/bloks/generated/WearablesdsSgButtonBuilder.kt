package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONException
import org.json.JSONObject

/**
 * Builder for the `WDS/SG/Button` Bloks component.
 */
class WearablesdsSgButtonBuilder {
  /**
   * Only the string in value is written to the payload, never the constant name, so renaming a
   * constant leaves output unchanged while editing its string changes it.
   */
  enum class PlaceholderStyle(val value: String) {
    AVATAR("avatar"),
    IMAGE("image")
  }

  enum class StatusIndicator(val value: String) {
    ACTIVE("active"),
    CAUTION("caution"),
    INACTIVE("inactive"),
    NEGATIVE("negative"),
    NOTIFICATION("notification"),
    POSITIVE("positive"),
    UNREAD("unread"),
    WARNING("warning")
  }

  enum class TrailingTag(val value: String) {
    BETA("beta"),
    NONE("none")
  }

  /**
   * The component is opened as soon as the builder is created, so every setter and addChild writes
   * into that one open component until build() closes it.
   */
  private val builder = BloksMinifiedPayloadBuilder().beginComponent(24996)

  /**
   * Children and props go to the same builder, and each call returns this builder so calls can be
   * chained.
   */
  fun addChild(child: JSONObject): WearablesdsSgButtonBuilder = apply { builder.addChild(child) }

  fun build(): JSONObject = builder.endComponent()

  /**
   * alwaysShowText Prop
   *
   * @param value [Boolean]
   */
  fun setAlwaysShowText(value: Boolean): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(56, value)
  }

  /**
   * applyIconTinting Prop
   *
   * Whether to apply icon tinting
   *
   * @param value [Boolean]
   */
  fun setApplyIconTinting(value: Boolean): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(57, value)
  }

  /**
   * badgeImageUri Prop
   *
   * Image URI for the badge
   *
   * @param value [String]
   */
  fun setBadgeImageUri(value: String): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(58, value)
  }

  /**
   * containerMaterial Prop
   *
   * Button container material
   *
   * @param value [JSONObject]
   */
  @Throws(JSONException::class)
  fun setContainerMaterial(value: JSONObject): WearablesdsSgButtonBuilder = apply {
    // Unlike the other props, the material object goes through setModel rather than setAttribute,
    // and the method is declared to throw JSONException.
    builder.setModel(59, value)
  }

  /**
   * enabled Prop
   *
   * Whether the button is enabled
   *
   * @param value [Boolean]
   */
  fun setEnabled(value: Boolean): WearablesdsSgButtonBuilder = apply {
    // Key 42 is also used by WearablesdsStaticContainerBuilder for clipContent, so a key only
    // identifies a prop together with this component's id.
    builder.setAttribute(42, value)
  }

  /**
   * enforceMaxWidth Prop
   *
   * Whether to enforce the max width on the button.
   *
   * @param value [Boolean]
   */
  fun setEnforceMaxWidth(value: Boolean): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(61, value)
  }

  /**
   * focusable Prop
   *
   * Whether the button can be focused
   *
   * @param value [Boolean]
   */
  fun setFocusable(value: Boolean): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(44, value)
  }

  /**
   * icon Prop
   *
   * Icon name to display
   *
   * @param value [String]
   */
  fun setIcon(value: String): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(45, value)
  }

  /**
   * iconTintColor Prop
   *
   * Fill color of the icon
   *
   * @param value [Int]
   */
  @Throws(JSONException::class)
  fun setIconTintColor(value: Int): WearablesdsSgButtonBuilder = apply {
    // The color is passed on as a raw Int with no conversion here.
    builder.setAttribute(62, value)
  }

  /**
   * imageUri Prop
   *
   * URI of the image for the thumbnail
   *
   * @param value [String]
   */
  fun setImageUri(value: String): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(63, value)
  }

  /**
   * placeholderStyle Prop
   *
   * Style of placeholder to show
   *
   * @param value [PlaceholderStyle]
   */
  fun setPlaceholderStyle(value: PlaceholderStyle): WearablesdsSgButtonBuilder = apply {
    // As with the other enum props, only the mapped string is sent.
    builder.setAttribute(
        66, value.value)
  }

  /**
   * secondaryImageUri Prop
   *
   * URI of the secondary image for the thumbnail
   *
   * @param value [String]
   */
  fun setSecondaryImageUri(value: String): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(67, value)
  }

  /**
   * showIconActiveIndicator Prop
   *
   * Whether to show the active indicator when the icon is selected.
   *
   * @param value [Boolean]
   */
  fun setShowIconActiveIndicator(value: Boolean): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(
        68, value)
  }

  /**
   * statusIndicator Prop
   *
   * Status indicator to display.
   *
   * @param value [StatusIndicator]
   */
  fun setStatusIndicator(value: StatusIndicator): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(
        69, value.value)
  }

  /**
   * subtitle Prop
   *
   * The main subtitle text of the panel
   *
   * @param value [String]
   */
  fun setSubtitle(value: String): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(53, value)
  }

  /**
   * title Prop
   *
   * The main title text of the panel
   *
   * @param value [String]
   */
  fun setTitle(value: String): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(54, value)
  }

  /**
   * trailingTag Prop
   *
   * The type of trailing tag to display.
   *
   * @param value [TrailingTag]
   */
  fun setTrailingTag(value: TrailingTag): WearablesdsSgButtonBuilder = apply {
    builder.setAttribute(70, value.value)
  }
}
