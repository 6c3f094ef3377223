package com.meta.wearable.dat.display.types

/** Encoding of the video a [com.meta.wearable.dat.display.views.VideoPlayer] plays. */
public enum class VideoCodec {
  MP4,
  VP9,
}
