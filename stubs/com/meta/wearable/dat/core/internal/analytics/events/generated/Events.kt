// Stand-in for the glasses SDK's generated telemetry events
// (com.meta.wearable.dat.core.internal.analytics.events.generated): each collects its fields and
// hands them to Analytics on log().
package com.meta.wearable.dat.core.internal.analytics.events.generated

import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.internal.types.DatErrorAnalytics

public abstract class WearablesSDKEvent<S : WearablesSDKEvent<S>>(
    private val logger: Analytics,
    private val name: String,
) {
  private val fields = linkedMapOf<String, Any?>()

  @Suppress("UNCHECKED_CAST")
  protected fun set(key: String, value: Any?): S = apply { fields[key] = value } as S

  public fun setEventType(type: Enum<*>): S = set("event_type", type.name)

  public fun setDeviceSocBuildVersion(version: String?): S = set("device_soc_build_version", version)

  public fun setDatError(error: DatErrorAnalytics): S = set("dat_error", error)

  public fun log() {
    logger.log(name, fields)
  }
}

public enum class WearablesSDKSpeechEventType {
  SPEECH_SESSION_START_STARTED,
  SPEECH_SESSION_START_COMPLETED,
  SPEECH_SESSION_STOP_STARTED,
  SPEECH_SESSION_STOP_COMPLETED,
  SPEECH_SESSION_COMPLETED,
  SPEECH_SESSION_DURATION,
  SPEECH_SESSION_ERROR,
}

public class WearablesSDKSpeechEvent(logger: Analytics) :
    WearablesSDKEvent<WearablesSDKSpeechEvent>(logger, "wearables_sdk_speech") {
  public fun setSessionId(id: String): WearablesSDKSpeechEvent = set("session_id", id)

  public fun setLocale(locale: String?): WearablesSDKSpeechEvent = set("locale", locale)

  public fun setPartialTranscriptionCount(count: Int): WearablesSDKSpeechEvent = set("partial_count", count)

  public fun setFinalTranscriptionCount(count: Int): WearablesSDKSpeechEvent = set("final_count", count)

  public fun setDurationMs(ms: Int): WearablesSDKSpeechEvent = set("duration_ms", ms)
}

public enum class WearablesSDKVoiceInvocationsEventType {
  VOICE_INVOCATION_ACTION_STARTED,
  VOICE_INVOCATION_DURATION,
  VOICE_INVOCATION_ERROR,
  VOICE_INVOCATION_RESPONSE_SUCCESS,
  VOICE_INVOCATION_START_COMPLETED,
  VOICE_INVOCATION_START_STARTED,
  VOICE_INVOCATION_STOP_COMPLETED,
  VOICE_INVOCATION_STOP_STARTED,
}

public class WearablesSDKVoiceInvocationsEvent(logger: Analytics) :
    WearablesSDKEvent<WearablesSDKVoiceInvocationsEvent>(logger, "wearables_sdk_voice_invocations") {
  public fun setDeviceIdentifier(id: String): WearablesSDKVoiceInvocationsEvent = set("device_identifier", id)

  public fun setActionType(type: String?): WearablesSDKVoiceInvocationsEvent = set("action_type", type)

  public fun setDurationSeconds(seconds: Int?): WearablesSDKVoiceInvocationsEvent = set("duration_seconds", seconds)

  public fun setInteractionId(id: String?): WearablesSDKVoiceInvocationsEvent = set("interaction_id", id)

  public fun setSessionId(id: String?): WearablesSDKVoiceInvocationsEvent = set("session_id", id)

  public fun setErrorType(type: String): WearablesSDKVoiceInvocationsEvent = set("error_type", type)
}

public enum class WearablesSDKDisplayEventType {
  DISPLAY_START_STARTED,
  DISPLAY_START_COMPLETED,
  DISPLAY_STOP_STARTED,
  DISPLAY_STOP_COMPLETED,
  DISPLAY_DURATION,
  DISPLAY_VIEW_START,
  DISPLAY_VIEW_END,
  DISPLAY_ERROR,
  VIDEO_UPLOAD_START,
  VIDEO_UPLOAD_END,
  VIDEO_PLAYBACK_STARTED,
  VIDEO_PLAYBACK_ENDED,
  VIDEO_PLAYBACK_STOPPED,
  VIDEO_ERROR,
}

public class WearablesSDKDisplayEvent(logger: Analytics) :
    WearablesSDKEvent<WearablesSDKDisplayEvent>(logger, "wearables_sdk_display") {
  public fun setDisplaySessionId(id: String): WearablesSDKDisplayEvent = set("display_session_id", id)

  public fun setDeviceIdentifier(id: String?): WearablesSDKDisplayEvent = set("device_identifier", id)

  public fun setRequestId(id: String): WearablesSDKDisplayEvent = set("request_id", id)

  public fun setDeviceType(type: String): WearablesSDKDisplayEvent = set("device_type", type)

  public fun setVideoSourceType(type: String): WearablesSDKDisplayEvent = set("video_source_type", type)

  public fun setVideoCodec(codec: String): WearablesSDKDisplayEvent = set("video_codec", codec)

  public fun setPayloadSizeBytes(bytes: Int): WearablesSDKDisplayEvent = set("payload_size_bytes", bytes)

  public fun setVideoTransferDurationMs(ms: Int): WearablesSDKDisplayEvent = set("video_transfer_duration_ms", ms)

  public fun setDurationSeconds(seconds: Int): WearablesSDKDisplayEvent = set("duration_seconds", seconds)

  public fun setDatErrorName(name: String): WearablesSDKDisplayEvent = set("dat_error_name", name)

  public fun setDatErrorDescription(description: String): WearablesSDKDisplayEvent =
      set("dat_error_description", description)

  public fun setDatErrorType(type: String): WearablesSDKDisplayEvent = set("dat_error_type", type)

  public fun setDatErrorInternalError(error: String): WearablesSDKDisplayEvent =
      set("dat_error_internal_error", error)
}
