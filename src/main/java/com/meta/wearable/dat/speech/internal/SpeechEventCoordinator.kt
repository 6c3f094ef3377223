/*
 * Drives the speech capability over a shared device channel as a small state machine. connect
 * registers channel callbacks, opens the channel and sends AddCapability, and the reply moves the
 * state from AWAITING_ADD_CAPABILITY to IDLE and is reported through
 * addCapabilityResponseCallback. startListening then sends a start request, and its reply moves
 * the state to LISTENING or back to IDLE, while speech events become transcription, error or
 * completion callbacks. Channel errors and closes go first to CapabilityBootstrapRetry; if it does
 * not take them, the registration is dropped and deviceDisconnectedCallback fires.
 * coordinatorState and callbackRegistration are shared across threads under one lock, and user
 * callbacks and close() run outside it.
 */
package com.meta.wearable.dat.speech.internal

import android.util.Log
import com.meta.wearable.dat.core.internal.session.BootstrapRetryPermit
import com.meta.wearable.dat.core.internal.session.CapabilityBootstrapRetry
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechEventPayload
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechRequestPayload
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechResponsePayload
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechStartRequest
import com.meta.wearable.dat.dwa.protos.AddCapabilityRequest
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.dwa.protos.RemoveCapabilityRequest
import com.meta.wearable.dat.dwa.protos.ResponseStatus
import com.meta.wearable.dat.speech.types.SpeechError
import com.meta.wearable.dat.speech.types.TranscriptionResult
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Coordinates the speech capability lifecycle over the shared DwaCapabilityChannel.
 *
 * Registers callbacks on the [DwaCapabilityChannel] for the duration of the device connection.
 *
 * Call [connect] to register callbacks and bootstrap the capability; call [terminate] to
 * deregister and clean up.
 */
internal class SpeechEventCoordinator(
    private val sharedChannel: DwaCapabilityChannel,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
  companion object {
    private const val TAG = "DAT:Speech:SpeechEventCoordinator"
  }

  /**
   * IDLE covers both "no session" and "capability added but not listening"; whether a connection
   * exists is tracked separately by callbackRegistration being non-null.
   */
  private enum class CoordinatorState {
    IDLE,
    AWAITING_ADD_CAPABILITY,
    AWAITING_START_RESPONSE,
    LISTENING,
  }

  /**
   * A random prefix per instance lets isSpeechResponse claim only replies to this coordinator's
   * own requests: on the shared channel, the reply to an earlier coordinator's RemoveCapability
   * must not be taken for this one's AddCapability reply.
   */
  private val messageIdPrefix: String = "speech-${UUID.randomUUID()}-"
  /**
   * Only bootstrapRetry uses this scope. terminate cancels it, and coroutines launched in a
   * cancelled scope are cancelled at once, so no retry can run afterwards.
   */
  private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
  // Retries AddCapabilityRequest after transient channel failures during bootstrap.
  private val bootstrapRetry = CapabilityBootstrapRetry(coroutineScope)

  /**
   * Guards callbackRegistration and coordinatorState, which channel callbacks, retries and public
   * calls read and write from different threads.
   */
  private val lock = Any()
  /**
   * Non-null means connected. Every teardown path swaps it to null under the lock, and only the
   * path that got the non-null value closes it, so a registration is closed once.
   */
  private var callbackRegistration: Closeable? = null
  private var coordinatorState = CoordinatorState.IDLE

  // Callbacks
  var transcriptionCallback: ((TranscriptionResult) -> Unit)? = null
  /**
   * Receives the error code and message. It gets -1 for local failures (open or send), ErrorCode
   * numbers, or codes reported by the device in error events and responses.
   */
  var errorCallback: ((Int, String) -> Unit)? = null
  var completionCallback: (() -> Unit)? = null
  /**
   * Receives success and the locale from the start response; the locale is empty on failure or
   * when the response carries none.
   */
  var startResponseCallback: ((Boolean, String) -> Unit)? = null
  var addCapabilityResponseCallback: ((Boolean) -> Unit)? = null
  var deviceDisconnectedCallback: (() -> Unit)? = null

  /**
   * Starts at 0 and is read with incrementAndGet, so the first id from an instance is "<prefix>1",
   * then "<prefix>2", and so on.
   */
  private val messageIdCounter = AtomicLong(0)

  private fun generateMessageId(): String {
    return "$messageIdPrefix${messageIdCounter.incrementAndGet()}"
  }

  private fun handleChannelClosed() {
    Log.i(TAG, "Shared channel closed")
    // Both flags are read in one lock so they describe the same moment; isInBootstrap tells the
    // retry helper whether AddCapability is still pending.
    val (hasRegistration, isInBootstrap) =
        synchronized(lock) {
          (callbackRegistration != null) to
              (coordinatorState == CoordinatorState.AWAITING_ADD_CAPABILITY)
        }
    // No registration means terminate or another teardown already ran, so a late close must not
    // fire deviceDisconnectedCallback again.
    if (!hasRegistration) {
      Log.d(TAG, "Ignoring stale shared channel close after deregistration")
      return
    }

    // The retry helper gets first claim; when it returns true it owns recovery or exhaustion, and
    // this method must not tear down.
    if (bootstrapRetry.onChannelClosed(isInBootstrap)) {
      return // Handled by the retry/exhaustion path.
    }
    // Channel is gone; cancel any pending retry and reset state so a future connect() can re-run
    // the bootstrap cleanly.
    bootstrapRetry.reset()
    val closedRegistration =
        synchronized(lock) {
          val previous = callbackRegistration
          callbackRegistration = null
          coordinatorState = CoordinatorState.IDLE
          previous
        }
    closedRegistration?.close()
    deviceDisconnectedCallback?.invoke()
  }

  /**
   * Same path as handleChannelClosed, except the retry helper can call back into
   * reattemptBootstrap with a permit for a new attempt.
   */
  private fun handleChannelError(error: Exception) {
    Log.e(TAG, "Shared channel error", error)
    val (hasRegistration, isInBootstrap) =
        synchronized(lock) {
          (callbackRegistration != null) to
              (coordinatorState == CoordinatorState.AWAITING_ADD_CAPABILITY)
        }
    if (!hasRegistration) {
      Log.d(TAG, "Ignoring stale shared channel error after deregistration")
      return
    }
    if (
        bootstrapRetry.onChannelError(error, isInBootstrap) { reattemptBootstrap(it) }
    ) {
      return
    }
    // Channel is gone; cancel any pending retry and reset state before surfacing the terminal
    // error so a future connect() can re-run the bootstrap cleanly.
    bootstrapRetry.reset()
    val closedRegistration =
        synchronized(lock) {
          val previous = callbackRegistration
          callbackRegistration = null
          coordinatorState = CoordinatorState.IDLE
          previous
        }
    closedRegistration?.close()
    deviceDisconnectedCallback?.invoke()
  }

  private fun handleEvent(event: DwaEvent) {
    // The state is read once and the rest of the method acts on this snapshot, even if another
    // thread changes the state meanwhile.
    val currentState = synchronized(lock) { coordinatorState }
    // Events count only after a start request has been sent, so events during bootstrap or while
    // idle are dropped.
    if (currentState == CoordinatorState.IDLE ||
        currentState == CoordinatorState.AWAITING_ADD_CAPABILITY) {
      Log.d(TAG, "Received event in $currentState state, ignoring")
      return
    }

    if (!event.hasCapabilityEventPayload()) {
      Log.d(TAG, "Received DwaEvent without capability payload, ignoring")
      return
    }

    // The capability payload holds nested protobuf bytes; a parse failure is already logged by
    // parseEventPayload and the event is dropped.
    val eventPayload = parseEventPayload(event.capabilityEventPayload.toByteArray())
    if (eventPayload == null) {
      return
    }
    if (!eventPayload.hasSpeechEvent()) {
      Log.d(TAG, "Received SpeechEventPayload without speech event, ignoring")
      return
    }

    val speechEvent = eventPayload.speechEvent
    // Branch order matters. Transcriptions are passed on in AWAITING_START_RESPONSE as well as
    // LISTENING, but the two guard branches drop error and completion unless LISTENING, so the
    // later unguarded branches only ever see LISTENING. An event with several fields set takes the
    // first branch that matches.
    when {
      speechEvent.hasTranscription() -> {
        val transcription = speechEvent.transcription
        transcriptionCallback?.invoke(
            TranscriptionResult(transcription.text, transcription.isFinal, transcription.confidence))
      }
      speechEvent.hasError() && currentState != CoordinatorState.LISTENING -> {
        Log.d(TAG, "Received error event in $currentState state, ignoring")
        return
      }
      speechEvent.hasCompletion() && currentState != CoordinatorState.LISTENING -> {
        Log.d(TAG, "Received completion event in $currentState state, ignoring")
        return
      }
      speechEvent.hasError() -> {
        val error = speechEvent.error
        if (error.errorCode == -2) {
          // Older firmware reports completion as error code -2; treat it as completion
          Log.i(TAG, "Legacy completion sentinel (errorCode=-2) from older firmware; treating as normal completion")
          // The state is set to IDLE before the callback, so a callback that calls startListening
          // again moves to AWAITING_START_RESPONSE and is not overwritten afterwards.
          synchronized(lock) { coordinatorState = CoordinatorState.IDLE }
          completionCallback?.invoke()
        } else {
          Log.e(TAG, "Speech error: code=${error.errorCode}, message=${error.message}")
          synchronized(lock) { coordinatorState = CoordinatorState.IDLE }
          errorCallback?.invoke(error.errorCode, error.message)
        }
        return
      }
      speechEvent.hasCompletion() -> {
        Log.i(TAG, "Speech session completed")
        synchronized(lock) { coordinatorState = CoordinatorState.IDLE }
        completionCallback?.invoke()
        return
      }
    }
  }

  /**
   * Only replies carrying this instance's id prefix arrive here. The kind of request being
   * answered is inferred from the current state, so replies in IDLE or LISTENING, such as a
   * RemoveCapability reply, fall to the else branch.
   */
  private fun handleResponse(response: DwaApiResponse) {
    val currentState = synchronized(lock) { coordinatorState }
    when (currentState) {
      CoordinatorState.AWAITING_ADD_CAPABILITY -> {
        Log.i(TAG, "Received AddCapability response: status=${response.status}")
        // Any AddCapability reply ends bootstrap, so pending retries are cancelled whether it
        // succeeded or not.
        synchronized(lock) { coordinatorState = CoordinatorState.IDLE }
        bootstrapRetry.reset()

        val success = response.status == ResponseStatus.RESPONSE_STATUS_OK &&
            response.hasAddCapability() &&
            response.addCapability.active

        if (success) {
          Log.i(TAG, "Speech AddCapability response: active=true")
          addCapabilityResponseCallback?.invoke(true)
        } else {
          // Example: status OK with addCapability present but active=false gives "AddCapability
          // returned active=false" and the CAPABILITY_UNAVAILABLE number; a non-OK status takes
          // the response's error message and code, with "AddCapability failed" and -1 used only
          // when those are null.
          val errorMessage = when {
            response.status == ResponseStatus.RESPONSE_STATUS_OK &&
                response.hasAddCapability() &&
                !response.addCapability.active -> "AddCapability returned active=false"
            else -> response.error?.message ?: "AddCapability failed"
          }
          val errorCode = when {
            response.status == ResponseStatus.RESPONSE_STATUS_OK &&
                response.hasAddCapability() &&
                !response.addCapability.active ->
              ErrorCode.ERROR_CODE_CAPABILITY_UNAVAILABLE.number
            else -> response.error?.code?.number ?: -1
          }
          Log.e(TAG, "AddCapability failed: $errorMessage")

          addCapabilityResponseCallback?.invoke(false)
          errorCallback?.invoke(errorCode, errorMessage)
          // A rejected capability drops the connection. The state is already IDLE, so a later
          // startListening returns DEVICE_DISCONNECTED until connect runs again.
          val closedRegistration =
              synchronized(lock) {
                val previous = callbackRegistration
                if (previous != null) {
                  callbackRegistration = null
                }
                previous
              }
          // The disconnect callback fires only if this path removed the registration, so a
          // concurrent terminate does not cause a second notification.
          if (closedRegistration != null) {
            closedRegistration.close()
            deviceDisconnectedCallback?.invoke()
          }
        }
      }

      CoordinatorState.AWAITING_START_RESPONSE -> {
        Log.i(TAG, "Received speech start response: status=${response.status}")

        // The payload is parsed only for an OK reply that carries one, and success further
        // requires a speechStart field; an OK reply without it counts as failure.
        val startPayload = if (response.status == ResponseStatus.RESPONSE_STATUS_OK &&
            response.hasCapabilityResponsePayload()) {
          parseResponsePayload(response.capabilityResponsePayload.toByteArray())
        } else null

        val success = startPayload?.hasSpeechStart() == true

        // The state is updated before any callback so that callbacks see LISTENING or IDLE, not
        // the pending state.
        synchronized(lock) {
          coordinatorState = if (success) CoordinatorState.LISTENING else CoordinatorState.IDLE
        }

        // On failure errorCallback fires first, then startResponseCallback(false, "").
        if (!success) {
          val code = response.error?.code?.number ?: -1
          val message = response.error?.message
              ?: "Speech start failed (status=${response.status})"
          Log.e(TAG, "Speech start failed: code=$code, message=$message")
          errorCallback?.invoke(code, message)
        }

        val locale = if (success) startPayload?.speechStart?.locale ?: "" else ""
        startResponseCallback?.invoke(success, locale)
      }

      else -> Log.d(TAG, "Received response in unexpected state: $currentState, ignoring")
    }
  }

  /**
   * The prefix contains a per-instance UUID, so "speech-<uuid>-7" matches only if this instance
   * produced it.
   */
  private fun isSpeechResponse(response: DwaApiResponse): Boolean =
      response.requestMessageId.startsWith(messageIdPrefix)

  private fun parseEventPayload(payload: ByteArray): SpeechEventPayload? {
    return try {
      SpeechEventPayload.parseFrom(payload)
    } catch (e: Exception) {
      Log.e(TAG, "Failed to parse SpeechEventPayload", e)
      null
    }
  }

  private fun parseResponsePayload(payload: ByteArray): SpeechResponsePayload? {
    return try {
      SpeechResponsePayload.parseFrom(payload)
    } catch (e: Exception) {
      Log.e(TAG, "Failed to parse SpeechResponsePayload", e)
      null
    }
  }

  // Re-attempts the AddCapabilityRequest after a transient channel failure. We replace
  // [callbackRegistration] BEFORE reopening the SHARED channel, close the old registration after
  // the replacement is installed, and abandon the retry if [permit] was cancelled during the
  // channel open.
  private fun reattemptBootstrap(permit: BootstrapRetryPermit) {
    // Leaving AWAITING_ADD_CAPABILITY (a reply arrived, terminate ran, or a teardown happened)
    // means the retry no longer applies, so it returns before touching the registration.
    val closedRegistration =
        synchronized(lock) {
          if (coordinatorState != CoordinatorState.AWAITING_ADD_CAPABILITY) {
            return
          }
          val previous = callbackRegistration
          callbackRegistration = registerSharedChannelCallbacks()
          previous
        }
    closedRegistration?.close()
    try {
      sharedChannel.open()
    } catch (e: Exception) {
      // A permit that is no longer current means this attempt was superseded, so it returns
      // without changing state or firing callbacks.
      if (!permit.isCurrent) return
      Log.e(TAG, "Failed to re-open shared channel during bootstrap retry", e)
      // Reopen failed; cancel any pending retry and reset state before surfacing the terminal
      // error so a future connect() can re-run the bootstrap cleanly.
      bootstrapRetry.reset()
      val terminalRegistration =
          synchronized(lock) {
            val previous = callbackRegistration
            callbackRegistration = null
            coordinatorState = CoordinatorState.IDLE
            previous
          }
      terminalRegistration?.close()
      errorCallback?.invoke(-1, "Failed to open shared channel")
      deviceDisconnectedCallback?.invoke()
      return
    }
    // Checked again after open, and the state and registration are then re-read under the lock
    // because terminate or a reply may have run while open was blocking.
    if (!permit.isCurrent) return
    val shouldSendAddCapability =
        synchronized(lock) {
          coordinatorState == CoordinatorState.AWAITING_ADD_CAPABILITY &&
              callbackRegistration != null
        }
    if (shouldSendAddCapability) {
      sendAddCapabilityRequest()
    }
  }

  /**
   * Responses are filtered by id prefix and events by capability, while errors and closes of the
   * shared channel are always handled, since they affect this coordinator whatever caused them.
   */
  private fun registerSharedChannelCallbacks(): Closeable {
    return sharedChannel.registerCallbacks(
        onResponse = { response ->
          if (isSpeechResponse(response)) {
            handleResponse(response)
          }
        },
        onEvent = { event ->
          if (event.capability == Capability.CAPABILITY_SPEECH) {
            handleEvent(event)
          }
        },
        onError = { error ->
          handleChannelError(error)
        },
        onClosed = {
          handleChannelClosed()
        },
    )
  }

  private fun sendAddCapabilityRequest() {
    Log.i(TAG, "Sending AddCapabilityRequest for CAPABILITY_SPEECH")
    val addCapabilityRequest = AddCapabilityRequest.newBuilder()
        .setCapability(Capability.CAPABILITY_SPEECH)
        .build()
    // The state is set before sending so that a reply arriving quickly is matched to the
    // AddCapability branch of handleResponse.
    synchronized(lock) { coordinatorState = CoordinatorState.AWAITING_ADD_CAPABILITY }
    val result = sharedChannel.sendCapabilityRequest(
        capability = Capability.CAPABILITY_SPEECH,
        requestPayload = DwaRequestBody.newBuilder()
            .setAddCapability(addCapabilityRequest)
            .build(),
        requestMessageId = generateMessageId(),
    )
    if (result) {
      Log.i(TAG, "AddCapabilityRequest sent successfully")
    } else {
      Log.e(TAG, "sendAddCapabilityRequest() failed: shared channel send returned false")
      // A failed send is treated as terminal and is not retried; the teardown matches the
      // channel-failure paths and adds an error with code -1.
      bootstrapRetry.reset()
      val closedRegistration =
          synchronized(lock) {
            val previous = callbackRegistration
            callbackRegistration = null
            coordinatorState = CoordinatorState.IDLE
            previous
          }
      closedRegistration?.close()
      errorCallback?.invoke(-1, "Failed to send AddCapabilityRequest")
      deviceDisconnectedCallback?.invoke()
    }
  }

  /**
   * A second call while a registration exists does nothing. Callbacks are registered before open
   * so that nothing the channel reports during open is missed.
   */
  fun connect() {
    val registration = synchronized(lock) {
      if (callbackRegistration != null) {
        Log.i(TAG, "Speech coordinator already connected")
        return
      }
      val registration = registerSharedChannelCallbacks()
      callbackRegistration = registration
      registration
    }
    try {
      sharedChannel.open()
    } catch (e: Exception) {
      Log.e(TAG, "Failed to open shared channel", e)
      // Undoes the registration made above so that a later connect starts from scratch.
      synchronized(lock) {
        callbackRegistration = null
        coordinatorState = CoordinatorState.IDLE
      }
      registration.close()
      errorCallback?.invoke(-1, "Failed to open shared channel")
      deviceDisconnectedCallback?.invoke()
      return
    }
    sendAddCapabilityRequest()
  }

  /**
   * Local problems are returned as failures right away; the device's answer arrives later through
   * startResponseCallback and, on failure, errorCallback.
   */
  fun startListening(): DatResult<Unit, SpeechError> {
    Log.i(TAG, "Sending speech start request")
    val requestPayload = SpeechRequestPayload.newBuilder()
        .setSpeechStart(SpeechStartRequest.getDefaultInstance())
        .build()
    // The checks and the transition share one lock so two concurrent calls cannot both see a stale
    // state. A call during bootstrap gets INVALID_STATE even though a registration exists, and a
    // call while LISTENING is allowed.
    val previousState = synchronized(lock) {
      if (coordinatorState == CoordinatorState.AWAITING_ADD_CAPABILITY) {
        Log.w(TAG, "startListening() called while capability registration in progress")
        return DatResult.failure(SpeechError.INVALID_STATE)
      }
      if (callbackRegistration == null) {
        Log.w(TAG, "startListening() failed: not connected — device disconnected")
        return DatResult.failure(SpeechError.DEVICE_DISCONNECTED)
      }
      val prev = coordinatorState
      coordinatorState = CoordinatorState.AWAITING_START_RESPONSE
      prev
    }
    val result = sharedChannel.sendCapabilityRequest(
        capability = Capability.CAPABILITY_SPEECH,
        requestPayload = DwaRequestBody.newBuilder()
            .setCapabilityPayload(requestPayload.toByteString())
            .build(),
        requestMessageId = generateMessageId(),
    )
    if (result) {
      Log.i(TAG, "Speech start request sent successfully")
      return DatResult.success(Unit)
    }
    Log.e(TAG, "startListening() failed: shared channel send returned false")
    // The previous state is restored only if still connected and nothing else, such as a reply or
    // a channel teardown, has moved the state since.
    synchronized(lock) {
      if (callbackRegistration != null && coordinatorState == CoordinatorState.AWAITING_START_RESPONSE) {
        coordinatorState = previousState
      }
    }
    return DatResult.failure(SpeechError.START_FAILED)
  }

  /**
   * Retries are cancelled and the scope shut down first so that no retry can install a new
   * registration after it is cleared below.
   */
  fun terminate() {
    Log.i(TAG, "terminate")
    bootstrapRetry.reset()
    coroutineScope.cancel()
    val removedRegistration =
        synchronized(lock) {
          val previous = callbackRegistration
          callbackRegistration = null
          coordinatorState = CoordinatorState.IDLE
          previous
        }

    // Without a registration there is nothing to remove, so a second terminate or one after a
    // disconnect sends no RemoveCapability.
    if (removedRegistration == null) {
      return
    }

    // The state is already IDLE, so a RemoveCapability reply that arrives before close is ignored
    // by handleResponse.
    val sent =
        sharedChannel.sendCapabilityRequest(
            capability = Capability.CAPABILITY_SPEECH,
            requestPayload =
                DwaRequestBody.newBuilder()
                    .setRemoveCapability(
                        RemoveCapabilityRequest.newBuilder()
                            .setCapability(Capability.CAPABILITY_SPEECH)
                            .build()
                    )
                    .build(),
            requestMessageId = generateMessageId(),
        )
    if (sent) {
      Log.i(TAG, "RemoveCapabilityRequest sent successfully")
    } else {
      Log.w(TAG, "terminate() failed: shared channel send returned false for RemoveCapability")
    }
    // Closed after the send whether it succeeded or not, so the callbacks stay registered until
    // the request has been handed to the channel.
    removedRegistration.close()
  }
}
