package com.meta.wearable.dat.display.internal

import android.content.Context
import com.facebook.debug.log.BLog
import com.facebook.wearable.common.concurrency.coroutines.WearableDispatchers
import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKDisplayEvent
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKDisplayEventType
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.core.selectors.DeviceSelector
import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.display.internal.types.VideoPlaybackEvent
import com.meta.wearable.dat.display.internal.types.VideoPlaybackEventType
import com.meta.wearable.dat.display.internal.types.VideoStreamAck
import com.meta.wearable.dat.display.internal.view.DView
import com.meta.wearable.dat.display.internal.view.DisplayPayload
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.displayContent
import com.meta.wearable.dat.display.internal.view.getDisplayEventHandlers
import com.meta.wearable.dat.display.internal.view.resolveDisplayImages
import com.meta.wearable.dat.display.internal.view.toDisplayPayload
import com.meta.wearable.dat.display.internal.view.toVideoPlaybackEvent
import com.meta.wearable.dat.display.internal.view.toVideoStreamAck
import com.meta.wearable.dat.display.types.DisplayError
import com.meta.wearable.dat.display.types.DisplayState
import com.meta.wearable.dat.display.types.VideoPlayerError
import com.meta.wearable.dat.display.views.ContentScope
import com.meta.wearable.dat.display.views.DisplayComponent
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Manages a DWA display session.
 *
 * - State management: Tracks [DisplayState] (STOPPED, STARTING, STARTED, STOPPING, CLOSED)
 * - Device connection: Owns the [DisplayEventCoordinator] for the selected device
 * - Render requests: Forwards to [DisplayEventCoordinator]
 * - Event streams: Exposes coordinator events via [SharedFlow]
 */
public class DisplaySessionImpl internal constructor(
    private val context: Context,
    private val deviceSelector: DeviceSelector? = null,
    private val dispatcher: CoroutineDispatcher = WearableDispatchers.io(),
    private val activeDeviceStream: Flow<DeviceIdentifier?>? = null,
    coordinatorFactory: ((DwaCapabilityChannel) -> DisplayEventCoordinator)? = null,
    scope: CoroutineScope? = null,
    /**
     * Optional session ID for this display session, used for analytics. If null, a new UUID is
     * generated.
     */
    private val sessionId: String? = null,
    /** Strategy for how display content reaches the device. Defaults to [DeviceDisplayBackend]. */
    private val displayBackend: DisplayBackend = DeviceDisplayBackend,
) : DisplaySession {

  /**
   * The default factory reads coroutineScope when it is called, not when it is built, so it relies
   * on start() having set a scope before the first connection.
   */
  private val coordinatorFactory: (DwaCapabilityChannel) -> DisplayEventCoordinator =
      coordinatorFactory
          ?: {
            sharedChannel ->
            DisplayEventCoordinator(sharedChannel, coroutineScope!!)
          }

  /** Calling scope provided at construction time. */
  internal var coroutineScope: CoroutineScope? = scope
    private set

  private val lock = Any()

  /** Active device for this display session. */
  private var activeDevice: LinkedDevice? = null
  /**
   * deviceUpdated sets this together with activeDevice; onSessionReconnected keeps it while
   * activeDevice is briefly null.
   */
  private var activeDeviceIdentifier: DeviceIdentifier? = null

  /** Coordinator for managing display events and video playback. */
  private var coordinator: DisplayEventCoordinator? = null

  /** Continuation for suspending send operations until a display response is received. */
  private var displayResponseContinuation:
      CancellableContinuation<DisplayContentResponse>? =
      null
  /**
   * The proto message ID of the send that displayResponseContinuation waits for, used to discard
   * stale responses.
   */
  private var expectedDisplayResponseMessageID: String? = null
  /** A response that arrived before its send began to wait, with the message ID it answers. */
  private var earlyDisplayResponse: Pair<String, DisplayContentResponse>? = null

  /** Handshake state for video streaming. */
  private var handshakeContinuation: CancellableContinuation<DatResult<Boolean, DatError>>? =
      null
  private var creditContinuation: CancellableContinuation<DatResult<Boolean, DatError>>? = null
  private var acksReceived = 0L
  private var isStreamingData = false

  /**
   * Display session ID for analytics correlation.
   *
   * If a sessionId was provided at construction, uses that; otherwise generates a new UUID.
   */
  @Volatile private var displaySessionId: String = sessionId ?: UUID.randomUUID().toString()

  /** Tracks when the session started (for duration calculation). */
  @Volatile private var sessionStartTimeMs: Long = 0L

  /** Current video request ID for analytics correlation. Set when a device video view is sent. */
  @Volatile private var currentVideoRequestId: String? = null

  /** Source type of the current video, reported with video analytics events. */
  @Volatile private var lastVideoSourceType: String = "URL"

  /**
   * Lifecycle: STOPPED → STARTING → STARTED → STOPPING → STOPPED, with CLOSED set only by close().
   */
  private val _state = MutableStateFlow(DisplayState.STOPPED)

  /** Current state of the display session. */
  public val state: StateFlow<DisplayState> = _state.asStateFlow()

  /** Display events from the DWA capability for the current device. */
  private val _displayEvents = MutableSharedFlow<DisplayEvent>(extraBufferCapacity = 16)
  /**
   * tryEmit never suspends. With no subscriber an event is simply dropped, and once 16 events are
   * queued behind a slow subscriber, further events are dropped too.
   */
  private val displayEvents: SharedFlow<DisplayEvent> = _displayEvents.asSharedFlow()

  /** Callbacks registered for display events. */
  private var displayEventsCallbacks: Map<String, (DisplayEvent) -> Unit> = emptyMap()

  private var windowSize = 4

  /**
   * SharedFlow for video playback events from the DWA capability. Subscribe to this flow to receive
   * video playback events for the current device.
   */
  private val _videoPlaybackEvents = MutableSharedFlow<VideoPlaybackEvent>(extraBufferCapacity = 16)
  internal val videoPlaybackEvents: SharedFlow<VideoPlaybackEvent> =
      _videoPlaybackEvents.asSharedFlow()

  /** Video stream ACKs received from the display glasses. */
  private val _videoStreamAcks = MutableSharedFlow<VideoStreamAck>(extraBufferCapacity = 16)
  private val videoStreamAcks: SharedFlow<VideoStreamAck> = _videoStreamAcks.asSharedFlow()

  private val _videoStreamProgress = MutableSharedFlow<Long>(extraBufferCapacity = 16)
  private val videoStreamProgress: SharedFlow<Long> = _videoStreamProgress.asSharedFlow()

  private fun deviceUpdated(newDevice: DeviceIdentifier?) {
    BLog.d(
        LOG_TAG,
        "Device selector updated from $activeDeviceIdentifier to $newDevice",
    )

    // A repeated identifier is a no-op. A change always tears down the old connection before the
    // new device is looked up.
    if (activeDeviceIdentifier != newDevice) {
      disconnectActiveDevice()

      activeDevice = newDevice?.let { Wearables.deviceManager.getLinkedDevice(it) }
      // An identifier with no linked device is treated like no device, so activeDeviceIdentifier
      // is non-null here only when activeDevice is set.
      activeDeviceIdentifier = if (activeDevice == null) null else newDevice

      if (activeDeviceIdentifier != null) {
        connectActiveDevice()
      }
    }
  }

  /**
   * logStartStarted is true only on the reconnect path. There STARTING was already set, so a
   * missing linked device must reset the state to STOPPED, and the start event is logged only once
   * a coordinator exists.
   */
  private fun connectActiveDevice(logStartStarted: Boolean = false) {
    val connected =
        synchronized(lock) {
          // Only connect if stopped or starting and no coordinator exists yet
          if ((_state.value != DisplayState.STOPPED && _state.value != DisplayState.STARTING) ||
              coordinator != null) {
            return
          }

          // We must wait for a linked device to be set (otherwise it likely is getting torn down)
          if (activeDevice == null) {
            if (logStartStarted) {
              _state.value = DisplayState.STOPPED
            }
            return
          }

          val deviceId =
              activeDeviceIdentifier
                  ?: run {
                    BLog.w(LOG_TAG, "Cannot connect display - active device identifier is missing")
                    _state.value = DisplayState.STOPPED
                    return
                  }

          val dwaChannel =
              Wearables.sessionManager.getOrCreateDwaChannel(deviceId)
                  ?: run {
                    BLog.w(
                        LOG_TAG,
                        "Cannot connect display - shared DWA channel unavailable for $deviceId",
                    )
                    _state.value = DisplayState.STOPPED
                    return
                  }

          // The session stays STARTING until the device accepts AddCapability; markSessionStarted
          // then moves it to STARTED.
          _state.value = DisplayState.STARTING

          val displayCoordinator = coordinatorFactory(dwaChannel)

          // Set up callback to forward display events to SharedFlow and route click events
          displayCoordinator.setDisplayEventCallback { event ->
            _displayEvents.tryEmit(event)

            // Route click events to registered handlers
            if (event is DisplayEvent.ClickEvent) {
              displayEventsCallbacks[event.identifier]?.invoke(event)
            }
          }

          // Set up callback to forward video playback events and track analytics
          displayCoordinator.setVideoEventCallback { event ->
            BLog.d(LOG_TAG, "Received video playback event: type=${event.type}")
            val playbackEvent = event.toVideoPlaybackEvent()
            _videoPlaybackEvents.tryEmit(playbackEvent)

            // The request ID is read when the event arrives, so events are attributed to the most
            // recent sendDeviceVideoView call.
            val requestId = currentVideoRequestId

            // Track video playback events for analytics
            when (playbackEvent.type) {
              VideoPlaybackEventType.STARTED -> {
                logDisplayEvent(
                    eventType = WearablesSDKDisplayEventType.VIDEO_PLAYBACK_STARTED,
                    requestId = requestId,
                    videoSourceType = lastVideoSourceType,
                )
              }
              VideoPlaybackEventType.ENDED -> {
                logDisplayEvent(
                    eventType = WearablesSDKDisplayEventType.VIDEO_PLAYBACK_ENDED,
                    requestId = requestId,
                    videoSourceType = lastVideoSourceType,
                )
              }
              VideoPlaybackEventType.STOPPED -> {
                logDisplayEvent(
                    eventType = WearablesSDKDisplayEventType.VIDEO_PLAYBACK_STOPPED,
                    requestId = requestId,
                    videoSourceType = lastVideoSourceType,
                )
              }
              VideoPlaybackEventType.ERROR -> {
                logDisplayError(
                    eventType = WearablesSDKDisplayEventType.VIDEO_ERROR,
                    errorName = "VIDEO_PLAYBACK_ERROR",
                    errorDescription = "Video playback error reported by device",
                    requestId = requestId,
                )
              }
              else -> {}
            }
          }

          // Set up callback to handle video stream ACKs for streaming handshake
          displayCoordinator.setVideoStreamAckCallback { ack ->
            handleVideoStreamAck(ack)
          }

          // Set up callback to handle display content responses (success/error)
          displayCoordinator.setDisplayContentResponseCallback { response, requestMessageId ->
            handleDisplayContentResponse(response, requestMessageId)
          }

          // Set up callback to handle AddCapability responses
          displayCoordinator.setAddCapabilityResponseCallback { accepted ->
            if (accepted) {
              BLog.i(LOG_TAG, "AddCapability accepted by device")
              markSessionStarted()
            } else {
              BLog.w(LOG_TAG, "AddCapability denied by device")
              _state.value = DisplayState.STOPPED
              logDisplayError(
                  eventType = WearablesSDKDisplayEventType.DISPLAY_ERROR,
                  errorName = "ADD_CAPABILITY_DENIED",
                  errorDescription = "AddCapability denied by device",
              )
            }
          }

          // Set up callback to handle channel errors - resume any pending continuations
          displayCoordinator.setChannelErrorCallback { error ->
            BLog.e(LOG_TAG, "Display channel error: ${error.message}")
            logDisplayError(
                eventType = WearablesSDKDisplayEventType.DISPLAY_ERROR,
                errorName = "CHANNEL_ERROR",
                errorDescription = error.message,
            )
            handleChannelDisconnected()
          }

          // Set up callback to handle channel closed - resume any pending continuations with error
          displayCoordinator.setChannelClosedCallback {
            handleChannelDisconnected()
          }

          // The coordinator is published only after every callback is set. A second call then sees
          // it and returns early.
          coordinator = displayCoordinator
          displayCoordinator
        }

    if (logStartStarted) {
      logDisplayEvent(eventType = WearablesSDKDisplayEventType.DISPLAY_START_STARTED)
    }
    // connect() runs after the lock is released, so the lock is not held while connecting and
    // callbacks that take the lock can run. All callbacks are already installed, so no early event
    // is missed.
    connected.connect()
  }

  /**
   * Handles channel disconnection by resuming any pending continuations with an error. This
   * prevents the send operation from timing out when the channel drops.
   *
   * Called from [setChannelClosedCallback] and [setChannelErrorCallback] so pending operations are
   * cancelled with a channel-specific error as soon as the disconnect signal arrives.
   */
  private fun handleChannelDisconnected() {
    BLog.d(LOG_TAG, "Channel disconnected, resuming pending continuations with error")
    cancelPendingOperationsForDisconnect()
    // Disconnects never override STOPPING or CLOSED, so a disconnect arriving during stop() or
    // after close() does not reopen the session to STOPPED.
    synchronized(lock) {
      // Transition to STOPPED to prevent new operations
      if (_state.value != DisplayState.STOPPING && _state.value != DisplayState.CLOSED) {
        _state.value = DisplayState.STOPPED
      }
    }
  }

  private fun cancelPendingOperationsForDisconnect() {
    isStreamingData = false

    // Resume any pending display continuation
    displayResponseContinuation?.let { cont ->
      if (cont.isActive) {
        // Fields are cleared before resuming, and only active continuations are resumed, because
        // resuming a completed continuation a second time throws.
        displayResponseContinuation = null
        expectedDisplayResponseMessageID = null
        cont.resume(DisplayContentResponse.Error("Device disconnected"))
      }
    }

    // Resume any pending handshake continuation
    handshakeContinuation?.let { cont ->
      if (cont.isActive) {
        handshakeContinuation = null
        cont.resume(DatResult.failure(DisplayError.DEVICE_DISCONNECTED))
      }
    }

    // Resume any pending credit continuation
    creditContinuation?.let { cont ->
      if (cont.isActive) {
        creditContinuation = null
        cont.resume(DatResult.failure(DisplayError.DEVICE_DISCONNECTED))
      }
    }
  }

  /**
   * Handles display content responses (success/error) from the device.
   *
   * @param response The parsed response
   * @param requestMessageId The proto message ID of the display request being responded to
   */
  private fun handleDisplayContentResponse(
      response: DisplayContentResponse,
      requestMessageId: String,
  ) {
    val expectedId = expectedDisplayResponseMessageID
    // With no wait yet, the response is kept for the send that is about to wait for it.
    val pendingContinuation =
        synchronized(lock) {
          displayResponseContinuation.also {
            if (it == null || !it.isActive) earlyDisplayResponse = requestMessageId to response
          }
        }

    if (pendingContinuation == null || !pendingContinuation.isActive) {
      BLog.d(LOG_TAG, "No pending display response continuation, ignoring response")
      return
    }

    // When we tracked a specific request ID for this send, only accept responses to it.
    // Ignore unrelated or stale responses so they cannot clear the pending send.
    if (requestMessageId.isNotEmpty() && expectedId != null && expectedId != requestMessageId) {
      BLog.d(
          LOG_TAG,
          "Stale display response (expected=$expectedId, got=$requestMessageId), ignoring",
      )
      return
    }

    displayResponseContinuation = null
    expectedDisplayResponseMessageID = null
    pendingContinuation.resume(response)
  }

  /**
   * Handles [VideoStreamAck] responses for the streaming handshake flow.
   * - READY: Credits granted, allows sending binary frames
   * - BUFFER_FULL: Credits exhausted, host must wait
   * - Error: Signals send failure
   */
  private fun handleVideoStreamAck(
      ack: com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck,
  ) {
    // Emit to flow for observers
    _videoStreamAcks.tryEmit(ack.toVideoStreamAck())

    // While a handshake is pending, the next ack of any status completes it. Such an ack is not
    // counted in acksReceived and never reaches a credit waiter.
    val terminalContinuation = handshakeContinuation
    if (terminalContinuation != null && terminalContinuation.isActive) {
      handshakeContinuation = null

      // Terminal acknowledgement payloads are either explicit success or a downstream failure.
      when (ack.status) {
        VideoStreamAckStatus.VIDEO_STREAM_ACK_STATUS_READY -> {
          terminalContinuation.resume(DatResult.success(true))
        }
        else -> {
          BLog.e(
              LOG_TAG,
              "Stream rejected: status=${ack.status}, error=${ack.errorMessage}",
          )
          terminalContinuation.resume(
              DatResult.failure(VideoPlayerError.STREAM_REJECTED),
          )
        }
      }
      return
    }

    // During data transfer: READY, BUFFER_FULL, or error
    acksReceived += 1

    val cont = creditContinuation
    if (cont != null && cont.isActive) {
      creditContinuation = null

      when (ack.status) {
        VideoStreamAckStatus.VIDEO_STREAM_ACK_STATUS_READY -> {
          cont.resume(DatResult.success(true))
        }
        // BUFFER_FULL puts the same continuation back, so the sender stays suspended until a later
        // READY or error ack resumes it.
        VideoStreamAckStatus.VIDEO_STREAM_ACK_STATUS_BUFFER_FULL -> {
          // Credits exhausted - wait for more credits
          creditContinuation = cont
        }
        else -> {
          BLog.e(
              LOG_TAG,
              "Stream error during data transfer: status=${ack.status}",
          )
          cont.resume(
              DatResult.failure(VideoPlayerError.STREAM_REJECTED),
          )
        }
      }
    }
  }

  private fun logDisplayError(
      eventType: WearablesSDKDisplayEventType,
      errorName: String,
      errorDescription: String? = null,
      throwable: Throwable? = null,
      requestId: String? = null,
  ) {
    logDisplayEvent(
        eventType = eventType,
        requestId = requestId,
        errorName = errorName,
        errorDescription = errorDescription ?: throwable?.message,
        errorType = "DisplayError",
        errorInternalError = throwable?.toString(),
    )
  }

  private fun logDisplayEvent(
      eventType: WearablesSDKDisplayEventType,
      requestId: String? = null,
      videoSourceType: String? = null,
      videoCodec: String? = null,
      payloadSizeBytes: Int? = null,
      videoTransferDurationMs: Int? = null,
      durationSeconds: Int? = null,
      errorName: String? = null,
      errorDescription: String? = null,
      errorType: String? = null,
      errorInternalError: String? = null,
  ) {
    val deviceId = activeDeviceIdentifier
    val deviceMetadata = deviceId?.let { Wearables.deviceManager.getDeviceMetadata(it) }
    WearablesSDKDisplayEvent(Analytics)
        .setEventType(eventType)
        .setDisplaySessionId(displaySessionId)
        .setDeviceIdentifier(activeDeviceIdentifier?.toString())
        .setDeviceSocBuildVersion(deviceMetadata?.firmwareInfo)
        .apply {
          requestId?.let { setRequestId(it) }
          deviceMetadata?.deviceType?.description?.let { setDeviceType(it) }
          videoSourceType?.let { setVideoSourceType(it) }
          videoCodec?.let { setVideoCodec(it) }
          payloadSizeBytes?.let { setPayloadSizeBytes(it) }
          videoTransferDurationMs?.let { setVideoTransferDurationMs(it) }
          durationSeconds?.let { setDurationSeconds(it) }
          errorName?.let { setDatErrorName(it) }
          errorDescription?.let { setDatErrorDescription(it) }
          errorType?.let { setDatErrorType(it) }
          errorInternalError?.let { setDatErrorInternalError(it) }
        }
        .log()
  }

  private fun markSessionStarted() {
    sessionStartTimeMs = System.currentTimeMillis()
    _state.value = DisplayState.STARTED
    logDisplayEvent(eventType = WearablesSDKDisplayEventType.DISPLAY_START_COMPLETED)
  }

  /**
   * Resolves the [RendererProfile] for the currently connected device via the installed backend's
   * [DisplayBackend.rendererProfile].
   */
  private fun resolveRendererProfile(): RendererProfile {
    val deviceType = activeDeviceIdentifier?.let { Wearables.deviceManager.getDeviceMetadata(it)?.deviceType }
    val profile = displayBackend.rendererProfile(deviceType)
    BLog.d(
        LOG_TAG,
        "Resolved renderer profile: device=$activeDeviceIdentifier deviceType=$deviceType " +
            "profile=${profile::class.simpleName}",
    )
    return profile
  }

  private suspend fun sendDisplayOperation(
      prepareRequest: () -> Map<String, (DisplayEvent) -> Unit>,
      sendRequest: (DisplayEventCoordinator) -> String?,
  ): DatResult<Boolean, DisplayError> {
    val displayEventCoordinator =
        coordinator ?: return DatResult.failure(DisplayError.DEVICE_DISCONNECTED)
    // A missing coordinator is reported as DEVICE_DISCONNECTED before the state check, so a
    // STARTING session with a coordinator still gets INVALID_SESSION_STATE.
    if (_state.value != DisplayState.STARTED) {
      return DatResult.failure(DisplayError.INVALID_SESSION_STATE)
    }

    val requestId = UUID.randomUUID().toString()
    // previousCallbacks is captured only after prepareRequest succeeds. If prepareRequest throws,
    // the catch block leaves the handler map untouched.
    var previousCallbacks: Map<String, (DisplayEvent) -> Unit>? = null
    return try {
      val callbacks = prepareRequest()
      previousCallbacks = displayEventsCallbacks
      // While the response is awaited, old and new handlers are merged, with a new handler
      // replacing an old one of the same identifier. Clicks on either view are routed during the
      // wait.
      displayEventsCallbacks += callbacks

      logDisplayEvent(
          eventType = WearablesSDKDisplayEventType.DISPLAY_VIEW_START,
          requestId = requestId,
      )
      BLog.d(LOG_TAG, "Sending display request")
      val messageId = sendRequest(displayEventCoordinator)
      if (messageId == null) {
        displayEventsCallbacks = previousCallbacks ?: displayEventsCallbacks
        DatResult.failure(DisplayError.DEVICE_DISCONNECTED)
      } else {
        // A display send waits at most 5000 ms for the device's content response.
        val response = waitForDisplayResponse(messageId, timeoutMs = 5000L)
        when (response) {
          is DisplayContentResponse.Success -> {
            // On success the map is replaced by the new view's handlers alone, dropping handlers
            // of the previously shown view.
            displayEventsCallbacks = callbacks
            logDisplayEvent(
                eventType = WearablesSDKDisplayEventType.DISPLAY_VIEW_END,
                requestId = requestId,
            )
            DatResult.success(true)
          }
          is DisplayContentResponse.Error -> {
            displayEventsCallbacks = previousCallbacks ?: displayEventsCallbacks
            val errorMessage = response.message
            BLog.w(LOG_TAG, "Display request error: $errorMessage")
            logDisplayError(
                eventType = WearablesSDKDisplayEventType.DISPLAY_ERROR,
                errorName = "DISPLAY_REQUEST_FAILED",
                errorDescription = errorMessage,
                requestId = requestId,
            )
            DatResult.failure(DisplayError.RENDERING_FAILED)
          }
        }
      }
    } catch (e: Exception) {
      previousCallbacks?.let { displayEventsCallbacks = it }
      // A cancelled caller is not a failed send.
      if (e is CancellationException) throw e
      BLog.e(LOG_TAG, "Failed to send display request", e)
      logDisplayError(
          eventType = WearablesSDKDisplayEventType.DISPLAY_ERROR,
          errorName = "SEND_DISPLAY_REQUEST_FAILED",
          throwable = e,
          requestId = requestId,
      )
      DatResult.failure(DisplayError.UNEXPECTED_ERROR)
    }
  }

  private suspend fun waitForDisplayResponse(
      messageId: String,
      timeoutMs: Long,
  ): DisplayContentResponse {
    // Any Exception, including the TimeoutCancellationException from withTimeout, is turned into
    // an Error response rather than thrown to the caller; only the caller's own cancellation is
    // thrown on.
    return try {
      withTimeout(timeoutMs) {
        suspendCancellableCoroutine { continuation ->
          // A send cancelled before it came to wait takes no part, so it cannot supersede a newer
          // send's wait.
          if (!continuation.isActive) return@suspendCancellableCoroutine
          val previousContinuation = displayResponseContinuation
          // Only one display send can wait at a time. An older waiter is resumed with an Error so
          // it does not sit until its own timeout.
          if (previousContinuation != null && previousContinuation.isActive) {
            BLog.d(LOG_TAG, "Superseding previous display response continuation")
            displayResponseContinuation = null
            previousContinuation.resume(
                DisplayContentResponse.Error("Superseded by new display request"),
            )
          }
          val early =
              synchronized(lock) {
                expectedDisplayResponseMessageID = messageId
                displayResponseContinuation = continuation
                earlyDisplayResponse?.takeIf { it.first == messageId }.also { earlyDisplayResponse = null }
              }
          // Fields are cleared only if they still belong to this wait. A newer request may already
          // have replaced them, and its state must survive this cancellation.
          continuation.invokeOnCancellation {
            if (displayResponseContinuation == continuation) {
              displayResponseContinuation = null
            }
            if (expectedDisplayResponseMessageID == messageId) {
              expectedDisplayResponseMessageID = null
            }
          }
          early?.let { continuation.resume(it.second) }
        }
      }
    } catch (e: Exception) {
      if (e is CancellationException && e !is TimeoutCancellationException) throw e
      BLog.e(LOG_TAG, "Timeout waiting for display response", e)
      DisplayContentResponse.Error("Timeout waiting for display response")
    }
  }

  /**
   * Builds display content via [displayContent] using this session's resolved renderer profile.
   */
  internal fun buildContent(block: ContentScope.() -> Unit): DisplayComponent {
    return displayContent(resolveRendererProfile(), block)
  }

  /** Clears the content shown on the display. */
  public suspend fun clearDisplay(): DatResult<Boolean, DisplayError> =
      sendDisplayOperation(
          prepareRequest = { emptyMap() },
          sendRequest = { it.sendDisplayClearRequest() },
      )

  /** Fires a clear request without waiting for a display response. */
  internal fun clearDisplayPreview() {
    coordinator?.sendDisplayClearRequest()
  }

  /**
   * Closes the display session.
   *
   * Stops the session and terminates the coordinator.
   */
  public fun close() {
    BLog.d(LOG_TAG, "close() called - current state: ${_state.value}")

    val startTime = sessionStartTimeMs
    // Duration is logged only if AddCapability was accepted (start time set) and the session has
    // not already stopped. For example, a start at 10_000 ms and a close at 75_500 ms logs 65
    // seconds, since integer division truncates.
    if (startTime > 0L && _state.value != DisplayState.STOPPED) {
      val durationSeconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
      logDisplayEvent(
          eventType = WearablesSDKDisplayEventType.DISPLAY_DURATION,
          durationSeconds = durationSeconds,
      )
    }
    sessionStartTimeMs = 0L

    // stop() leaves the state STOPPED; CLOSED is set only here, as the final state.
    stop()

    synchronized(lock) {
      _state.value = DisplayState.CLOSED
    }

    BLog.d(LOG_TAG, "DisplaySession closed successfully")
  }

  internal fun disconnectActiveDevice() {
    val connected =
        synchronized(lock) {
          val connected = coordinator
          coordinator = null
          // The stop event is logged before activeDeviceIdentifier is cleared, so it still carries
          // the device identifier. It is logged even when no coordinator existed.
          logDisplayEvent(eventType = WearablesSDKDisplayEventType.DISPLAY_STOP_COMPLETED)
          activeDeviceIdentifier = null
          activeDevice = null

          _state.value = DisplayState.STOPPED
          connected
        } ?: return

    // Terminate the coordinator outside the lock
    connected.terminate()
  }

  override suspend fun displayViewComponent(
      component: DisplayComponent,
      durationMs: Int,
  ): DatResult<Boolean, DisplayError> = sendDisplayRequest(component, durationMs)

  /** Resolves the component's images, then sends it to the device and waits for the response. */
  override suspend fun sendDisplayRequest(
      component: DisplayComponent,
      durationMs: Int,
  ): DatResult<Boolean, DisplayError> {
    // Only DView components carry image nodes to resolve; any other component resolves an empty
    // list. Images are resolved before the session state is checked.
    val dView = component as? DView
    val imageNodesToResolve = dView?.imageNodesToResolve ?: emptyList()
    resolveDisplayImages(imageNodesToResolve, dispatcher)
    // payload is assigned in prepareRequest, which sendDisplayOperation always runs before
    // sendRequest.
    lateinit var payload: DisplayPayload
    return sendDisplayOperation(
        prepareRequest = {
          payload = component.toDisplayPayload()
          component.getDisplayEventHandlers()
        },
        sendRequest = { currentCoordinator ->
          when (val currentPayload = payload) {
            is DisplayPayload.Bloks ->
                currentCoordinator.sendBloksDisplayRequest(currentPayload.bytes)
            is DisplayPayload.WebPreview ->
                currentCoordinator.sendWebPreviewDisplayRequest(currentPayload.bytes)
          }
        },
    )
  }

  /** Internal: sends the video player view for [url] via [sendDisplayRequest]. */
  internal suspend fun sendVideoPlayerView(url: String): DatResult<Boolean, DatError> {
    val profile = resolveRendererProfile()
    // Build the player view via the resolved profile.
    val playerJson = profile.emitVideoPlayer(url, true)
    val playerView = DView.create(playerJson, emptyMap(), rendererProfile = profile)
    // fold rewraps the DisplayError result as a DatError result of the same outcome.
    return sendDisplayRequest(playerView).fold(
        { DatResult.success(it) },
        { error, throwable -> DatResult.failure(error, throwable) },
    )
  }

  public suspend fun sendVideoView(url: String): DatResult<Boolean, DatError> =
      displayBackend.sendVideoView(this, url)

  /** Internal: sends the URL load command to the player. See [sendVideoView]. */
  internal suspend fun sendDeviceVideoView(url: String): DatResult<Boolean, DatError> {
    val displayCoordinator =
        coordinator ?: return DatResult.failure(DisplayError.DEVICE_DISCONNECTED)
    if (_state.value != DisplayState.STARTED) {
      return DatResult.failure(DisplayError.INVALID_SESSION_STATE)
    }

    val requestId = UUID.randomUUID().toString()
    return try {
      lastVideoSourceType = "URL"
      currentVideoRequestId = requestId
      logDisplayEvent(
          eventType = WearablesSDKDisplayEventType.VIDEO_UPLOAD_START,
          requestId = requestId,
          videoSourceType = "URL",
      )

      BLog.d(LOG_TAG, "Sending video view: $url")
      // Success here means only that the send call returned without throwing. No device response
      // is awaited, unlike sendDisplayRequest.
      displayCoordinator.sendVideoView(url)
      logDisplayEvent(
          eventType = WearablesSDKDisplayEventType.VIDEO_UPLOAD_END,
          requestId = requestId,
          videoSourceType = "URL",
      )
      DatResult.success(true)
    } catch (e: Exception) {
      BLog.e(LOG_TAG, "Failed to send video view", e)
      logDisplayError(
          eventType = WearablesSDKDisplayEventType.VIDEO_ERROR,
          errorName = "SEND_VIDEO_VIEW_FAILED",
          throwable = e,
          requestId = requestId,
      )
      DatResult.failure(VideoPlayerError.UNEXPECTED_ERROR)
    }
  }

  /** Stops the currently playing video through the display backend. */
  public fun stopVideoStream() {
    BLog.d(LOG_TAG, "Stopping video stream")
    isStreamingData = false
    displayBackend.stopVideo(this)
  }

  /** Sends the "stop playback" command to the on-device player implementation. */
  internal fun sendDeviceVideoStop() {
    coordinator?.sendVideoStop()
  }

  internal fun start(): DatResult<Unit, DisplayError> {
    val currentState = _state.value
    if (currentState != DisplayState.STOPPED) {
      BLog.w(LOG_TAG, "start() called in unexpected state: $currentState")
      return DatResult.failure(DisplayError.INVALID_SESSION_STATE)
    }

    // Each start gets a new analytics session ID unless a fixed sessionId was given at
    // construction.
    displaySessionId = sessionId ?: UUID.randomUUID().toString()
    sessionStartTimeMs = 0L
    logDisplayEvent(eventType = WearablesSDKDisplayEventType.DISPLAY_START_STARTED)

    BLog.d(LOG_TAG, "Starting display session")

    val identifiers = activeDeviceStream ?: deviceSelector?.activeDeviceFlow()
    checkNotNull(identifiers) { "Either deviceSelector or activeDeviceStream must be provided" }

    // The scope is created once and reused. stop() clears it, so the next start() builds a fresh
    // one.
    val scope =
        synchronized(lock) { coroutineScope ?: CoroutineScope(dispatcher).also { coroutineScope = it } }

    // Each emitted identifier goes through deviceUpdated on the session scope; the first non-null
    // device triggers the connection.
    identifiers.onEach(::deviceUpdated).launchIn(scope)

    return DatResult.success(Unit)
  }

  internal fun stop() {
    BLog.d(LOG_TAG, "Stopping display session")

    logDisplayEvent(eventType = WearablesSDKDisplayEventType.DISPLAY_STOP_STARTED)

    val scopeToCancel =
        synchronized(lock) {
          // STOPPING is set before the scope is cancelled and the device disconnected.
          // handleChannelDisconnected and onSessionReconnected check for it and back off.
          _state.value = DisplayState.STOPPING
          val scope = coroutineScope
          coroutineScope = null
          scope
        }

    // Cancelling the scope first stops the device flow, so deviceUpdated cannot reconnect after
    // disconnectActiveDevice runs.
    scopeToCancel?.cancel()

    disconnectActiveDevice()
  }

  /**
   * Attempts to reconnect the display to the active device after a DAT session restart.
   *
   * Reuses the same linked device identifier when it still exists, and emits the start lifecycle
   * analytics when the new connection is established.
   */
  internal fun onSessionReconnected() {
    val deviceId: DeviceIdentifier
    val existingCoordinator: DisplayEventCoordinator?
    synchronized(lock) {
      if (_state.value == DisplayState.CLOSED || _state.value == DisplayState.STOPPING) {
        return
      }
      deviceId =
          activeDeviceIdentifier
              ?: run {
                _state.value = DisplayState.STOPPED
                return
              }
      existingCoordinator = coordinator
      coordinator = null
      activeDevice = null
    }

    BLog.i(LOG_TAG, "Restarting display after session reconnect")
    cancelPendingOperationsForDisconnect()

    existingCoordinator?.terminate()

    val linkedDevice = Wearables.deviceManager.getLinkedDevice(deviceId)
    // The state is rechecked after the unlocked work, because stop(), close() or a device change
    // may have happened meanwhile. A changed identifier abandons the reconnect.
    synchronized(lock) {
      if (_state.value == DisplayState.CLOSED || _state.value == DisplayState.STOPPING) {
        return
      }
      if (activeDeviceIdentifier != deviceId) {
        _state.value = DisplayState.STOPPED
        return
      }
      if (linkedDevice == null) {
        BLog.w(LOG_TAG, "Cannot restore display - linked device unavailable for $deviceId")
        activeDeviceIdentifier = null
        _state.value = DisplayState.STOPPED
        return
      }
      activeDevice = linkedDevice
      // STARTING is one of the states connectActiveDevice accepts, and it keeps the session out of
      // STOPPED until the coordinator is built.
      _state.value = DisplayState.STARTING
    }

    connectActiveDevice(logStartStarted = true)
  }

  private companion object {
    private const val LOG_TAG = "DAT:DISPLAY:DisplaySession"
  }
}
