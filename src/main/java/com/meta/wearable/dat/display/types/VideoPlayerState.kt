package com.meta.wearable.dat.display.types

/** Playback state of a [com.meta.wearable.dat.display.views.VideoPlayer]. */
public enum class VideoPlayerState {
  /** Not playing: not started yet, stopped, closed or failed to start. */
  IDLE,
  /** play() was called; waiting for the glasses to start playback. */
  STARTING,
  /** The glasses are playing the video. */
  PLAYING,
  /** The video played to its end. */
  ENDED,
}
