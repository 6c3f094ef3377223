/*
 * Pairs a playback event kind with an error kind, compared by value.
 */
package com.meta.wearable.dat.display.internal.types

internal data class VideoPlaybackEvent(
  val type: VideoPlaybackEventType,
  val errorType: VideoErrorType,
)
