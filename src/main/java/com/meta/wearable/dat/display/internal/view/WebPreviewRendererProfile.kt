/*
 * Builds a JSON tree that describes a display layout for a web preview: one node per view element,
 * each tagged with a "type" string, with enum settings written as lowercase names. The emit
 * methods return JSONObjects that callers nest as children of flexBox and buttonGroup nodes. The
 * attach methods then write click identifiers onto existing nodes and register handlers in a map
 * the caller owns. createPayload wraps the finished root in a versioned envelope and serializes
 * it, and imageNodeToResolve lets a later step rewrite an image node in place once a bitmap is
 * known.
 */
package com.meta.wearable.dat.display.internal.view

import android.graphics.Bitmap
import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.views.ButtonGroupAlignment
import com.meta.wearable.dat.display.views.ButtonStyle
import com.meta.wearable.dat.display.views.ClickIdentifierAllocator
import com.meta.wearable.dat.display.views.clickIdentifier
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

@Suppress("TooManyFunctions")
internal class WebPreviewRendererProfile : RendererProfile {

  override fun emitText(content: String, style: TextStyle, color: TextColor): JSONObject =
      node("text")
          .put("content", content)
          .put("style", style.previewValue())
          .put("color", color.previewValue())

  /**
   * Plain and clickable cards differ only in the "interactive" flag.
   */
  override fun emitCard(content: JSONObject): JSONObject =
      node("card").put("content", content).put("interactive", false)

  override fun emitClickableCard(content: JSONObject): JSONObject =
      node("card").put("content", content).put("interactive", true)

  override fun emitButton(
      title: String,
      iconName: String?,
      style: ButtonStyle,
      alwaysShowText: Boolean,
  ): JSONObject =
      node("button").put("title", title).put("style", style.previewValue()).put(
          "alwaysShowText",
          alwaysShowText,
      ).also { node ->
        if (iconName != null) {
          node.put("iconName", iconName)
        }
      }

  override fun emitButtonGroup(
      childNodes: List<JSONObject>,
      alignment: ButtonGroupAlignment,
  ): JSONObject =
      node("buttonGroup")
          .put("children", JSONArray(childNodes))
          .put("alignment", alignment.previewValue())

  override fun emitIcon(name: String, style: IconStyle): JSONObject =
      node("icon").put("name", name).put("style", style.previewValue())

  override fun emitImage(uri: String, sizePreset: ImageSize): JSONObject =
      node("image").put("uri", uri).put("size", sizePreset.previewValue())

  /**
   * Adds "cornerRadius" to the given node and returns that same object rather than wrapping it in
   * a new node.
   */
  override fun emitRoundedImage(content: JSONObject, cornerRadius: ImageCornerRadius): JSONObject =
      content.put("cornerRadius", cornerRadius.previewValue())

  override fun emitVideoPlayer(url: String, showControls: Boolean): JSONObject =
      node("video").put("uri", url).put("showControls", showControls)

  @Suppress("LongParameterList")
  override fun emitFlexBox(
      childNodes: List<JSONObject>,
      direction: Direction,
      gap: Int,
      alignment: Alignment,
      crossAlignment: Alignment,
      wrap: Boolean,
      paddingTop: Int,
      paddingBottom: Int,
      paddingStart: Int,
      paddingEnd: Int,
  ): JSONObject =
      node("flexBox")
          .put("children", JSONArray(childNodes))
          .put("direction", direction.previewValue())
          .put("gap", gap)
          .put("alignment", alignment.previewValue())
          .put("crossAlignment", crossAlignment.previewValue())
          .put("wrap", wrap)
          .put(
              "padding",
              JSONObject()
                  .put("top", paddingTop)
                  .put("bottom", paddingBottom)
                  .put("start", paddingStart)
                  .put("end", paddingEnd),
          )

  /**
   * The button, clickable card and flex box variants all delegate to attachClick, so the preview
   * treats their clicks the same way.
   */
  override fun attachButtonClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) = attachClick(node, onClick, handlers, clickIds)

  override fun attachClickableCardClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) = attachClick(node, onClick, handlers, clickIds)

  override fun attachFlexBoxClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) = attachClick(node, onClick, handlers, clickIds)

  override fun bindInitialFocus(
      target: JSONObject,
      owner: JSONObject,
      clickIds: ClickIdentifierAllocator,
  ) {
    // The web preview only tags the node so the preview can focus it on mount.
    target.put("initialFocus", true)
  }

  override fun emitFlexChild(
      node: JSONObject,
      flexGrow: Float,
      flexShrink: Float,
      alignSelf: Alignment?,
      parentDirection: Direction,
  ): JSONObject {
    // A zero grow or shrink value writes no key, so an absent key means the default. For example,
    // flexGrow 1f under a ROW parent yields flexGrow 1 plus flexBasisZero true, while under a
    // column parent it yields only flexGrow.
    if (flexGrow != 0f) {
      node.put("flexGrow", flexGrow)
      // Main-axis growers in a row get a zero flex basis.
      if (parentDirection == Direction.ROW || parentDirection == Direction.ROW_REVERSE) {
        node.put("flexBasisZero", true)
      }
    }
    if (flexShrink != 0f) node.put("flexShrink", flexShrink)
    if (alignSelf != null) node.put("alignSelf", alignSelf.previewValue())
    return node
  }

  /**
   * The tree is turned into a string at this call, so any node changes made afterwards are not in
   * the payload. String.toByteArray encodes as UTF-8.
   */
  override fun createPayload(rootNode: JSONObject): DisplayPayload =
      DisplayPayload.WebPreview(
          JSONObject().put("version", 1).put("root", rootNode).toString().toByteArray()
      )

  /**
   * With no bitmap this returns null, so nothing is scheduled to resolve. The callback changes the
   * same node object that already sits in the tree, so it must run before createPayload for its
   * changes to appear.
   */
  override fun imageNodeToResolve(node: JSONObject, bitmap: Bitmap?): ImageNodeToResolve? =
      bitmap?.let { b ->
        ImageNodeToResolve(node, b) { uri, ratio ->
          // Rewrite the node's `uri` to the resolved one.
          node.put("uri", uri)
          // Forward the bitmap's aspect ratio onto the image node when known.
          if (ratio != null) {
            node.put("aspectRatio", ratio)
          }
        }
      }

  private fun node(type: String): JSONObject = JSONObject().put("type", type)

  /**
   * Locale.ROOT keeps the result independent of the device locale; for example, ROW_REVERSE
   * becomes "row_reverse".
   */
  private fun <T> T.previewValue(): String where T : Enum<T> = name.lowercase(Locale.ROOT)

  private fun attachClick(
      node: JSONObject,
      onClick: (() -> Unit)?,
      handlers: MutableMap<String, (DisplayEvent) -> Unit>,
      clickIds: ClickIdentifierAllocator,
  ) {
    // Without a click action the node gets no identifier and the map gets no handler.
    if (onClick == null) return
    val identifier = clickIdentifier(clickIds.allocate(), node)
    // The same identifier is written onto the node and used as the map key, so an event carrying
    // it can be routed back to onClick. The handler ignores the event itself, and a repeated
    // identifier would replace the earlier handler.
    node.put("identifier", identifier)
    handlers[identifier] = { _ -> onClick.invoke() }
  }
}
