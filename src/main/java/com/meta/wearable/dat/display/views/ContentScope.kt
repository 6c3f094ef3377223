/*
 * Builds the single root of displayed content, which is either a flexBox tree emitted through the
 * renderer profile or a video. flexBox runs the caller's block in a nested FlexBoxScope, emits the
 * collected children, optionally wraps them in a card, attaches the click, and wraps the result in
 * a DView. build() must be called after a root has been set, and each later root replaces the one
 * before it.
 */
package com.meta.wearable.dat.display.views

import android.util.Log
import com.meta.wearable.dat.display.internal.view.DView
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.nova.NovaRendererProfile
import org.json.JSONObject

/**
 * Scope for building a content tree. Accepts a single root component: a [flexBox] view or a
 * top-level [video] view (for video-only content). Multiple roots are not supported; a later root
 * replaces the earlier one.
 */
public class ContentScope internal constructor() {
  /**
   * Stays null until flexBox or video sets it; build() depends on this.
   */
  private var rootComponent: DisplayComponent? = null
  internal var rendererProfile: RendererProfile = NovaRendererProfile()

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
      block: FlexBoxScope.() -> Unit,
  ) {
    val scope = FlexBoxScope()
    // Lets the nested scope know the direction its children are laid out in.
    scope.parentDirection = direction
    // Propagate the renderer profile into the nested scope.
    scope.rendererProfile = rendererProfile
    // The block has to run first so childNodes, handlers and image nodes are filled before the
    // parent node is emitted.
    scope.block()
    // Per-side padding overrides the shared value, so padding 8 with paddingTop 16 emits top 16
    // and bottom, start and end 8.
    val root =
        rendererProfile.emitFlexBox(
            scope.childNodes.toList(),
            direction.internalValue,
            gap,
            alignment.internalValue,
            crossAlignment.internalValue,
            wrap,
            paddingTop ?: padding,
            paddingBottom ?: padding,
            paddingStart ?: padding,
            paddingEnd ?: padding,
        )
    // With CARD the click is attached to the card wrapper and not to the inner flexBox.
    val registeredRoot =
        when (background) {
          FlexBoxBackground.CARD -> rendererProfile.emitCard(root)
          FlexBoxBackground.NONE -> root
        }
    rendererProfile.attachFlexBoxClick(registeredRoot, onClick, scope.handlers, scope.clickIds)
    // toMap and toList pass copies, so later changes to the nested scope do not reach the DView.
    setRoot(
        DView.create(
            registeredRoot,
            scope.handlers.toMap(),
            scope.imageNodesToResolve.toList(),
            rendererProfile,
        ),
        kind = "flexBox",
    )
  }

  public fun video(player: VideoPlayer, block: VideoScope.() -> Unit = {}) {
    val scope = VideoScope()
    // The block configures the scope before the video component is built from the player.
    scope.block()
    setRoot(scope.video(player), kind = "video")
  }

  /**
   * Throws IllegalArgumentException when neither flexBox nor video was called.
   */
  internal fun build(): DisplayComponent =
      requireNotNull(rootComponent) { "Display content must contain at least one component" }

  /**
   * The last call wins, and the overwrite is only logged at debug level, not rejected.
   */
  private fun setRoot(component: DisplayComponent, kind: String) {
    rootComponent?.let {
      Log.d(
          TAG,
          "WARN: Display content root overwritten: a $kind replaced an earlier " +
              "${it::class.simpleName}. Display.sendContent { } accepts exactly one root — " +
              "either flexBox { } or video(...). If you tried to nest video inside a flexBox, " +
              "that is unsupported; place video(...) at the root.",
      )
    }
    rootComponent = component
  }

  private companion object {
    private const val TAG = "DAT:Display:ContentScope"
  }
}
