package com.meta.wearable.dat.display.bloks.generated

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

/**
 * Builder for the `WDS/SG/ButtonGroup` Bloks component.
 */
class WearablesdsSgButtonGroupBuilder {
  enum class Alignment(val value: String) {
    CENTER("center"),
    END("end"),
    START("start")
  }

  /**
   * The component is open from construction until build() is called.
   */
  private val builder = BloksMinifiedPayloadBuilder().beginComponent(24998)

  fun addChild(child: JSONObject): WearablesdsSgButtonGroupBuilder = apply {
    builder.addChild(child)
  }

  fun build(): JSONObject = builder.endComponent()

  /**
   * alignment Prop
   *
   * Alignment of multiple buttons within the row
   *
   * @param value [Alignment]
   */
  fun setAlignment(value: Alignment): WearablesdsSgButtonGroupBuilder = apply {
    // Key 35 here carries alignment, while the static container uses the same key for
    // backgroundstate.
    builder.setAttribute(35, value.value)
  }
}
