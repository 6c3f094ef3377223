/*
 * Runs speech recognition as a capability of a device session, following whichever device the
 * selector reports as active. start() collects the selector's device flow; each new device tears
 * down the old coordinator and builds a new one over the session manager's shared channel.
 * Coordinator callbacks drive the state: connect moves STOPPED to STARTING, an accepted capability
 * moves it to STARTED and launches startListening, and errors, completion or disconnect reset the
 * listening flags. Coordinator, device and state changes happen under `lock`, while listening
 * flags are atomics or volatile because several callbacks write them without taking it. Analytics
 * events share one lazily created session id, the transcription counters and a duration measured
 * from listenStartElapsedMs.
 */
package com.meta.wearable.dat.speech

import android.os.SystemClock
import com.facebook.debug.log.BLog
import com.facebook.wearable.common.concurrency.coroutines.WearableCoroutineScopes
import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKSpeechEvent
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKSpeechEventType
import com.meta.wearable.dat.core.internal.device.DeviceManager
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.core.internal.session.SessionManager
import com.meta.wearable.dat.core.internal.types.DatErrorAnalytics
import com.meta.wearable.dat.core.selectors.DeviceSelector
import com.meta.wearable.dat.core.session.Capability
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.speech.internal.SpeechEventCoordinator
import com.meta.wearable.dat.speech.types.SpeechError
import com.meta.wearable.dat.speech.types.SpeechState
import com.meta.wearable.dat.speech.types.TranscriptionResult
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Defaults bind analytics and both managers to the global Wearables instances; passing
 * coordinatorFactory or initialScope replaces the coordinator construction and the first coroutine
 * scope.
 */
public class SpeechSessionImpl internal constructor(
    parentSession: DeviceSession,
    private val deviceSelector: DeviceSelector,
    private val dispatcher: CoroutineDispatcher,
    coordinatorFactory: ((DwaCapabilityChannel) -> SpeechEventCoordinator)? = null,
    initialScope: CoroutineScope? = null,
    private val analytics: Analytics = Analytics,
    private val deviceManager: DeviceManager = Wearables.deviceManager,
    private val sessionManager: SessionManager = Wearables.sessionManager,
) : Capability(parentSession), Speech {
    companion object {
        private const val TAG = "DAT:SPEECH:Speech"
    }

    /**
     * With no injected factory, each connection builds a plain SpeechEventCoordinator over the
     * shared channel.
     */
    private val coordinatorFactory: (DwaCapabilityChannel) -> SpeechEventCoordinator =
        coordinatorFactory ?: { sharedChannel -> SpeechEventCoordinator(sharedChannel) }

    /**
     * Kotlin monitors are reentrant, which lets onClose hold the lock while calling performStop
     * and lets performStop call disconnectActiveDevice, both of which lock again.
     */
    internal val lock: Any = Any()
    /**
     * Created in start() when null and set back to null by performStop, so initialScope is used
     * only until the first stop and every later start gets a new scope.
     */
    private var coroutineScope: CoroutineScope? = initialScope
    /**
     * Set when a listen request is sent and cleared by the start response, error, completion, a
     * failed request or disconnect; it blocks a second request while one is outstanding.
     */
    private val isStartPending = AtomicBoolean(false)
    /**
     * True from start() until performStop; deviceUpdated and onSessionReconnected do nothing while
     * it is false.
     */
    private val isStarted = AtomicBoolean(false)
    /**
     * Set only by onClose and never cleared, so start() and startListening fail with INVALID_STATE
     * afterwards.
     */
    private val removed = AtomicBoolean(false)
    /**
     * Both counters are zeroed by each startListening, increased by transcriptionCallback and
     * reported with every analytics event.
     */
    private val partialTranscriptionCount = AtomicInteger(0)
    private val finalTranscriptionCount = AtomicInteger(0)
    /**
     * Zero means no listening interval is being timed; consumeDurationMs swaps it back to zero, so
     * each interval is reported at most once.
     */
    private val listenStartElapsedMs = AtomicLong(0L)

    private var activeDevice: LinkedDevice? = null
    @Volatile private var activeDeviceIdentifier: DeviceIdentifier? = null
    @Volatile private var isListening: Boolean = false

    private var coordinator: SpeechEventCoordinator? = null
    private var sessionId: String? = null

    private val _state = MutableStateFlow(SpeechState.STOPPED)
    override val state: StateFlow<SpeechState> = _state.asStateFlow()

    private val _transcriptions = MutableStateFlow<TranscriptionResult?>(null)
    override val transcriptions: StateFlow<TranscriptionResult?> = _transcriptions.asStateFlow()

    private val _locale = MutableStateFlow<String?>(null)
    override val locale: StateFlow<String?> = _locale.asStateFlow()

    /**
     * Holds the last (code, message) from errorCallback; connect and a successful start response
     * clear it.
     */
    private val _rawErrors = MutableStateFlow<Pair<Int, String>?>(null)
    internal val rawErrors: StateFlow<Pair<Int, String>?> = _rawErrors.asStateFlow()

    private val _errorDetails = MutableStateFlow<String?>(null)
    override val errorDetails: StateFlow<String?> = _errorDetails.asStateFlow()

    internal val _errors = MutableStateFlow<SpeechError?>(null)
    override val errors: StateFlow<SpeechError?> = _errors.asStateFlow()

    override val capabilityType: KClass<Speech> = Speech::class

    /**
     * Rebuilds the coordinator for the device the selector reports now, not the one used before
     * the reconnect, and only while started, not closed and not terminated.
     */
    override fun onSessionReconnected() {
      synchronized(lock) {
        if (isStarted.get() && !removed.get() && !isTerminated()) {
          BLog.i(TAG, "Restarting speech after session reconnect")
          disconnectActiveDevice()
          resolveAndConnectActiveDevice(deviceSelector.activeDevice())
        }
      }
    }

    /**
     * Checks run in order: closed, then any state other than STOPPED, both publishing
     * INVALID_STATE; a second call while already started but still STOPPED (for example with no
     * device resolved) returns success without subscribing again.
     */
    override fun start(): DatResult<Unit, SpeechError> =
        synchronized(lock) {
          if (removed.get()) {
            _errors.value = SpeechError.INVALID_STATE
            return DatResult.failure(SpeechError.INVALID_STATE)
          }
          if (_state.value != SpeechState.STOPPED) {
            BLog.w(TAG, "start() called in unexpected state: ${_state.value}")
            _errors.value = SpeechError.INVALID_STATE
            return DatResult.failure(SpeechError.INVALID_STATE)
          }
          if (isStarted.get()) {
            return DatResult.success(Unit)
          }

          isStarted.set(true)
          BLog.d(TAG, "Starting speech session")

          val scope =
              coroutineScope
                  ?: WearableCoroutineScopes.applicationScopeOf(dispatcher).also {
                    coroutineScope = it
                  }
          // Each emission runs deviceUpdated; the collection lives in the scope and ends when
          // performStop cancels it.
          deviceSelector
              .activeDeviceFlow()
              .onEach { deviceUpdated(it) }
              .launchIn(scope)

          return DatResult.success(Unit)
        }

    /**
     * Validates and claims isStartPending under the lock, then calls the suspending coordinator
     * request outside it so the lock is never held across suspension. Failures come in order:
     * closed gives INVALID_STATE, no coordinator gives DEVICE_DISCONNECTED, state not STARTED
     * gives INVALID_STATE, already listening or pending gives ALREADY_LISTENING. Success only
     * means the request was accepted; the outcome arrives through startResponseCallback.
     */
    internal suspend fun startListening(): DatResult<Boolean, SpeechError> {
      val activeCoordinator =
          synchronized(lock) {
            if (removed.get()) {
              return DatResult.failure(SpeechError.INVALID_STATE)
            }

            val activeCoordinator =
                coordinator ?: return DatResult.failure(SpeechError.DEVICE_DISCONNECTED)

            if (_state.value != SpeechState.STARTED) {
              return DatResult.failure(SpeechError.INVALID_STATE)
            }

            if (isListening || !isStartPending.compareAndSet(false, true)) {
              return DatResult.failure(SpeechError.ALREADY_LISTENING)
            }
            activeCoordinator
          }

      BLog.d(TAG, "Starting speech listening")
      partialTranscriptionCount.set(0)
      finalTranscriptionCount.set(0)
      // Provisional start time; a confirmed start response overwrites it, and a failed request or
      // rejection resets it to zero.
      listenStartElapsedMs.set(SystemClock.elapsedRealtime())
      logSpeechSessionEvent(WearablesSDKSpeechEventType.SPEECH_SESSION_START_STARTED)

      return activeCoordinator
          .startListening()
          .fold(
              onSuccess = { DatResult.success(true) },
              onFailure = { error, _ ->
                BLog.e(TAG, "Failed to start speech listening: ${error.description}")
                isStartPending.set(false)
                listenStartElapsedMs.set(0L)
                logSpeechSessionEvent(
                    WearablesSDKSpeechEventType.SPEECH_SESSION_ERROR,
                    DatErrorAnalytics.fromDatError(error),
                )
                DatResult.failure(error)
              },
          )
    }

    /**
     * Skipped once isTerminated() reports true, whereas onClose always runs performStop.
     */
    override fun stop() {
      if (isTerminated()) return
      performStop()
    }

    override fun onClose() {
      synchronized(lock) {
        removed.set(true)
        performStop()
      }
    }

    /**
     * wasListening is captured before disconnectActiveDevice clears isListening, so the stop
     * analytics still fire. STOPPING and STOPPED are set inside one locked block, and because
     * StateFlow keeps only the latest value, collectors may never see STOPPING.
     */
    private fun performStop() =
        synchronized(lock) {
          BLog.d(TAG, "stop() called - current state: ${_state.value}")
          isStarted.set(false)
          val wasListening = isListening
          if (_state.value != SpeechState.STOPPED) {
            _state.value = SpeechState.STOPPING
          }
          // Cancelling ends the device-flow collection and any startListening launched by
          // addCapabilityResponseCallback.
          coroutineScope?.cancel()
          coroutineScope = null
          disconnectActiveDevice(wasListening = wasListening)
          BLog.d(TAG, "Speech stopped successfully")
        }

    /**
     * Connects only from STOPPED with a resolved device and identifier; if no shared channel
     * exists it returns with state still STOPPED and no error published.
     */
    private fun connectActiveDevice() {
      synchronized(lock) {
        if (_state.value != SpeechState.STOPPED) return
        activeDevice ?: return
        val deviceId = activeDeviceIdentifier ?: return
        val channel =
            sessionManager.getOrCreateDwaChannel(deviceId)
                ?: run {
                  BLog.w(
                      TAG,
                      "Cannot connect speech - shared DWA channel unavailable for $deviceId",
                  )
                  return
                }

        // Earlier error values are cleared so observers see only errors from this connection
        // attempt.
        _state.value = SpeechState.STARTING
        _rawErrors.value = null
        _errorDetails.value = null
        _errors.value = null

        coordinator =
            coordinatorFactory(channel).apply {
              // Counts by finality and publishes the latest result; StateFlow keeps only the
              // newest one.
              transcriptionCallback = { result ->
                if (result.isFinal) {
                  finalTranscriptionCount.incrementAndGet()
                } else {
                  partialTranscriptionCount.incrementAndGet()
                }
                _transcriptions.value = result
              }
              // Stops listening and publishes the mapped error, but leaves the coordinator and
              // state as they are. Analytics always records UNEXPECTED_ERROR with the raw code
              // attached, whatever the mapped error is.
              errorCallback = { code, message ->
                BLog.e(TAG, "Speech error: code=$code, message=$message")
                isListening = false
                isStartPending.set(false)
                listenStartElapsedMs.set(0L)
                _transcriptions.value = null
                _rawErrors.value = code to message
                _errorDetails.value =
                    formatSpeechErrorDetails(dwaErrorCode = code, message = message)
                val speechError = speechErrorForDwaErrorCode(code)
                _errors.value = speechError
                logSpeechSessionEvent(
                    WearablesSDKSpeechEventType.SPEECH_SESSION_ERROR,
                    DatErrorAnalytics.fromDatError(SpeechError.UNEXPECTED_ERROR)
                        .withInternalError("asr_error_code=$code"),
                )
              }
              // Reading the duration zeroes the timestamp, so a later disconnect will not report
              // it again; a start confirmed at 10000 ms elapsed and completed at 13500 ms reports
              // 3500.
              completionCallback = {
                BLog.i(TAG, "Speech session completed")
                isListening = false
                isStartPending.set(false)
                logSpeechSessionEvent(WearablesSDKSpeechEventType.SPEECH_SESSION_COMPLETED)
                consumeDurationMs()?.let {
                  logSpeechSessionEvent(
                      WearablesSDKSpeechEventType.SPEECH_SESSION_DURATION,
                      durationMs = it,
                  )
                }
              }
              // An empty locale keeps the previously published one. isListening is assigned last,
              // after the analytics event is logged.
              startResponseCallback = { started, locale ->
                BLog.i(TAG, "Speech start response: started=$started, locale=$locale")
                isStartPending.set(false)
                val (eventType, datError) =
                    if (started) {
                      _rawErrors.value = null
                      _errorDetails.value = null
                      _errors.value = null
                      if (locale.isNotEmpty()) {
                        _locale.value = locale
                      }
                      listenStartElapsedMs.set(SystemClock.elapsedRealtime())
                      WearablesSDKSpeechEventType.SPEECH_SESSION_START_COMPLETED to null
                    } else {
                      _errors.value = SpeechError.START_FAILED
                      listenStartElapsedMs.set(0L)
                      WearablesSDKSpeechEventType.SPEECH_SESSION_ERROR to
                          DatErrorAnalytics.fromDatError(SpeechError.START_FAILED)
                    }
                logSpeechSessionEvent(eventType, datError)
                isListening = started
              }
              // Keeps a more specific error already published, such as one from errorCallback,
              // instead of replacing it with DEVICE_DISCONNECTED.
              deviceDisconnectedCallback = {
                BLog.w(TAG, "Device disconnected — disconnecting speech")
                if (_errors.value == null) {
                  _errors.value = SpeechError.DEVICE_DISCONNECTED
                }
                disconnectActiveDevice()
              }
              // Success promotes STARTING to STARTED and then launches startListening in the
              // scope; if performStop already nulled the scope, nothing is launched.
              addCapabilityResponseCallback = { success ->
                if (success) {
                  synchronized(lock) {
                    if (_state.value == SpeechState.STARTING) {
                      _state.value = SpeechState.STARTED
                    }
                    // Begin recognition on the newly added capability
                    coroutineScope?.launch {
                      try {
                        this@SpeechSessionImpl.startListening().errorOrNull()?.let { speechError ->
                          synchronized(lock) {
                            // A failure is applied only while still running, so a stop or close
                            // that happened meanwhile is not overwritten with an error.
                            if (isRunning()) {
                              _errors.value = speechError
                              disconnectActiveDevice()
                            }
                          }
                        }
                      } catch (ce: CancellationException) {
                        // Rethrown so scope cancellation is not reported as an unexpected failure.
                        throw ce
                      } catch (e: Exception) {
                        BLog.e(TAG, "Unexpected failure starting speech recognition", e)
                        synchronized(lock) {
                          if (isRunning()) {
                            _errors.value = SpeechError.UNEXPECTED_ERROR
                            disconnectActiveDevice()
                          }
                        }
                      }
                    }
                  }
                } else {
                  BLog.w(TAG, "Speech capability unavailable")
                  disconnectActiveDevice()
                }
              }
            }
        coordinator?.connect()
      }
    }

    /**
     * Converts with toInt, so only durations that fit in an Int are reported correctly.
     */
    private fun consumeDurationMs(): Int? {
      val startedAtMs = listenStartElapsedMs.getAndSet(0L)
      if (startedAtMs == 0L) return null
      return (SystemClock.elapsedRealtime() - startedAtMs).toInt()
    }

    /**
     * Acts only when the identifier changes; a null device disconnects and leaves nothing
     * connected.
     */
    private fun deviceUpdated(newDevice: DeviceIdentifier?) {
      synchronized(lock) {
        if (!isStarted.get()) return
        BLog.d(TAG, "Device selector updated from $activeDeviceIdentifier to $newDevice")
        if (activeDeviceIdentifier != newDevice) {
          disconnectActiveDevice()
          resolveAndConnectActiveDevice(newDevice)
        }
      }
    }

    /**
     * One id per instance lifetime; stop does not reset it, so events across restarts share it.
     */
    private fun ensureSessionId(): String =
        synchronized(lock) {
          sessionId ?: UUID.randomUUID().toString().also { sessionId = it }
        }

    /**
     * A negative code counts as absent: code 5 with message "x" gives "code=5, message=x", code -1
     * with a blank message gives the fallback text.
     */
    private fun formatSpeechErrorDetails(dwaErrorCode: Int, message: String): String {
      return when {
        dwaErrorCode >= 0 && message.isNotBlank() -> "code=$dwaErrorCode, message=$message"
        dwaErrorCode >= 0 -> "code=$dwaErrorCode"
        message.isNotBlank() -> message
        else -> "unknown speech transport error"
      }
    }

    /**
     * Used by the launched listen job to decide whether a late failure may still publish an error
     * and disconnect.
     */
    internal fun isRunning(): Boolean =
        isStarted.get() && !removed.get() && !isTerminated() && _state.value == SpeechState.STARTED

    /**
     * Reads the current locale, counters and device firmware info at call time; any Throwable is
     * logged and dropped, so telemetry cannot break the session flow.
     */
    internal fun logSpeechSessionEvent(
        eventType: WearablesSDKSpeechEventType,
        error: DatErrorAnalytics? = null,
        durationMs: Int? = null,
    ) {
      try {
        WearablesSDKSpeechEvent(analytics)
            .setEventType(eventType)
            .setSessionId(ensureSessionId())
            .setLocale(locale.value)
            .setPartialTranscriptionCount(partialTranscriptionCount.get())
            .setFinalTranscriptionCount(finalTranscriptionCount.get())
            .apply { if (durationMs != null) setDurationMs(durationMs) }
            .setDeviceSocBuildVersion(
                activeDeviceIdentifier?.let { id ->
                  deviceManager.getDeviceMetadata(id)?.firmwareInfo
                }
            )
            .apply { if (error != null) setDatError(error) }
            .log()
      } catch (t: Throwable) {
        BLog.w(TAG, "Failed to emit speech telemetry event $eventType", t)
      }
    }

    /**
     * The default reads isListening at call time. Stop events and the duration are logged only if
     * listening; otherwise the timestamp is just zeroed. It always ends in STOPPED with device and
     * coordinator cleared, which satisfies connectActiveDevice's precondition for the next
     * connect.
     */
    internal fun disconnectActiveDevice(wasListening: Boolean = isListening) {
      synchronized(lock) {
        coordinator?.terminate()

        if (wasListening) {
          logSpeechSessionEvent(WearablesSDKSpeechEventType.SPEECH_SESSION_STOP_STARTED)
          logSpeechSessionEvent(WearablesSDKSpeechEventType.SPEECH_SESSION_STOP_COMPLETED)
          consumeDurationMs()?.let {
            logSpeechSessionEvent(
                WearablesSDKSpeechEventType.SPEECH_SESSION_DURATION,
                durationMs = it,
            )
          }
        } else {
          listenStartElapsedMs.set(0L)
        }

        coordinator = null
        activeDeviceIdentifier = null
        activeDevice = null
        isListening = false
        isStartPending.set(false)
        _state.value = SpeechState.STOPPED
      }
    }

    /**
     * Not synchronized itself; both callers already hold the lock. The identifier is kept only
     * when a linked device is found, so an unknown id leaves nothing to connect.
     */
    private fun resolveAndConnectActiveDevice(deviceIdentifier: DeviceIdentifier?) {
      activeDevice = deviceIdentifier?.let { deviceManager.getLinkedDevice(it) }

      activeDeviceIdentifier =
          if (activeDevice == null) {
            null
          } else {
            deviceIdentifier
          }

      if (activeDeviceIdentifier != null) {
        connectActiveDevice()
      }
    }

    /**
     * Both unavailable-capability and permission-denied map to UNAVAILABLE; any code not listed
     * becomes UNEXPECTED_ERROR.
     */
    private fun speechErrorForDwaErrorCode(dwaErrorCode: Int): SpeechError =
        when (dwaErrorCode) {
          ErrorCode.ERROR_CODE_CAPABILITY_UNAVAILABLE.number -> SpeechError.UNAVAILABLE
          ErrorCode.ERROR_CODE_PERMISSION_DENIED.number -> SpeechError.UNAVAILABLE
          ErrorCode.ERROR_CODE_CAPABILITY_ALREADY_ACTIVE.number -> SpeechError.ALREADY_LISTENING
          ErrorCode.ERROR_CODE_CAPABILITY_NOT_ACTIVE.number -> SpeechError.INVALID_STATE
          else -> SpeechError.UNEXPECTED_ERROR
        }
}
