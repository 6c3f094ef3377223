/*
 * Collects the buttons of one button group. Each button call emits a node through the renderer
 * profile, registers its click handler in the shared handler map with ids from clickIds, and
 * appends the node in call order. If the primary-action tracker accepts a button's role, that node
 * becomes focusTarget.
 */
package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.nova.NovaRendererProfile
import org.json.JSONObject

public class ButtonGroupScope internal constructor() {
  internal val childNodes = mutableListOf<JSONObject>()
  internal val handlers = mutableMapOf<String, (DisplayEvent) -> Unit>()
  internal var focusTarget: JSONObject? = null
  internal var clickIds = ClickIdentifierAllocator()
  internal var primaryAction = PrimaryActionTracker()
  internal var rendererProfile: RendererProfile = NovaRendererProfile()

  public fun button(
      label: String,
      style: ButtonStyle = ButtonStyle.PRIMARY,
      iconName: IconName? = null,
      onClick: (() -> Unit)? = null,
      actionRole: ActionRole? = null,
  ) {
    // Passes false for alwaysShowText on every button built through this scope.
    val root = rendererProfile.emitButton(label, iconName?.value, style, false)
    rendererProfile.attachButtonClick(root, onClick, handlers, clickIds)
    // Runs after the click is attached, so focusTarget refers to the same node that carries the
    // handler.
    if (primaryAction.claim(actionRole)) {
      focusTarget = root
    }
    childNodes.add(root)
  }
}
