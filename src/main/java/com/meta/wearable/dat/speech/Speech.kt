package com.meta.wearable.dat.speech

import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.speech.types.SpeechError
import com.meta.wearable.dat.speech.types.SpeechState
import com.meta.wearable.dat.speech.types.TranscriptionResult
import kotlinx.coroutines.flow.StateFlow

/**
 * Real-time speech-to-text transcription.
 *
 * Use [DeviceSession.addSpeech] to obtain an instance.
 *
 * Example:
 * ```
 * val speech = session.addSpeech(SpeechConfiguration()).getOrThrow()
 * speech.start()
 * speech.transcriptions.collect { result ->
 *     println("${if (result.isFinal) "FINAL" else "PARTIAL"}: ${result.text}")
 * }
 * speech.stop()
 * ```
 */
interface Speech {
  /** Current capability state (STARTING, STARTED, STOPPING, STOPPED). */
  val state: StateFlow<SpeechState>

  /** Stream of transcription results (partial and final). */
  val transcriptions: StateFlow<TranscriptionResult?>

  /** Stream of speech errors. */
  val errors: StateFlow<SpeechError?>

  /** Detail string from the last error. */
  val errorDetails: StateFlow<String?>

  /** Locale currently in use. */
  val locale: StateFlow<String?>

  /** Start transcription. */
  fun start(): DatResult<Unit, SpeechError>

  /** Stop transcription. */
  fun stop()
}
