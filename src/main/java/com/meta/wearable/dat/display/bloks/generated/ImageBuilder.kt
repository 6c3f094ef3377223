/*
 * Produces the JSON payload for an image component using the same pattern as FlexboxBuilder: one
 * BloksMinifiedPayloadBuilder opened at construction, chained setters that each write one keyed
 * value, and a build call that ends the component. Strings, Booleans and Ints go through
 * setAttribute unchanged. Enum options send their lowercase string. Colour, focus point,
 * attribution extra data and contrib objects go through setModel. Nothing here checks that a URL
 * or any other field is set before build.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

class ImageBuilder {
  /**
   * Key numbers are read against the component begun here, so the same number can mean a different
   * field in FlexboxBuilder.
   */
  private val builder = BloksMinifiedPayloadBuilder().beginComponent(13323)

  fun addChild(child: JSONObject): ImageBuilder {
    builder.addChild(child)
    return this
  }

  /**
   * Returns the result of endComponent, so call it last, after every setter and child.
   */
  fun build(): JSONObject {
    return builder.endComponent()
  }

  fun setAccessibilityLabel(value: String): ImageBuilder {
    builder.setAttribute(77, value)
    return this
  }

  fun setAssetManagerResource(value: String): ImageBuilder {
    builder.setAttribute(75, value)
    return this
  }

  fun setAttributionChain(value: String): ImageBuilder {
    builder.setAttribute(73, value)
    return this
  }

  fun setAttributionChainExtraData(value: JSONObject): ImageBuilder {
    builder.setModel(78, value)
    return this
  }

  fun setAutoPlay(value: Boolean): ImageBuilder {
    builder.setAttribute(83, value)
    return this
  }

  fun setAutoStop(value: Boolean): ImageBuilder {
    builder.setAttribute(84, value)
    return this
  }

  fun setColorFilter(value: JSONObject): ImageBuilder {
    builder.setModel(35, value)
    return this
  }

  fun setContrib(value: JSONObject): ImageBuilder {
    builder.setModel(46, value)
    return this
  }

  /**
   * The dark URL is its own attribute under key 36, separate from the url under key 41, and
   * setting one does not fill in the other.
   */
  fun setDarkUrl(value: String): ImageBuilder {
    builder.setAttribute(36, value)
    return this
  }

  fun setDisableRotation(value: Boolean): ImageBuilder {
    builder.setAttribute(76, value)
    return this
  }

  fun setEnableRetry(value: Boolean): ImageBuilder {
    builder.setAttribute(50, value)
    return this
  }

  fun setFlipHorizontally(value: Boolean): ImageBuilder {
    builder.setAttribute(38, value)
    return this
  }

  fun setFocusPoint(value: JSONObject): ImageBuilder {
    builder.setModel(61, value)
    return this
  }

  fun setForceLocalThumbnail(value: Boolean): ImageBuilder {
    builder.setAttribute(59, value)
    return this
  }

  /**
   * This and setForceLocalThumbnail write different keys, 66 and 59, so they are independent
   * values, and setting one leaves the other unset.
   */
  fun setForceLocalThumbnailV2(value: Boolean): ImageBuilder {
    builder.setAttribute(66, value)
    return this
  }

  /**
   * ImageFormat.WEBP is sent as the string "webp".
   */
  fun setImageFormat(value: ImageFormat): ImageBuilder {
    builder.setAttribute(58, value.value)
    return this
  }

  fun setImageLoadTransitionStyle(value: ImageLoadTransitionStyle): ImageBuilder {
    builder.setAttribute(67, value.value)
    return this
  }

  fun setImageTypeSupport(value: ImageTypeSupport): ImageBuilder {
    builder.setAttribute(43, value.value)
    return this
  }

  fun setLoadProgressively(value: Boolean): ImageBuilder {
    builder.setAttribute(49, value)
    return this
  }

  fun setLocalImageUrl(value: String): ImageBuilder {
    builder.setAttribute(42, value)
    return this
  }

  /**
   * The loop count and the prefetch width and height are Ints passed as they are, with no check
   * here for zero or negative values.
   */
  fun setLoopCount(value: Int): ImageBuilder {
    builder.setAttribute(86, value)
    return this
  }

  fun setNeedsHigherSampling(value: Boolean): ImageBuilder {
    builder.setAttribute(74, value)
    return this
  }

  fun setPlaceholderColor(value: JSONObject): ImageBuilder {
    builder.setModel(65, value)
    return this
  }

  fun setPrefetchOnLayout(value: Boolean): ImageBuilder {
    builder.setAttribute(70, value)
    return this
  }

  fun setPrefetchViewHeight(value: Int): ImageBuilder {
    builder.setAttribute(81, value)
    return this
  }

  fun setPrefetchViewWidth(value: Int): ImageBuilder {
    builder.setAttribute(82, value)
    return this
  }

  fun setProgressRingColor(value: JSONObject): ImageBuilder {
    builder.setModel(53, value)
    return this
  }

  /**
   * The diameter and stroke width are Strings passed through without parsing, so any unit or
   * format is left to the consumer of the payload.
   */
  fun setProgressRingDiameter(value: String): ImageBuilder {
    builder.setAttribute(54, value)
    return this
  }

  fun setProgressRingStrokeWidth(value: String): ImageBuilder {
    builder.setAttribute(55, value)
    return this
  }

  fun setResizeToViewport(value: Boolean): ImageBuilder {
    builder.setAttribute(69, value)
    return this
  }

  /**
   * ScaleType.COVER is sent as "cover".
   */
  fun setScaleType(value: ScaleType): ImageBuilder {
    builder.setAttribute(40, value.value)
    return this
  }

  fun setShowLoadingIndicator(value: Boolean): ImageBuilder {
    builder.setAttribute(48, value)
    return this
  }

  fun setShowPlaceholderBackground(value: Boolean): ImageBuilder {
    builder.setAttribute(45, value)
    return this
  }

  fun setUrl(value: String): ImageBuilder {
    builder.setAttribute(41, value)
    return this
  }

  enum class ImageFormat(val value: String) {
    GIF("gif"),
    WEBP("webp")
  }

  enum class ImageLoadTransitionStyle(val value: String) {
    FADE("fade"),
    SWAP("swap")
  }

  /**
   * This enum has a single option, so setImageTypeSupport can only ever send "local_image".
   */
  enum class ImageTypeSupport(val value: String) {
    LOCAL_IMAGE("local_image")
  }

  enum class ScaleType(val value: String) {
    CONTAIN("contain"),
    COVER("cover"),
    STRETCH("stretch")
  }
}
