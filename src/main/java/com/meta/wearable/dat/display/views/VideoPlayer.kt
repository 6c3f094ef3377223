package com.meta.wearable.dat.display.views

import com.meta.wearable.dat.display.internal.VideoPlayerDelegate
import com.meta.wearable.dat.display.types.VideoCodec
import com.meta.wearable.dat.display.types.VideoPlayerError
import com.meta.wearable.dat.display.types.VideoPlayerState
import com.meta.wearable.dat.display.types.VideoSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A video for the glasses' display.
 *
 * Send it with `display.sendContent { video(player) }`, then call [play]. Until it has been sent,
 * [play] and [close] do nothing.
 *
 * @property source Where the video comes from.
 * @property codec How the video is encoded.
 */
public class VideoPlayer(
    public val source: VideoSource,
    public val codec: VideoCodec = VideoCodec.MP4,
) {
  internal val _state = MutableStateFlow(VideoPlayerState.IDLE)
  internal val _error = MutableStateFlow<VideoPlayerError?>(null)

  @Volatile private var delegate: VideoPlayerDelegate? = null

  /** The playback state, as the glasses report it. */
  public val state: StateFlow<VideoPlayerState> = _state.asStateFlow()

  /** The last playback error, or null; cleared by [play] and [close]. */
  public val error: StateFlow<VideoPlayerError?> = _error.asStateFlow()

  /** Starts playback on the glasses. */
  public fun play() {
    delegate?.play(this)
  }

  /** Stops playback on the glasses and returns to [VideoPlayerState.IDLE]. */
  public fun close() {
    delegate?.close(this)
  }

  internal fun setDelegate(delegate: VideoPlayerDelegate) {
    this.delegate = delegate
  }
}
