package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.display.views.VideoPlayer

/** Carries a [VideoPlayer]'s play and close to the display session it was sent to. */
internal interface VideoPlayerDelegate {
  /** Starts playing [player]'s source on the glasses. */
  fun play(player: VideoPlayer)

  /** Stops [player]'s playback on the glasses. */
  fun close(player: VideoPlayer)
}
