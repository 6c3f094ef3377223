package com.meta.wearable.dat.display.types

import android.content.Context
import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatErrorImpl
import com.meta.wearable.dat.display.R

/**
 * Why a [com.meta.wearable.dat.display.views.VideoPlayer] could not play.
 *
 * Each error has a human-readable description via [DatError].
 */
public enum class VideoPlayerError(private val resourceId: Int) : DatError {
  /** The URL is not an http(s) URL, or the glasses could not load it. */
  INVALID_URL(R.string.dat_error_display_video_invalid_url),
  /** The glasses are already playing a video. */
  ALREADY_PLAYING(R.string.dat_error_display_video_already_playing),
  /** The glasses failed while playing the video. */
  PLAYBACK_FAILED(R.string.dat_error_display_video_playback_failed),
  /** The video's dimensions are not supported by the glasses. */
  INVALID_DIMENSIONS(R.string.dat_error_display_video_invalid_dimensions),
  /** Anything else, such as a failure while sending the video to the glasses. */
  UNEXPECTED_ERROR(R.string.dat_error_display_video_unexpected_error),
  /** The glasses rejected streamed video data. */
  STREAM_REJECTED(R.string.dat_error_display_video_stream_rejected);

  private val delegate = DatErrorImpl(resourceId = resourceId)

  /** Context-free description; use getLocalizedDescription when a Context is available. */
  override val description: String
    get() = delegate.description

  override fun getLocalizedDescription(context: Context): String =
      delegate.getLocalizedDescription(context)
}
