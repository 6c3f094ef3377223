package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import org.json.JSONObject

// Shared style-merging helpers for emitted component nodes.

/**
 * Reads any base style already present on this single-key component wrapper.
 */
internal fun JSONObject.baseStyle(): JSONObject? {
  val inner = innerOf(this)
  val styleKey = BloksMinifiedPayloadBuilder.minifiedKey(132)
  // The stored style is itself a one-key wrapper. Returning its inner map lets callers write into
  // the node in place.
  return if (inner.has(styleKey)) innerOf(inner.getJSONObject(styleKey)) else null
}

/**
 * Returns the single value inside a minified component wrapper.
 *
 * Throws [IllegalArgumentException] when callers pass an object that is not a one-key wrapper.
 */
internal fun innerOf(wrapper: JSONObject): JSONObject {
  require(wrapper.length() == 1) {
    "Expected a single-key Bloks component wrapper, got ${wrapper.length()} keys"
  }
  val key = wrapper.keys().next()
  return wrapper.getJSONObject(key)
}

/**
 * Merges [style] into this wrapper's base style, or attaches [style] as the base style when
 * none is present.
 */
internal fun JSONObject.mergeStyle(style: JSONObject) {
  val existingBase = baseStyle()
  if (existingBase != null) {
    val incomingMap = innerOf(style)
    // Incoming keys overwrite existing ones with the same name. The incoming wrapper's own key is
    // discarded.
    for (key in incomingMap.keys()) {
      existingBase.put(key, incomingMap.get(key))
    }
    return
  }

  // With no base style, the wrapper itself is stored, so later merges into this node write into
  // that same object.
  innerOf(this).put(BloksMinifiedPayloadBuilder.minifiedKey(132), style)
}
