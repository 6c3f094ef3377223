/*
 * Enumerates the error kinds a video playback event can carry.
 */
package com.meta.wearable.dat.display.internal.types

enum class VideoErrorType {
  UNKNOWN,
  URL_INVALID,
  ALREADY_PLAYING,
  PLAYBACK_FAILED,
  INVALID_DIMENSIONS,
}
