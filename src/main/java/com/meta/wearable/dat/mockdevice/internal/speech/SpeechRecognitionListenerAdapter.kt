package com.meta.wearable.dat.mockdevice.internal.speech

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.facebook.debug.log.BLog

/**
 * Turns the platform's [RecognitionListener] events for one listening segment into [AsrCallback]
 * calls.
 *
 * - Partial results report their first non-blank candidate through [AsrCallback.onPartialResult].
 * - Final results report their first candidate and its confidence through
 *   [AsrCallback.onFinalResult]; then the segment is over and [onRearm] runs to listen for the
 *   next segment of continuous dictation.
 * - [SpeechRecognizer.ERROR_NO_MATCH] and [SpeechRecognizer.ERROR_SPEECH_TIMEOUT] mean nothing was
 *   heard. They end the segment like a result with no text: no error is reported.
 * - Any other error is reported as [AsrError.PlatformError] and ends the session with [onFinished]
 *   alone.
 *
 * @param callback receives the results and errors.
 * @param onFinished runs when the recognizer stops listening.
 * @param onRearm runs when the recognizer should listen again for the next segment.
 */
internal class SpeechRecognitionListenerAdapter(
    private val callback: AsrCallback,
    private val onFinished: () -> Unit,
    private val onRearm: () -> Unit,
) : RecognitionListener {
  private companion object {
    private const val LOG_TAG = "SpeechRecognitionListenerAdapter"
  }

  override fun onReadyForSpeech(params: Bundle?) {
    BLog.d(LOG_TAG, "Ready for speech")
  }

  override fun onBeginningOfSpeech() {
    BLog.d(LOG_TAG, "Beginning of speech")
  }

  override fun onRmsChanged(rmsdB: Float) {}

  override fun onBufferReceived(buffer: ByteArray?) {}

  override fun onEndOfSpeech() {
    BLog.d(LOG_TAG, "End of speech")
  }

  override fun onPartialResults(partialResults: Bundle?) {
    val text = firstCandidate(partialResults) ?: return
    callback.onPartialResult(text)
  }

  override fun onResults(results: Bundle?) {
    val text = firstCandidate(results)
    if (text != null) {
      callback.onFinalResult(text, firstConfidence(results))
    } else {
      // A result without text is treated like ERROR_NO_MATCH: nothing was heard.
      BLog.d(LOG_TAG, "Final result without text; listening again")
    }
    onRearm()
  }

  override fun onError(error: Int) {
    when (error) {
      SpeechRecognizer.ERROR_NO_MATCH,
      SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
        BLog.d(LOG_TAG, "Nothing heard (${errorMessage(error)}); listening again")
        onRearm()
      }
      else -> {
        val message = errorMessage(error)
        BLog.w(LOG_TAG, "Recognition failed: $message")
        callback.onError(AsrError.PlatformError(errorCode = error, message = message))
        onFinished()
      }
    }
  }

  override fun onEvent(eventType: Int, params: Bundle?) {}

  /** The best recognition candidate in [bundle], or `null` when there is none or it is blank. */
  private fun firstCandidate(bundle: Bundle?): String? =
      bundle
          ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
          ?.firstOrNull()
          ?.takeIf { it.isNotBlank() }

  /**
   * The confidence of the best candidate in [bundle], or 0 when the recognizer gave none. Values
   * outside 0..1 (some recognizers report -1 for "unknown") are also read as 0.
   */
  private fun firstConfidence(bundle: Bundle?): Float {
    val score = bundle?.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES)?.firstOrNull()
    return if (score != null && score in 0f..1f) score else 0f
  }

  /** A readable description of a `SpeechRecognizer.ERROR_*` code. */
  private fun errorMessage(error: Int): String =
      when (error) {
        SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network operation timed out"
        SpeechRecognizer.ERROR_NETWORK -> "Network error"
        SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
        SpeechRecognizer.ERROR_SERVER -> "Server error"
        SpeechRecognizer.ERROR_CLIENT -> "Client-side error"
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
        SpeechRecognizer.ERROR_NO_MATCH -> "No recognition result matched"
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Recognition service is busy"
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
        SpeechRecognizer.ERROR_TOO_MANY_REQUESTS -> "Too many requests"
        SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> "Recognition service disconnected"
        SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED -> "Requested language is not supported"
        SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE -> "Requested language is not available"
        SpeechRecognizer.ERROR_CANNOT_CHECK_SUPPORT -> "Cannot check recognition support"
        SpeechRecognizer.ERROR_CANNOT_LISTEN_TO_DOWNLOAD_EVENTS ->
            "Cannot listen to model download events"
        else -> "Unknown speech recognizer error"
      } + " (error $error)"
}
