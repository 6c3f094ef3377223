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
