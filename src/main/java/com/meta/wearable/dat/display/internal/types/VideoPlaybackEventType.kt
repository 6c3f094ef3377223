/*
 * Lists the kinds of video playback event that VideoPlaybackEvent carries.
 */
package com.meta.wearable.dat.display.internal.types

enum class VideoPlaybackEventType {
  UNKNOWN,
  STARTED,
  ENDED,
  STOPPED,
  ERROR,
}
