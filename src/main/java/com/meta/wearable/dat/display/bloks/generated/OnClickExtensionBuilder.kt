/*
 * Builds a minimal component whose only option is a clickable flag under key 36, following the
 * same flow as the other builders: begin at construction, chain setters, and end in build.
 */
package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

class OnClickExtensionBuilder {
  private val builder = BloksMinifiedPayloadBuilder().beginComponent(23426)

  fun addChild(child: JSONObject): OnClickExtensionBuilder {
    builder.addChild(child)
    return this
  }

  fun build(): JSONObject {
    return builder.endComponent()
  }

  fun setClickable(value: Boolean): OnClickExtensionBuilder {
    builder.setAttribute(36, value)
    return this
  }
}
