package com.meta.wearable.dat.display.internal.view

import android.graphics.Bitmap
import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import com.meta.wearable.dat.display.bloks.generated.FlexboxBuilder
import com.meta.wearable.dat.display.bloks.generated.ImageBuilder
import com.meta.wearable.dat.display.bloks.generated.TextBuilder
import com.meta.wearable.dat.display.bloks.generated.WearablesDatVideoPlayerBuilder
import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.views.ButtonGroupAlignment
import com.meta.wearable.dat.display.views.ButtonStyle
import com.meta.wearable.dat.display.views.ClickIdentifierAllocator
import com.meta.wearable.dat.display.views.attachInitialFocus
import com.meta.wearable.dat.display.views.attachOnClick
import com.meta.wearable.dat.display.views.attachOnClickExtension
import com.meta.wearable.dat.display.views.ensureIdentifier
import org.json.JSONObject

// Emitters the builders in `views/` use to turn components into renderer nodes.
//
// Emitters for components that not every renderer supports throw
// [UnsupportedDisplayComponentException] by default; renderers that support them override the method.
internal interface RendererProfile {

  // Wraps [rootNode] into a display payload. The default implementation encodes it as a minified Bloks envelope.
  fun createPayload(rootNode: JSONObject): DisplayPayload {
    return DisplayPayload.Bloks(BloksMinifiedPayloadBuilder.toEnvelopeBytes(rootNode))
  }

  /**
   * buttonOnClickKey() is evaluated before attachOnClick runs, so a profile without buttons throws
   * before anything is added to node or handlers.
   */
  fun attachButtonClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) {
    attachOnClick(node, onClick, handlers, buttonOnClickKey(), clickIds)
  }

  /**
   * Clickable cards go through the click extension instead of a minified on-click key, so they
   * need no per-profile key.
   */
  fun attachClickableCardClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) {
    attachOnClickExtension(node, onClick, handlers, clickIds)
  }

  fun attachFlexBoxClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) {
    // 45 is the minified on-click key of the flexbox component.
    attachOnClick(
        node,
        onClick,
        handlers,
        45,
        clickIds,
    )
  }

  /**
   * Profiles that support buttons override this with their on-click key. The default fails with
   * the same "button" message as emitButton.
   */
  fun buttonOnClickKey(): Int {
    throw UnsupportedDisplayComponentException("button")
  }

  fun bindInitialFocus(
      target: JSONObject,
      owner: JSONObject,
      clickIds: ClickIdentifierAllocator,
  ) {
    // Initial focus points at target through its identifier, so target must carry one before owner
    // references it.
    val identifier = ensureIdentifier(target, clickIds)
    attachInitialFocus(target, owner, identifier)
  }

  // Pairs an image node with its downloaded bitmap for later resolution.
  fun imageNodeToResolve(node: JSONObject, bitmap: Bitmap?): ImageNodeToResolve? {
    return ImageNodeToResolve(node, bitmap)
  }

  // Emits an image node for [uri] and merges in the sizing style chosen by [sizePreset].
  //
  // Accepts an arbitrary [uri] so callers can pass custom schemes such as the glyph URIs built for [emitIcon].
  fun emitImage(uri: String, sizePreset: ImageSize): JSONObject {
    val contentData = ImageBuilder().setUrl(uri).setScaleType(sizePreset.scaleType).build()
    val styleData = imageSizeStyle(sizePreset)
    // A null style from imageSizeStyle leaves the image node without any base style.
    if (styleData != null) {
      contentData.mergeStyle(styleData)
    }
    return contentData
  }

  /**
   * Convenience wrapper for [emitImage] that builds the glyph URI for a given [name] and [style] variant.
   */
  fun emitIcon(name: String, style: IconStyle): JSONObject {
    return emitImage(wdsGlyphUri(name, style), ImageSize.ICON)
  }

  // Wraps [content] with corners rounded to [cornerRadius] and returns the wrapper node.
  fun emitRoundedImage(content: JSONObject, cornerRadius: ImageCornerRadius): JSONObject {
    throw UnsupportedDisplayComponentException("roundedImage")
  }

  // Wraps [content] inside a card container whose type matches the active profile.
  fun emitCard(content: JSONObject): JSONObject {
    throw UnsupportedDisplayComponentException("card")
  }

  // Wraps [content] inside a clickable card container whose type matches the active profile.
  fun emitClickableCard(content: JSONObject): JSONObject {
    throw UnsupportedDisplayComponentException("clickableCard")
  }

  /**
   * Unlike cards and buttons, there is no throwing default, so every profile emits a video player
   * unless it overrides this.
   */
  fun emitVideoPlayer(url: String, showControls: Boolean): JSONObject {
    return WearablesDatVideoPlayerBuilder().setUrl(url).setShowControls(showControls).build()
  }

  fun emitText(content: String, style: TextStyle, color: TextColor): JSONObject {
    return TextBuilder()
        .setText(content)
        .setFontFamily(style.fontFamily)
        .setTextSize(style.textSize)
        .setLineHeight(style.lineHeight)
        .setTextColor(color.hex)
        .build()
  }

  // Emits a button node with [title], an optional icon, [style], and whether its text is always shown.
  fun emitButton(
      title: String,
      iconName: String? = null,
      style: ButtonStyle = ButtonStyle.PRIMARY,
      alwaysShowText: Boolean = true,
  ): JSONObject {
    throw UnsupportedDisplayComponentException("button")
  }

  fun emitButtonGroup(childNodes: List<JSONObject>, alignment: ButtonGroupAlignment): JSONObject {
    throw UnsupportedDisplayComponentException("buttonGroup")
  }

  fun emitFlexBox(
      childNodes: List<JSONObject>,
      direction: Direction = Direction.COLUMN,
      gap: Int = 0,
      alignment: Alignment = Alignment.START,
      crossAlignment: Alignment = Alignment.START,
      wrap: Boolean = false,
      paddingTop: Int = 0,
      paddingBottom: Int = 0,
      paddingStart: Int = 0,
      paddingEnd: Int = 0,
  ): JSONObject {
    val contentData =
        FlexboxBuilder()
            .setFlexDirection(direction.bloks)
            .setJustifyContent(alignment.justify)
            .setAlignItems(crossAxisAlignItems(direction, crossAlignment.alignItems))
            .setFlexWrap(if (wrap) FlexboxBuilder.FlexWrap.WRAP else FlexboxBuilder.FlexWrap.NO_WRAP)
    // Padding and children must be applied to the builder before build(), because the returned
    // JSONObject is produced only then.
    contentData.applyPadding(paddingTop, paddingBottom, paddingStart, paddingEnd)
    // Direction is passed along with gap because the gap is applied along the main axis.
    contentData.addChildren(childNodes, direction, gap)
    return contentData.build()
  }

  // Per-renderer hook for applying a flex item's knobs to its node.
  //
  // The shared default builds the style through [flexChildStyle] and merges it into [node].
  fun emitFlexChild(
      node: JSONObject,
      flexGrow: Float,
      flexShrink: Float,
      alignSelf: Alignment?,
      parentDirection: Direction,
  ): JSONObject {
    val style =
        flexChildStyle(
            flexGrow,
            flexShrink,
            alignSelf?.alignSelf,
            parentDirection,
        )
    // With no knobs set, the style is null and node is returned unchanged. Otherwise node is
    // changed in place and the same instance is returned.
    if (style != null) {
      node.mergeStyle(style)
    }
    return node
  }
}
