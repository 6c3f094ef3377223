/*
 * Mirrors a glasses display session's video playback onto a VideoPlayer's observable state and
 * error values. play() sets STARTING and then launches two coroutines in the shared scope. One
 * collects the session's playback events and maps them to states or errors. The other checks the
 * source and sends it through dispatchVideoSource, falling back to IDLE on failure. Both jobs are
 * kept in fields so that a later play() or close() cancels them before their results can overwrite
 * newer state.
 */
package com.meta.wearable.dat.display.internal

import com.facebook.debug.log.BLog
import com.meta.wearable.dat.display.internal.types.VideoErrorType
import com.meta.wearable.dat.display.internal.types.VideoPlaybackEventType
import com.meta.wearable.dat.display.types.VideoPlayerError
import com.meta.wearable.dat.display.types.VideoPlayerState
import com.meta.wearable.dat.display.types.VideoSource
import com.meta.wearable.dat.display.views.VideoPlayer
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class VideoPlayerDelegateImpl(
    private val displaySession: DisplaySessionImpl,
    private val scope: CoroutineScope,
) : VideoPlayerDelegate {
  /**
   * Collector from the latest play(); replaced on each play() and cleared by close().
   */
  private var eventCollectionJob: Job? = null
  private var dispatchJob: Job? = null

  override fun play(player: VideoPlayer) {
    // Set STARTING synchronously, before any coroutine is launched.
    player._state.value = VideoPlayerState.STARTING
    player._error.value = null

    // Cancelling first keeps a single collector writing to the player, so a stale collector cannot
    // write after a replay.
    eventCollectionJob?.cancel()
    eventCollectionJob =
        launchWithExceptionHandler {
          displaySession.videoPlaybackEvents.collect { event ->
            BLog.d(TAG, "Playback event: ${event.type}")
            when (event.type) {
              VideoPlaybackEventType.STARTED ->
                  player._state.value = VideoPlayerState.PLAYING
              VideoPlaybackEventType.STOPPED ->
                  player._state.value = VideoPlayerState.IDLE
              VideoPlaybackEventType.ENDED ->
                  player._state.value = VideoPlayerState.ENDED
              // An ERROR event sets only the error and leaves the state unchanged, so a player
              // that was STARTING stays STARTING with, for example, INVALID_URL set.
              VideoPlaybackEventType.ERROR ->
                  player._error.value =
                      when (event.errorType) {
                        VideoErrorType.URL_INVALID -> VideoPlayerError.INVALID_URL
                        VideoErrorType.ALREADY_PLAYING -> VideoPlayerError.ALREADY_PLAYING
                        VideoErrorType.PLAYBACK_FAILED -> VideoPlayerError.PLAYBACK_FAILED
                        VideoErrorType.INVALID_DIMENSIONS -> VideoPlayerError.INVALID_DIMENSIONS
                        VideoErrorType.UNKNOWN -> VideoPlayerError.UNEXPECTED_ERROR
                      }
              // Unrecognised events are logged but change nothing.
              VideoPlaybackEventType.UNKNOWN -> Unit
            }
          }
        }

    // Likewise an earlier play()'s dispatch, so its late outcome cannot overwrite this attempt.
    dispatchJob?.cancel()
    dispatchJob = launchWithExceptionHandler {
      val source = player.source
      if (source is VideoSource.Url && !isValidVideoUrl(source.url)) {
        player._state.value = VideoPlayerState.IDLE
        player._error.value = VideoPlayerError.INVALID_URL
        return@launchWithExceptionHandler
      }

      val result = dispatchVideoSource(source, displaySession, player.codec)
      // On success the state stays STARTING until a STARTED event arrives; on failure the error is
      // published only when it is a VideoPlayerError, otherwise it stays null.
      if (result.isFailure) {
        player._state.value = VideoPlayerState.IDLE
        val error = result.errorOrNull()
        (error as? VideoPlayerError)?.let { player._error.value = it }
      }
    }
  }

  /**
   * Jobs are cancelled before the stream stops and the state resets, so a late event or dispatch
   * result cannot override IDLE.
   */
  override fun close(player: VideoPlayer) {
    eventCollectionJob?.cancel()
    eventCollectionJob = null
    dispatchJob?.cancel()
    dispatchJob = null
    displaySession.stopVideoStream()
    player._state.value = VideoPlayerState.IDLE
    player._error.value = null
  }

  internal fun isValidVideoUrl(url: String): Boolean {
    if (url.isBlank()) {
      return false
    }

    val scheme =
        try {
          URI(url).scheme
        } catch (e: Exception) {
          null
        } ?: return false

    return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
  }

  /**
   * Adds a handler that logs any throwable escaping either job; the context argument lets callers
   * add elements, and this class uses the default.
   */
  private fun launchWithExceptionHandler(
      context: CoroutineContext = EmptyCoroutineContext,
      block: suspend CoroutineScope.() -> Unit,
  ) =
      scope.launch(
          context +
              CoroutineExceptionHandler { _, throwable ->
                BLog.e(TAG, "Video player coroutine failed", throwable)
              }) {
            block()
          }

  private companion object {
    private const val TAG = "DAT:DISPLAY:VideoPlayerDelegate"
  }
}
