package com.meta.wearable.dat.mockdevice.internal.speech

import android.content.Context
import android.content.Intent
import android.os.Build
import android.speech.SpeechRecognizer
import com.facebook.debug.log.BLog
import java.util.concurrent.Executor

/**
 * [AsrEngine] backed by Android's [SpeechRecognizer]. The recognizer is created on the first [start] call and reused
 * until [destroy].
 *
 * When the device and API level allow it, the engine uses the on-device recognizer
 * ([SpeechRecognizer.createOnDeviceSpeechRecognizer]); otherwise it uses the standard system recognizer. On API 33+
 * the on-device path first checks that the model for the requested locale is installed.
 *
 * @param callbackExecutor dispatches on-device support and model-download callbacks.
 * @param mainThreadScheduler runs recognizer lifecycle calls on the Android main thread.
 * @param recognitionAvailableProvider reports whether Android can create a speech recognizer.
 * @param onDeviceRecognitionAvailableProvider reports whether Android exposes on-device recognition.
 * @param sdkIntProvider supplies the runtime Android API level.
 * @param recognizerFactory opens a recognizer client selected by the requested recognition mode.
 */
public class SpeechRecognizerAsrEngine
internal constructor(
    private val callbackExecutor: Executor,
    private val mainThreadScheduler: MainThreadScheduler,
    private val recognitionAvailableProvider: () -> Boolean,
    private val onDeviceRecognitionAvailableProvider: () -> Boolean,
    private val sdkIntProvider: () -> Int,
    private val recognizerFactory: (useOnDeviceRecognizer: Boolean) -> SpeechRecognizerClient,
) : AsrEngine {
  private companion object {
    private const val LOG_TAG = "SpeechRecognizerAsrEngine"

    /** Delay before restarting listening for the next segment. */
    private const val REARM_SETTLE_DELAY_MS = 500L

    private fun recognitionAvailableProvider(appContext: Context): () -> Boolean = {
      SpeechRecognizer.isRecognitionAvailable(appContext)
    }

    /**
     * The SDK check comes first because isOnDeviceRecognitionAvailable exists only from API 31
     * (S).
     */
    private fun onDeviceRecognitionAvailableProvider(appContext: Context): () -> Boolean = {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
          SpeechRecognizer.isOnDeviceRecognitionAvailable(appContext)
    }

    private fun recognizerFactory(appContext: Context): (Boolean) -> SpeechRecognizerClient =
        { useOnDeviceRecognizer ->
          val recognizer =
              if (useOnDeviceRecognizer && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SpeechRecognizer.createOnDeviceSpeechRecognizer(appContext)
              } else {
                SpeechRecognizer.createSpeechRecognizer(appContext)
              }
          AndroidSpeechRecognizerClient(recognizer)
        }
  }

  // Only the application context is kept, so the engine does not hold on to an Activity.
  @JvmOverloads
  public constructor(
      context: Context
  ) : this(
      callbackExecutor = context.applicationContext.mainExecutor,
      mainThreadScheduler = androidMainThreadScheduler(),
      recognitionAvailableProvider = recognitionAvailableProvider(context.applicationContext),
      onDeviceRecognitionAvailableProvider = onDeviceRecognitionAvailableProvider(context.applicationContext),
      sdkIntProvider = { Build.VERSION.SDK_INT },
      recognizerFactory = recognizerFactory(context.applicationContext),
  )

  // These fields are read from the callback executor and delayed tasks as well as the caller's
  // thread.
  @Volatile private var recognizer: SpeechRecognizerClient? = null
  @Volatile private var listening = false
  @Volatile private var activeCallback: AsrCallback? = null
  @Volatile private var currentIntent: Intent? = null

  override fun isAvailable(): Boolean = recognitionAvailableProvider()

  override fun start(locale: String, callback: AsrCallback) {
    runOnMain {
      if (!recognitionAvailableProvider()) {
        callback.onError(AsrError.RecognitionUnavailable)
        return@runOnMain
      }

      val sdkInt = sdkIntProvider()
      // Use the on-device recognizer when the API level and the device support it.
      val useOnDeviceRecognizer =
          shouldUseOnDeviceRecognizer(sdkInt, onDeviceRecognitionAvailableProvider())

      // The mode chosen here applies only when the recognizer is first created. Later starts reuse
      // that recognizer until destroy, even if on-device availability has changed.
      val sr = recognizer ?: recognizerFactory(useOnDeviceRecognizer).also { recognizer = it }
      // The listener is replaced on every start, so only the most recent callback receives
      // recognition events.
      sr.setRecognitionListener(
          SpeechRecognitionListenerAdapter(
              callback = callback,
              onFinished = { listening = false },
              onRearm = ::rearm,
          )
      )

      // Android's language tags use BCP-47 form with a hyphen; the bridged locale id uses an underscore. Normalize.
      val bcp47Tag = locale.replace('_', '-')
      // For example, "en_US" becomes "en-US" in the intent.
      val intent = buildSpeechRecognizerIntent(bcp47Tag)

      // These are set before listening starts so that rearm and the support callbacks see the
      // active session.
      listening = true
      currentIntent = intent
      activeCallback = callback

      // startListening must run on the main thread. For the on-device path, verify the requested pack is
      // actually installed before starting; a language can be supported but not installed.
      if (useOnDeviceRecognizer && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
        startOnDeviceWhenModelReady(sr, intent, bcp47Tag, callback)
      } else {
        startListeningNow(sr, intent, callback)
      }
    }
  }

  override fun destroy() {
    runOnMain {
      listening = false
      currentIntent = null
      activeCallback = null
      // A throwing destroy is only logged, so the state below is still cleared and the recognizer
      // dropped.
      try {
        recognizer?.destroy()
      } catch (e: Exception) {
        BLog.w(LOG_TAG, "destroy() threw during teardown", e)
      }
      recognizer = null
      // This cancels any pending delayed rearm. A restart queued just before destroy therefore
      // never runs.
      mainThreadScheduler.removeCallbacksAndMessages()
    }
  }

  /**
   * Restarts listening for the next continuous-dictation segment after [REARM_SETTLE_DELAY_MS]. The current
   * recognizer, intent and callback are read when the delayed task runs, so a [destroy] in between stops the restart.
   */
  internal fun rearm() {
    // The delay lets the previous segment settle before listening restarts. State is read when the
    // task runs, not when it is posted.
    mainThreadScheduler.postDelayed(REARM_SETTLE_DELAY_MS) {
      val sr = recognizer
      val intent = currentIntent
      val callback = activeCallback
      if (listening && sr != null && intent != null && callback != null) {
        startListeningNow(sr, intent, callback)
      }
    }
  }

  private fun runOnMain(block: () -> Unit) {
    // On the main thread the block runs inline. From any other thread it is posted, so start and
    // destroy return before their work runs.
    if (mainThreadScheduler.isMainThread()) {
      block()
    } else {
      mainThreadScheduler.post(block)
    }
  }

  private fun startListeningNow(sr: SpeechRecognizerClient, intent: Intent, callback: AsrCallback) {
    try {
      // Any exception from startListening is reported as MicrophoneStartFailed instead of
      // propagating.
      sr.startListening(intent)
    } catch (e: Exception) {
      BLog.e(LOG_TAG, "startListening() threw", e)
      callback.onError(AsrError.MicrophoneStartFailed("Failed to start recognizer: ${e.message}"))
    }
  }

  /**
   * Checks whether the on-device model for [bcp47Tag] is installed before starting. Depending on the result it starts
   * listening, downloads the model, or reports the language as unavailable. If the check fails, it starts anyway.
   */
  private fun startOnDeviceWhenModelReady(
      sr: SpeechRecognizerClient,
      intent: Intent,
      bcp47Tag: String,
      callback: AsrCallback,
  ) {
    try {
      sr.checkRecognitionSupport(
          intent,
          callbackExecutor,
          object : RecognitionSupportClientCallback {
            override fun onSupportResult(recognitionSupport: RecognitionSupportSnapshot) {
              // Results for a recognizer that destroy has since replaced, or that arrive after
              // listening stopped, are dropped so they never start the wrong session.
              if (recognizer !== sr || !listening) return
              when (onDeviceRecognitionAction(
                  recognitionSupport.installedLanguages,
                  recognitionSupport.supportedLanguages,
                  recognitionSupport.pendingLanguages,
                  bcp47Tag,
              )) {
                OnDeviceRecognitionAction.START_LISTENING -> startListeningNow(sr, intent, callback)
                OnDeviceRecognitionAction.DOWNLOAD_MODEL -> downloadModelThenStart(sr, intent, bcp47Tag, callback)
                OnDeviceRecognitionAction.REPORT_LANGUAGE_UNAVAILABLE ->
                    callback.onError(
                        AsrError.PlatformError(
                            errorCode = SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE,
                            message =
                                "On-device model for '$bcp47Tag' is not available on this host",
                        )
                    )
              }
            }

            override fun onError(error: Int) {
              if (recognizer !== sr) return
              // If the support check itself fails, try to listen rather than stall.
              BLog.w(LOG_TAG, "checkRecognitionSupport failed ($error); attempting start anyway")
              startListeningNow(sr, intent, callback)
            }
          },
      )
    } catch (e: Exception) {
      BLog.w(LOG_TAG, "checkRecognitionSupport() threw; attempting start anyway", e)
      startListeningNow(sr, intent, callback)
    }
  }

  private fun downloadModelThenStart(
      sr: SpeechRecognizerClient,
      intent: Intent,
      bcp47Tag: String,
      callback: AsrCallback,
  ) {
    BLog.i(LOG_TAG, "On-device model for '$bcp47Tag' not installed; triggering download")
    // API 34+ reports the download lifecycle through a listener.
    if (sdkIntProvider() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      try {
        // The first terminal event, success or error, sets this flag. Every later callback from
        // the same download is then ignored, so success and error never both reach the caller.
        var completed = false
        sr.triggerModelDownload(
            intent,
            callbackExecutor,
            object : ModelDownloadClientListener {
              override fun onProgress(completedPercent: Int) {
                if (completed) return
                callback.onModelDownloadProgress(completedPercent)
              }

              override fun onSuccess() {
                if (completed) return
                // The flag is set before the staleness check, so a download for a destroyed
                // recognizer still stops forwarding progress.
                completed = true
                if (recognizer !== sr || !listening) return
                startListeningNow(sr, intent, callback)
              }

              override fun onScheduled() {
                if (completed) return
                // A scheduled download has no progress yet, so -1 reports it as unknown.
                callback.onModelDownloadProgress(-1)
              }

              override fun onError(error: Int) {
                if (completed) return
                completed = true
                if (recognizer !== sr) return
                callback.onError(
                    AsrError.PlatformError(
                        errorCode = error,
                        message = "On-device model download for '$bcp47Tag' failed ($error)",
                    )
                )
              }
            },
        )
      } catch (e: Exception) {
        // A synchronous failure to begin the download is reported as the language being
        // unavailable.
        BLog.w(LOG_TAG, "triggerModelDownload() threw", e)
        callback.onError(
            AsrError.PlatformError(
                errorCode = SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE,
                message = "On-device model download for '$bcp47Tag' could not be started: ${e.message}",
            )
        )
      }
    } else {
      // On this path listening is not started after the download. -1 is reported whether or not
      // the call threw.
      try {
        sr.triggerModelDownload(intent)
      } catch (e: Exception) {
        BLog.w(LOG_TAG, "triggerModelDownload threw", e)
      }
      // Older APIs give no download progress; -1 reports it as unknown.
      callback.onModelDownloadProgress(-1)
    }
  }
}
