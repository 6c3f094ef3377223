package com.meta.wearable.dat.display.types

/** Where a [com.meta.wearable.dat.display.views.VideoPlayer] gets its video from. */
public sealed class VideoSource {
  /**
   * A video the glasses load from an http(s) [url].
   *
   * @property url The video's address.
   */
  public data class Url(public val url: String) : VideoSource()
}
