/*
 * Attaches the display capability to a shared DWA capability channel, sends display and video
 * requests over it, and routes the replies and events that come back to callbacks the caller sets.
 * `connect` registers channel callbacks, opens the channel and sends an AddCapabilityRequest.
 * While that bootstrap is pending, channel errors and closures can be handed to
 * `CapabilityBootstrapRetry`, which may re-run registration, open and add through
 * `runBootstrapReattempt`. `lock` guards `bootstrapInProgress`, `addCapabilityMessageId` and
 * `callbackRegistration`, while the callback fields are assigned and read without it. A non-null
 * registration is what counts as connected: the display payload sends return null without it, and
 * the video sends only log and return. `terminate` sends a RemoveCapabilityRequest, then drops the
 * registration.
 */
package com.meta.wearable.dat.display.internal

import android.util.Log
import com.google.protobuf.ByteString
import com.meta.wearable.dat.core.internal.session.BootstrapRetryPermit
import com.meta.wearable.dat.core.internal.session.CapabilityBootstrapRetry
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.display.internal.types.DisplayEvent
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearRequest
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequest
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayResponsePayload
import com.meta.wearable.dat.dwa.capability.display.internal.protos.Video
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStopRequest
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck
import com.meta.wearable.dat.dwa.protos.AddCapabilityRequest
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.dwa.protos.RemoveCapabilityRequest
import com.meta.wearable.dat.dwa.protos.ResponseStatus
import java.io.Closeable
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope

/**
 * Coordinates typed display events received through a [DwaCapabilityChannel].
 *
 * The display capability adds itself to the shared DWA capability stream. When the channel
 * closes, this coordinator drops its callback registration; `connect()` may then be called again
 * to register afresh on the same channel.
 */
internal class DisplayEventCoordinator(
    private val sharedChannel: DwaCapabilityChannel,
    private val coroutineScope: CoroutineScope,
) {
  /**
   * Suffix for `generateMessageId`; `incrementAndGet` from 0 makes the first id end in "-1", and
   * keeps ids distinct when several are made in the same millisecond, e.g. "display-<millis>-4"
   * and "display-<millis>-5".
   */
  private val messageIdCounter = AtomicLong(0)
  /**
   * Monitor for the three bootstrap/registration fields below; callback fields are written by the
   * setters without taking it.
   */
  private val lock = Object()
  /**
   * Receives channel errors and closures together with whether a bootstrap was pending; it is
   * reset whenever a bootstrap starts, settles, or the coordinator disconnects.
   */
  private val bootstrapRetry = CapabilityBootstrapRetry(coroutineScope)

  // Callbacks --------------------------------------------------------------
  private var addCapabilityResponseCallback: ((Boolean) -> Unit)? = null
  /**
   * Invoked for click and error display events parsed in `handleDwaEvent`.
   */
  private var displayEventCallback: ((DisplayEvent) -> Unit)? = null
  /**
   * Receives success or error results keyed by the request's message id; error display events
   * reach it with an empty id.
   */
  private var displayContentResponseCallback:
      ((DisplayContentResponse, String) -> Unit)? = null
  private var videoEventCallback: ((VideoPlaybackEvent) -> Unit)? = null
  private var videoStreamAckCallback: ((VideoStreamAck) -> Unit)? = null
  /**
   * Fired both when the shared channel really closes and when the capability is denied or
   * force-shut, in which case the registration is left in place.
   */
  private var channelClosedCallback: (() -> Unit)? = null
  private var channelErrorCallback: ((Exception) -> Unit)? = null

  /**
   * True from `connect` until an AddCapability reply, an error reply to it, a permission denial,
   * or `terminate`; channel error/close handlers read it to decide whether a retry may take over.
   */
  private var bootstrapInProgress = false
  /**
   * Id of the most recent AddCapabilityRequest, used to tell an error reply to that request apart
   * from errors for content requests.
   */
  private var addCapabilityMessageId: String? = null
  /**
   * Handle returned by `registerSharedChannelCallbacks`; its presence is the connected state
   * checked by every send method.
   */
  private var callbackRegistration: Closeable? = null

  /** Add the display capability to the shared DWA stream and register all display callbacks. */
  fun connect() {
    // Check and assignment share one lock hold so concurrent `connect` calls register only once;
    // opening and sending happen after the lock is released.
    synchronized(lock) {
      if (callbackRegistration != null) {
        Log.i(TAG, "Display coordinator already connected")
        return
      }
      // Set before registering and opening, so an error or close raised while opening is already
      // treated as part of the bootstrap.
      bootstrapInProgress = true
      bootstrapRetry.reset()
      callbackRegistration = registerSharedChannelCallbacks()
    }
    // Callbacks are registered before the channel opens and the add request goes out, so the
    // AddCapability reply finds a handler.
    sharedChannel.open()
    sendAddCapabilityRequest()
  }

  /**
   * Remove the display capability from the shared stream and close this coordinator's callback
   * registration.
   */
  fun terminate() {
    Log.i(TAG, "terminate")

    // The remove request goes out while the registration is still live, and any send failure is
    // only logged so the local teardown below still runs.
    try {
      val removeCapabilityRequest =
          RemoveCapabilityRequest.newBuilder().setCapability(Capability.CAPABILITY_DISPLAY).build()
      val dwaRequest =
          DwaRequestBody.newBuilder().setRemoveCapability(removeCapabilityRequest).build()
      sharedChannel.sendCapabilityRequest(
          Capability.CAPABILITY_DISPLAY, dwaRequest, generateMessageId())
      Log.i(TAG, "Sent RemoveCapabilityRequest for CAPABILITY_DISPLAY")
    } catch (e: Exception) {
      Log.w(TAG, "Failed to send RemoveCapabilityRequest", e)
    }

    // The registration is swapped out under the lock but closed outside it, so `close` never runs
    // while holding `lock`.
    val registration =
        synchronized(lock) {
          bootstrapInProgress = false
          addCapabilityMessageId = null
          callbackRegistration.also { callbackRegistration = null }
        }
    registration?.close()
    bootstrapRetry.reset()
  }

  /**
   * Marks the bootstrap as settled without touching the registration, so the coordinator stays
   * connected afterwards.
   */
  private fun clearBootstrapState() {
    synchronized(lock) {
      bootstrapInProgress = false
      addCapabilityMessageId = null
    }
    bootstrapRetry.reset()
  }

  /** Send Bloks display-content request and correlate response by message id. */
  fun sendBloksDisplayRequest(bloksPayload: ByteArray): String? {
    // `ByteString.copyFrom` copies the array, so changes the caller makes to `bloksPayload` later
    // do not alter the request.
    val displayRequest =
        DisplayRequestPayload.newBuilder()
            .setDisplayContent(DisplayRequest.newBuilder().setPayload(ByteString.copyFrom(bloksPayload)))
            .build()

    return sendDisplayPayloadRequest(displayRequest, "bloks display request")
  }

  /** Send web-preview display request. */
  fun sendWebPreviewDisplayRequest(webPreviewPayload: ByteArray): String? {
    // Built the same way as the Bloks request, as a `displayContent` payload; only the log label
    // passed on differs.
    val displayRequest =
        DisplayRequestPayload.newBuilder()
            .setDisplayContent(
                DisplayRequest.newBuilder().setPayload(ByteString.copyFrom(webPreviewPayload)))
            .build()

    return sendDisplayPayloadRequest(displayRequest, "web preview display request")
  }

  /** Send display-clear request and correlate response by message id. */
  fun sendDisplayClearRequest(): String? {
    // An empty `DisplayClearRequest` is enough; its ack comes back as `hasDisplayClear` and is
    // reported as Success.
    val clearRequest =
        DisplayRequestPayload.newBuilder()
            .setDisplayClear(DisplayClearRequest.newBuilder().build())
            .build()

    return sendDisplayPayloadRequest(clearRequest, "display clear request")
  }

  /** Send a single-shot video view request. */
  fun sendVideoView(url: String) {
    Log.i(TAG, "Sending video view request")

    // Unlike the display payload sends, this returns nothing, so the caller has no message id for
    // the request.
    if (callbackRegistration == null) {
      Log.e(TAG, "Display coordinator is not connected")
      return
    }

    // The URL is passed through as the Video uri without any checking here.
    val videoRequest = Video.newBuilder().setUri(url).build()
    val displayRequest = DisplayRequestPayload.newBuilder().setVideoView(videoRequest).build()
    val dwaRequest =
        DwaRequestBody.newBuilder().setCapabilityPayload(displayRequest.toByteString()).build()
    sharedChannel.sendCapabilityRequest(
        Capability.CAPABILITY_DISPLAY, dwaRequest, generateMessageId())
    Log.i(TAG, "Video view request sent successfully")
  }

  /** Send a video stop request. */
  fun sendVideoStop() {
    Log.i(TAG, "Sending video stop request")

    if (callbackRegistration == null) {
      Log.e(TAG, "Display coordinator is not connected")
      return
    }

    // Sent as a `capabilityPayload` like the other display requests, with a fresh message id.
    val videoStopRequest = VideoStopRequest.newBuilder().build()
    val displayRequest = DisplayRequestPayload.newBuilder().setVideoStop(videoStopRequest).build()
    val dwaRequest =
        DwaRequestBody.newBuilder().setCapabilityPayload(displayRequest.toByteString()).build()
    sharedChannel.sendCapabilityRequest(
        Capability.CAPABILITY_DISPLAY, dwaRequest, generateMessageId())
    Log.i(TAG, "Video stop request sent successfully")
  }

  /** Set callback for AddCapabilityResponse. */
  fun setAddCapabilityResponseCallback(callback: (Boolean) -> Unit) {
    addCapabilityResponseCallback = callback
  }

  /** Set callback for display events. */
  fun setDisplayEventCallback(callback: (DisplayEvent) -> Unit) {
    displayEventCallback = callback
  }

  /** Set callback for display content responses. Second parameter is the messageId. */
  fun setDisplayContentResponseCallback(callback: (DisplayContentResponse, String) -> Unit) {
    displayContentResponseCallback = callback
  }

  /** Set callback for video playback events. */
  fun setVideoEventCallback(callback: (VideoPlaybackEvent) -> Unit) {
    videoEventCallback = callback
  }

  fun setVideoStreamAckCallback(callback: (VideoStreamAck) -> Unit) {
    videoStreamAckCallback = callback
  }

  /** Set callback for channel errors. */
  fun setChannelErrorCallback(callback: (Exception) -> Unit) {
    channelErrorCallback = callback
  }

  /** Set callback for closure of the shared DWA stream. */
  fun setChannelClosedCallback(callback: () -> Unit) {
    channelClosedCallback = callback
  }

  // --- Internal helpers ---

  private fun generateMessageId(): String =
      "display-${System.currentTimeMillis()}-${messageIdCounter.incrementAndGet()}"

  /**
   * The shared channel delivers every capability's responses, so this keeps those whose id carries
   * the "display-" prefix from `generateMessageId`, or display-capability replies carrying a
   * payload; "display-<millis>-3" passes on the prefix alone.
   */
  private fun isDisplayResponse(response: DwaApiResponse): Boolean {
    val messageId = response.requestMessageId
    return messageId.startsWith("display-") ||
        (response.capability == Capability.CAPABILITY_DISPLAY &&
            response.hasCapabilityResponsePayload())
  }

  /**
   * The id is stored before sending so that an error reply arriving at once can already be matched
   * in `handleDwaResponse`.
   */
  private fun sendAddCapabilityRequest() {
    Log.i(TAG, "Sending AddCapabilityRequest for CAPABILITY_DISPLAY")
    val addCapabilityRequest =
        AddCapabilityRequest.newBuilder().setCapability(Capability.CAPABILITY_DISPLAY).build()
    val messageId = generateMessageId()
    synchronized(lock) { addCapabilityMessageId = messageId }
    val dwaRequest = DwaRequestBody.newBuilder().setAddCapability(addCapabilityRequest).build()
    sharedChannel.sendCapabilityRequest(Capability.CAPABILITY_DISPLAY, dwaRequest, messageId)
    Log.i(TAG, "AddCapabilityRequest sent successfully")
  }

  private fun sendDisplayPayloadRequest(
      displayRequest: DisplayRequestPayload,
      requestName: String
  ): String? {
    Log.i(TAG, "Sending $requestName")
    // Connected is read under the lock; if the registration is gone the caller gets null and
    // nothing is sent.
    val connected = synchronized(lock) { callbackRegistration != null }
    if (!connected) {
      Log.e(TAG, "Display coordinator is not connected")
      return null
    }

    // The returned id is the same one `handleDisplayResponsePayload` passes back to
    // `displayContentResponseCallback`, letting the caller pair request and result.
    val messageId = generateMessageId()

    val dwaRequest =
        DwaRequestBody.newBuilder()
            .setCapabilityPayload(displayRequest.toByteString())
            .build()

    sharedChannel.sendCapabilityRequest(Capability.CAPABILITY_DISPLAY, dwaRequest, messageId)
    Log.i(TAG, "$requestName sent successfully with messageId=$messageId")
    return messageId
  }

  /**
   * Each call makes a new registration; events pass the filter if they are for the display
   * capability or carry a forced shutdown, whatever their capability.
   */
  private fun registerSharedChannelCallbacks(): Closeable =
      sharedChannel.registerCallbacks(
          onResponse = { response ->
            if (isDisplayResponse(response)) {
              handleDwaResponse(response)
            }
          },
          onEvent = { event ->
            if (
                event.capability == Capability.CAPABILITY_DISPLAY || event.hasForcedShutdown()
            ) {
              handleDwaEvent(event)
            }
          },
          onClosed = {
            handleChannelClosed()
          },
          onError = { exception ->
            handleChannelError(exception)
          },
      )

  private fun handleDwaResponse(response: DwaApiResponse) {
    val messageId = response.requestMessageId

    // Error replies are handled first and always return before the success branches below.
    if (response.status == ResponseStatus.RESPONSE_STATUS_ERROR) {
      // Falls back to an unknown code and a generic message when the error field yields null.
      val code = response.error?.code ?: ErrorCode.ERROR_CODE_UNKNOWN
      val msg = response.error?.message ?: "Unknown error"
      Log.w(TAG, "DWA response error: code=$code, message=$msg")

      // A permission denial ends the bootstrap and reports failure whichever request it answers.
      if (code == ErrorCode.ERROR_CODE_PERMISSION_DENIED) {
        clearBootstrapState()
        addCapabilityResponseCallback?.invoke(false)
        channelErrorCallback?.invoke(IllegalStateException("Display capability denied by device"))
        return
      }

      // Otherwise the reply id decides: a match with the pending add id means activation failed,
      // anything else is reported as a content error for that id.
      val isCapabilityRequest = synchronized(lock) { messageId == addCapabilityMessageId }
      if (isCapabilityRequest) {
        clearBootstrapState()
        addCapabilityResponseCallback?.invoke(false)
        channelErrorCallback?.invoke(
            IllegalStateException("Display capability activation failed: $code - $msg"))
      } else {
        displayContentResponseCallback?.invoke(
            DisplayContentResponse.Error("DWA error: $code - $msg"), messageId)
      }
      return
    }

    when {
      // The bootstrap counts as settled even when `active` is false; the flag is passed to the
      // callback as is.
      response.hasAddCapability() -> {
        Log.i(TAG, "AddCapability response: active=${response.addCapability.active}")
        clearBootstrapState()
        addCapabilityResponseCallback?.invoke(response.addCapability.active)
      }

      response.hasRemoveCapability() -> {
        Log.i(TAG, "RemoveCapability response: removed=${response.removeCapability.removed}")
      }

      // Only listeners are told; the registration and bootstrap state are left unchanged.
      response.hasCapabilityDenied() -> {
        Log.w(TAG, "Capability denied: reason=${response.capabilityDenied.reason}")
        notifyChannelClosed()
      }

      response.hasCapabilityResponsePayload() -> {
        Log.d(TAG, "Received capability response payload")
        handleDisplayResponsePayload(response.capabilityResponsePayload, messageId)
      }

      else -> {
        Log.d(TAG, "Received unhandled DWA response type")
      }
    }
  }

  private fun handleDisplayResponsePayload(payloadBytes: ByteString, requestMessageId: String) {
    try {
      // The try also covers the callback invocations, so an exception thrown from the Success
      // callback is caught here and reported as a parse error for the same id.
      val responsePayload = DisplayResponsePayload.parseFrom(payloadBytes)

      when {
        responsePayload.hasDisplayContent() -> {
          Log.i(TAG, "Display content ack received for messageId=$requestMessageId")
          displayContentResponseCallback?.invoke(DisplayContentResponse.Success, requestMessageId)
        }

        responsePayload.hasDisplayClear() -> {
          Log.i(TAG, "Display clear ack received for messageId=$requestMessageId")
          displayContentResponseCallback?.invoke(DisplayContentResponse.Success, requestMessageId)
        }

        // Start and stop replies are only logged; no callback is invoked for them.
        responsePayload.hasDisplayStart() -> {
          Log.d(TAG, "Display start response received")
        }

        responsePayload.hasDisplayStop() -> {
          Log.d(TAG, "Display stop response received")
        }

        else -> {
          Log.d(TAG, "Unknown display response payload type")
        }
      }
    } catch (e: Exception) {
      Log.e(TAG, "Error parsing DisplayResponsePayload", e)
      displayContentResponseCallback?.invoke(
          DisplayContentResponse.Error("Failed to parse display response"), requestMessageId)
    }
  }

  private fun handleChannelError(error: Exception) {
    // Snapshot taken under the lock; the retry object gets it as a plain value.
    val wasBootstrapping = synchronized(lock) { bootstrapInProgress }

    // A true return means the retry accepted the error and will call `runBootstrapReattempt` with
    // a permit; otherwise the error goes to `channelErrorCallback`.
    if (!bootstrapRetry.onChannelError(error, wasBootstrapping) { permit ->
      runBootstrapReattempt(permit)
    }) {
      Log.e(TAG, "Shared channel error", error)
      channelErrorCallback?.invoke(error)
    }
  }

  private fun handleChannelClosed() {
    Log.i(TAG, "On Closed")

    // If the close happened during a pending bootstrap the retry may claim it, which skips the
    // teardown below.
    val wasBootstrapping = synchronized(lock) { bootstrapInProgress }

    if (bootstrapRetry.onChannelClosed(wasBootstrapping)) {
      // The bootstrap retry takes over this closure; keep the coordinator's state.
      return
    }

    // Real closure: reset the retry, detach and close the registration outside the lock, then
    // notify listeners.
    bootstrapRetry.reset()
    val registration = synchronized(lock) { callbackRegistration.also { callbackRegistration = null } }
    registration?.close()
    channelClosedCallback?.invoke()
  }

  /**
   * Re-runs a dropped addCapability bootstrap: close any stale callback registration, register a
   * fresh one, then re-open the channel and re-send AddCapabilityRequest. Skipped if the bootstrap
   * already settled or the permit is no longer current.
   */
  private fun runBootstrapReattempt(permit: BootstrapRetryPermit) {
    // First lock hold: give up if the bootstrap already settled, otherwise detach the old
    // registration so it can be closed outside the lock.
    val staleRegistration =
        synchronized(lock) {
          if (!bootstrapInProgress) return
          callbackRegistration.also { callbackRegistration = null }
        }
    staleRegistration?.close()

    val shouldOpenChannel =
        synchronized(lock) {
          // State is checked again because `terminate`, a reply, or another reattempt may have
          // changed it between the two lock holds.
          if (!bootstrapInProgress || callbackRegistration != null) return@synchronized false
          callbackRegistration = registerSharedChannelCallbacks()
          true
        }
    if (shouldOpenChannel) {
      sharedChannel.open()

      // After `open`, the add request is sent only if the permit is still current and the
      // bootstrap is still pending with this registration in place.
      if (permit.isCurrent && synchronized(lock) { bootstrapInProgress && callbackRegistration != null }) {
        sendAddCapabilityRequest()
      }
    }
  }

  /**
   * Only informs listeners; unlike `handleChannelClosed` it neither closes the registration nor
   * resets the retry.
   */
  private fun notifyChannelClosed() {
    Log.i(
        TAG,
        "Notifying listeners that the display capability is no longer available")
    channelClosedCallback?.invoke()
  }

  /**
   * The payload is parsed outside any try, so an unparsable event payload throws out of the
   * `onEvent` callback.
   */
  private fun handleDwaEvent(event: DwaEvent) {
    when {
      event.hasCapabilityEventPayload() -> {
        val displayEventPayload =
            DisplayEventPayload.parseFrom(event.capabilityEventPayload.toByteArray())

        when {
          displayEventPayload.hasDisplayEvent() -> {
            val displayEvent = displayEventPayload.displayEvent

            Log.i(TAG, "Received display event")

            when {
              displayEvent.hasClick() -> {
                Log.i(
                    TAG,
                    "Received click event: identifier=${displayEvent.click.identifier}",
                )
                displayEventCallback?.invoke(
                    DisplayEvent.ClickEvent(displayEvent.click.identifier),
                )
              }

              displayEvent.hasError() -> {
                Log.w(
                    TAG,
                    "Received display error event: code=${displayEvent.error.code}",
                )
                displayEventCallback?.invoke(
                    DisplayEvent.ErrorEvent(displayEvent.error.code.name),
                )
                // An error event is not tied to a request, so it is also sent to the content
                // callback with an empty message id.
                displayContentResponseCallback?.invoke(
                    DisplayContentResponse.Error(
                        "Display error: ${displayEvent.error.code.name}",
                    ),
                    "",
                )
              }

              else -> {
                Log.d(TAG, "Received unknown display event type")
              }
            }
          }

          displayEventPayload.hasVideoEvent() -> {
            val videoEvent = displayEventPayload.videoEvent
            Log.i(TAG, "Received video playback event: type=${videoEvent.type}")
            videoEventCallback?.invoke(videoEvent)
          }

          displayEventPayload.hasVideoStreamAck() -> {
            val ack = displayEventPayload.videoStreamAck
            Log.i(TAG, "Received video stream ack: status=${ack.status}")
            videoStreamAckCallback?.invoke(ack)
          }

          else -> {
            Log.d(TAG, "Received unknown display event payload type")
          }
        }
      }

      // Health events are logged only; no callback receives them.
      event.hasDeviceHealthEvent() -> {
        val healthEvent = event.deviceHealthEvent
        Log.i(
            TAG,
            "Received device health event: " +
                "thermal=${healthEvent.thermalLevel}",
        )
      }

      // Forced shutdown reaches here for any capability because of the filter in
      // `registerSharedChannelCallbacks`; listeners are told the capability is gone.
      event.hasForcedShutdown() -> {
        val shutdown = event.forcedShutdown
        Log.w(TAG, "Received forced shutdown event: reason=${shutdown.reason}")
        notifyChannelClosed()
      }

      else -> {
        Log.d(TAG, "Received unhandled DWA event type")
      }
    }
  }

  /**
   * Log tag shared by every message in this class.
   */
  private companion object {
    private const val TAG = "DAT:Display:DisplayEventCoordinator"
  }
}
