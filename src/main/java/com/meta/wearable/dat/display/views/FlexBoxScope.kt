/*
 * Builds a tree of layout nodes as JSON objects through nested builder blocks. Each element call
 * asks the renderer profile for a node, then wraps it as a flex child of the current scope in call
 * order. Nested flexBox and buttonGroup calls create child scopes that share this scope's click id
 * allocator, primary action tracker and renderer profile. Each child scope runs its block, then
 * its handlers are copied upward, and for flexBox its pending image nodes as well. The child
 * scope's parentDirection must be set before its block runs, because addChild passes it with every
 * wrapped child.
 */
package com.meta.wearable.dat.display.views

import android.graphics.Bitmap
import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.internal.view.ImageNodeToResolve
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.nova.NovaRendererProfile
import org.json.JSONObject

/**
 * Builder scope for composing layout children inside [flexBox]. Collects the child nodes and the
 * event handlers declared by the children.
 */
public class FlexBoxScope internal constructor() {

  /**
   * Wrapped children in call order; the enclosing scope emits its own node from a copy of this
   * list.
   */
  internal val childNodes: MutableList<JSONObject> = mutableListOf()
  /**
   * Click handlers keyed by id; because nested handlers are merged with putAll, a repeated key
   * replaces the earlier entry.
   */
  internal val handlers: MutableMap<String, (DisplayEvent) -> Unit> = mutableMapOf()
  /**
   * Replaced by the parent scope before the block runs, so every scope in one tree draws ids from
   * one allocator.
   */
  internal var clickIds = ClickIdentifierAllocator()
  /**
   * Shared in the same way as clickIds, so a role claimed in one scope is seen by every other
   * scope in the tree.
   */
  internal var primaryAction = PrimaryActionTracker()
  /**
   * Image nodes whose content is resolved later; flexBox gathers these from nested scopes into the
   * enclosing scope.
   */
  internal val imageNodesToResolve: MutableList<ImageNodeToResolve> = mutableListOf()
  /**
   * Replaced by the parent's profile, so the whole tree is emitted by one profile.
   */
  internal var rendererProfile: RendererProfile = NovaRendererProfile()

  // Set by flexBox before block runs so children know their parent's direction
  internal var parentDirection: Direction = Direction.COLUMN

  /**
   * Wraps the node with its flex values and the parent's direction; a null alignSelf is passed on
   * as null.
   */
  private fun addChild(
      node: JSONObject,
      flexGrow: Float,
      flexShrink: Float,
      alignSelf: Alignment?,
  ) {
    val flexChild =
        rendererProfile.emitFlexChild(
            node,
            flexGrow,
            flexShrink,
            alignSelf?.internalValue,
            parentDirection.internalValue,
        )
    childNodes.add(flexChild)
  }

  public fun text(
      content: String,
      style: TextStyle = TextStyle.BODY,
      color: TextColor = TextColor.PRIMARY,
      flexGrow: Float = 0f,
      flexShrink: Float = 0f,
      alignSelf: Alignment? = null,
  ) {
    val node = rendererProfile.emitText(content, style.internalValue, color.internalValue)
    addChild(node, flexGrow, flexShrink, alignSelf)
  }

  public fun icon(
      name: IconName,
      style: IconStyle = IconStyle.FILLED,
      flexGrow: Float = 0f,
      flexShrink: Float = 0f,
      alignSelf: Alignment? = null,
  ) {
    val node = rendererProfile.emitIcon(name.value, style.internalValue)
    addChild(node, flexGrow, flexShrink, alignSelf)
  }

  public fun button(
      label: String,
      style: ButtonStyle = ButtonStyle.PRIMARY,
      iconName: IconName? = null,
      onClick: (() -> Unit)? = null,
      flexGrow: Float = 0f,
      flexShrink: Float = 0f,
      alignSelf: Alignment? = null,
      actionRole: ActionRole? = null,
  ) {
    val node = rendererProfile.emitButton(label, iconName?.value, style)
    rendererProfile.attachButtonClick(node, onClick, handlers, clickIds)
    // Only when the shared tracker accepts this role does the button's node become the initial
    // focus target.
    if (primaryAction.claim(actionRole)) {
      rendererProfile.bindInitialFocus(node, node, clickIds)
    }
    addChild(node, flexGrow, flexShrink, alignSelf)
  }

  public fun buttonGroup(
      alignment: ButtonGroupAlignment = ButtonGroupAlignment.CENTER,
      flexGrow: Float = 0f,
      flexShrink: Float = 0f,
      alignSelf: Alignment? = null,
      block: ButtonGroupScope.() -> Unit,
  ) {
    val groupScope = ButtonGroupScope()
    // Set before groupScope.block() runs, so the buttons inside use the shared allocator and
    // tracker.
    groupScope.clickIds = clickIds
    groupScope.primaryAction = primaryAction
    groupScope.rendererProfile = rendererProfile
    groupScope.block()
    // Handlers are collected into groupScope during block and only become visible here once copied
    // up.
    handlers.putAll(groupScope.handlers)
    val node = rendererProfile.emitButtonGroup(groupScope.childNodes.toList(), alignment)
    // The group scope may have recorded a focus target; it is bound with the emitted group node as
    // the second argument.
    groupScope.focusTarget?.let { rendererProfile.bindInitialFocus(it, node, clickIds) }
    addChild(node, flexGrow, flexShrink, alignSelf)
  }

  public fun image(
      uri: String? = null,
      bitmap: Bitmap? = null,
      sizePreset: ImageSize = ImageSize.FILL,
      cornerRadius: CornerRadius = CornerRadius.NONE,
      flexGrow: Float = 0f,
      flexShrink: Float = 0f,
      alignSelf: Alignment? = null,
  ) {
    // Both null gives false xor false, which is false, so this throws IllegalArgumentException;
    // both set throws too.
    require((uri != null).xor(bitmap != null)) { "image() requires exactly one of uri or bitmap" }

    var node =
        if (bitmap != null) {
          // A bitmap has no uri, so an empty placeholder is emitted and queued with the bitmap
          // whenever the profile returns a pending node.
          val placeholder = rendererProfile.emitImage("", sizePreset.internalValue)
          rendererProfile.imageNodeToResolve(placeholder, bitmap)?.let { imageNodesToResolve.add(it) }
          placeholder
        } else {
          val emitted = rendererProfile.emitImage(requireNotNull(uri), sizePreset.internalValue)
          // URI images are queued for resolution only at FILL size, and without a bitmap.
          if (sizePreset == ImageSize.FILL) {
            rendererProfile.imageNodeToResolve(emitted, null)?.let { imageNodesToResolve.add(it) }
          }
          emitted
        }

    // When the radius has an internal value and the profile returns a rounded node, that node
    // replaces the image node.
    cornerRadius.internalValue?.let { cornerRadiusValue ->
      rendererProfile.emitRoundedImage(node, cornerRadiusValue)?.let { node = it }
    }
    addChild(node, flexGrow, flexShrink, alignSelf)
  }

  public fun flexBox(
      direction: Direction = Direction.COLUMN,
      gap: Int = 0,
      alignment: Alignment = Alignment.START,
      crossAlignment: Alignment = Alignment.START,
      wrap: Boolean = false,
      padding: Int = 0,
      paddingTop: Int? = null,
      paddingBottom: Int? = null,
      paddingStart: Int? = null,
      paddingEnd: Int? = null,
      background: FlexBoxBackground = FlexBoxBackground.NONE,
      onClick: (() -> Unit)? = null,
      flexGrow: Float = 0f,
      flexShrink: Float = 0f,
      alignSelf: Alignment? = null,
      block: FlexBoxScope.() -> Unit,
  ) {
    val childScope = FlexBoxScope()
    childScope.clickIds = clickIds
    childScope.primaryAction = primaryAction
    // Children of the new box are wrapped using this box's direction, not the outer scope's.
    childScope.parentDirection = direction
    childScope.rendererProfile = rendererProfile
    childScope.block()
    handlers.putAll(childScope.handlers)
    imageNodesToResolve.addAll(childScope.imageNodesToResolve)
    // A card counts as clickable only when onClick is non-null.
    val isClickableCard = background == FlexBoxBackground.CARD && onClick != null

    var flexBoxNode =
        rendererProfile.emitFlexBox(
            childNodes = childScope.childNodes.toList(),
            direction = direction.internalValue,
            gap = gap,
            alignment = alignment.internalValue,
            crossAlignment = crossAlignment.internalValue,
            wrap = wrap,
            paddingTop = paddingTop ?: padding,
            paddingBottom = paddingBottom ?: padding,
            paddingStart = paddingStart ?: padding,
            paddingEnd = paddingEnd ?: padding,
        )

    val node =
        when {
          isClickableCard -> {
            val clickableCard = rendererProfile.emitClickableCard(flexBoxNode)
            rendererProfile.attachClickableCardClick(clickableCard, onClick, handlers, clickIds)
            clickableCard
          }
          // Reached only when onClick is null, so attachFlexBoxClick receives null here.
          background == FlexBoxBackground.CARD -> {
            flexBoxNode = rendererProfile.emitCard(flexBoxNode)
            rendererProfile.attachFlexBoxClick(flexBoxNode, onClick, handlers, clickIds)
            flexBoxNode
          }
          else -> {
            rendererProfile.attachFlexBoxClick(flexBoxNode, onClick, handlers, clickIds)
            flexBoxNode
          }
        }

    addChild(node, flexGrow, flexShrink, alignSelf)
  }
}
