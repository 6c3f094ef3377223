package com.meta.wearable.dat.display.internal

/** Captures the outcome of a device display content request. */
internal sealed class DisplayContentResponse {
  /** Indicates that the device accepted the display content. */
  object Success : DisplayContentResponse()

  /**
   * Indicates that the device rejected the content or encountered a rendering error.
   *
   * @property message A human-readable error message describing why the request failed.
   */
  data class Error(val message: String) : DisplayContentResponse()
}
