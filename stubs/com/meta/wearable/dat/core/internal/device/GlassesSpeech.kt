// Stand-in for the glasses' speech capability: the stand-in glasses' microphone is the mock device's
// SpeechRecognizerAsrEngine (the phone's recognizer); its results go back as speech events.
package com.meta.wearable.dat.core.internal.device

import android.speech.SpeechRecognizer
import com.google.protobuf.ByteString
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechErrorEvent
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechEvent
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechEventPayload
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechRequestPayload
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechResponsePayload
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechStartResponse
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechStopResponse
import com.meta.wearable.dat.dwa.capability.speech.internal.protos.SpeechTranscriptionEvent
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.mockdevice.internal.speech.AsrCallback
import com.meta.wearable.dat.mockdevice.internal.speech.AsrEngine
import com.meta.wearable.dat.mockdevice.internal.speech.AsrError
import com.meta.wearable.dat.mockdevice.internal.speech.SpeechRecognizerAsrEngine

internal class GlassesSpeech : GlassesCapability(), AsrCallback {
  private var engine: AsrEngine? = null

  override fun refusal(): ErrorCode? =
      if (Permission.MICROPHONE in FakeGlasses.granted) null else ErrorCode.ERROR_CODE_PERMISSION_DENIED

  override fun onPayload(payload: ByteString): ByteString? {
    val request = runCatching { SpeechRequestPayload.parseFrom(payload) }.getOrNull() ?: return null
    val response = SpeechResponsePayload.newBuilder()
    when {
      request.hasSpeechStart() -> {
        val asr = engine ?: SpeechRecognizerAsrEngine(Wearables.context).also { engine = it }
        asr.start(FakeGlasses.locale, this)
        response.setSpeechStart(SpeechStartResponse.newBuilder().setStarted(true).setLocale(FakeGlasses.locale))
      }
      request.hasSpeechStop() -> {
        onRemoved()
        response.setSpeechStop(SpeechStopResponse.newBuilder().setStopped(true))
      }
      else -> return null
    }
    return response.build().toByteString()
  }

  override fun onRemoved() {
    engine?.destroy()
    engine = null
  }

  override fun onPartialResult(text: String) = transcription(text, false, 0f)

  override fun onFinalResult(text: String, confidence: Float) = transcription(text, true, confidence)

  override fun onError(error: AsrError) {
    val code =
        when {
          error is AsrError.RecognitionUnavailable -> ErrorCode.ERROR_CODE_CAPABILITY_UNAVAILABLE
          error is AsrError.PlatformError &&
              error.errorCode == SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ->
              ErrorCode.ERROR_CODE_PERMISSION_DENIED
          else -> ErrorCode.ERROR_CODE_UNKNOWN
        }
    event(
        SpeechEvent.newBuilder()
            .setError(SpeechErrorEvent.newBuilder().setErrorCode(code.number).setMessage(error.message)))
  }

  override fun onModelDownloadProgress(percent: Int) {}

  private fun transcription(text: String, isFinal: Boolean, confidence: Float) =
      event(
          SpeechEvent.newBuilder()
              .setTranscription(
                  SpeechTranscriptionEvent.newBuilder()
                      .setText(text)
                      .setIsFinal(isFinal)
                      .setConfidence(confidence)))

  private fun event(event: SpeechEvent.Builder) =
      send(SpeechEventPayload.newBuilder().setSpeechEvent(event).build().toByteString())
}
