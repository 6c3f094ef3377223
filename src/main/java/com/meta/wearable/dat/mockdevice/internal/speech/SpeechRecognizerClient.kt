package com.meta.wearable.dat.mockdevice.internal.speech

import android.content.Intent
import android.speech.ModelDownloadListener
import android.speech.RecognitionListener
import android.speech.RecognitionSupport
import android.speech.RecognitionSupportCallback
import android.speech.SpeechRecognizer
import java.util.concurrent.Executor

/**
 * The parts of Android's [SpeechRecognizer] that [SpeechRecognizerAsrEngine] uses, behind an
 * interface so the engine can run against a fake recognizer in tests.
 *
 * Like [SpeechRecognizer], every method must be called on the main thread.
 */
internal interface SpeechRecognizerClient {
  /** Sets the listener that receives all recognition events; it replaces any earlier listener. */
  fun setRecognitionListener(listener: RecognitionListener)

  /** Starts listening for speech as described by [intent]. */
  fun startListening(intent: Intent)

  /**
   * Asks which languages the recognizer supports for [intent] and reports them to [callback] on
   * [executor]. Requires API 33 (Tiramisu).
   */
  fun checkRecognitionSupport(
      intent: Intent,
      executor: Executor,
      callback: RecognitionSupportClientCallback,
  )

  /**
   * Asks the recognizer to download the model for the language in [intent], without any report of
   * how the download goes. Requires API 33 (Tiramisu).
   */
  fun triggerModelDownload(intent: Intent)

  /**
   * Asks the recognizer to download the model for the language in [intent] and reports the
   * download's progress and outcome to [listener] on [executor]. Requires API 34 (Upside Down Cake).
   */
  fun triggerModelDownload(intent: Intent, executor: Executor, listener: ModelDownloadClientListener)

  /** Releases the recognizer; it cannot be used afterwards. */
  fun destroy()
}

/** Receives the answer to [SpeechRecognizerClient.checkRecognitionSupport]. */
internal interface RecognitionSupportClientCallback {
  /** The languages the recognizer supports, installed or not. */
  fun onSupportResult(recognitionSupport: RecognitionSupportSnapshot)

  /** The check failed with [error], one of the `SpeechRecognizer.ERROR_*` constants. */
  fun onError(error: Int)
}

/**
 * The on-device language lists of a platform [RecognitionSupport], as BCP-47 tags.
 *
 * @property installedLanguages languages whose model is installed and ready.
 * @property supportedLanguages languages that can be used once their model is downloaded.
 * @property pendingLanguages languages whose model download is scheduled or under way.
 */
internal data class RecognitionSupportSnapshot(
    val installedLanguages: List<String>,
    val supportedLanguages: List<String>,
    val pendingLanguages: List<String>,
)

/** Receives the progress and outcome of [SpeechRecognizerClient.triggerModelDownload]. */
internal interface ModelDownloadClientListener {
  /** The download is [completedPercent] percent done. */
  fun onProgress(completedPercent: Int)

  /** The model is installed and the language can be recognized. */
  fun onSuccess()

  /** The download is scheduled to happen later, for example once the device is on Wi-Fi. */
  fun onScheduled()

  /** The download failed with [error], one of the `SpeechRecognizer.ERROR_*` constants. */
  fun onError(error: Int)
}

/** [SpeechRecognizerClient] that forwards every call to a platform [SpeechRecognizer]. */
internal class AndroidSpeechRecognizerClient(private val recognizer: SpeechRecognizer) :
    SpeechRecognizerClient {
  override fun setRecognitionListener(listener: RecognitionListener) {
    recognizer.setRecognitionListener(listener)
  }

  override fun startListening(intent: Intent) {
    recognizer.startListening(intent)
  }

  override fun checkRecognitionSupport(
      intent: Intent,
      executor: Executor,
      callback: RecognitionSupportClientCallback,
  ) {
    recognizer.checkRecognitionSupport(
        intent,
        executor,
        object : RecognitionSupportCallback {
          override fun onSupportResult(recognitionSupport: RecognitionSupport) {
            callback.onSupportResult(
                RecognitionSupportSnapshot(
                    installedLanguages = recognitionSupport.installedOnDeviceLanguages.toList(),
                    supportedLanguages = recognitionSupport.supportedOnDeviceLanguages.toList(),
                    pendingLanguages = recognitionSupport.pendingOnDeviceLanguages.toList(),
                )
            )
          }

          override fun onError(error: Int) {
            callback.onError(error)
          }
        },
    )
  }

  override fun triggerModelDownload(intent: Intent) {
    recognizer.triggerModelDownload(intent)
  }

  override fun triggerModelDownload(
      intent: Intent,
      executor: Executor,
      listener: ModelDownloadClientListener,
  ) {
    recognizer.triggerModelDownload(
        intent,
        executor,
        object : ModelDownloadListener {
          override fun onProgress(completedPercent: Int) {
            listener.onProgress(completedPercent)
          }

          override fun onSuccess() {
            listener.onSuccess()
          }

          override fun onScheduled() {
            listener.onScheduled()
          }

          override fun onError(error: Int) {
            listener.onError(error)
          }
        },
    )
  }

  override fun destroy() {
    recognizer.destroy()
  }
}
