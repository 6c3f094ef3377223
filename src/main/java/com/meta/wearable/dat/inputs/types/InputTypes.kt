package com.meta.wearable.dat.inputs.types

/** Where a press comes from; the order is the glasses' wire numbering. */
public enum class InputSource {
  CAPTURE_BUTTON,
  ACTION_BUTTON,
  CAPTOUCH,
}

/** Which sources an [com.meta.wearable.dat.inputs.Inputs] reports. */
public class InputsConfiguration(public val sources: Set<InputSource>)

/** One press on the glasses. */
public data class InputEvent(public val source: InputSource, public val timestampMs: Long)
