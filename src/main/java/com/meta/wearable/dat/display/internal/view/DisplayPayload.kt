package com.meta.wearable.dat.display.internal.view

/** The payload to render: a Bloks payload or a web preview. */
internal sealed interface DisplayPayload {
  /**
   * Plain classes, so equality compares references, not array contents.
   */
  class Bloks(val bytes: ByteArray) : DisplayPayload
  class WebPreview(val bytes: ByteArray) : DisplayPayload
}
