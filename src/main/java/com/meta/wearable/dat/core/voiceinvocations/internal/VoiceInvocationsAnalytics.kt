/*
 * Records voice-invocation analytics events. Each internal logger picks one
 * WearablesSDKVoiceInvocationsEventType and forwards its own arguments to the private
 * logVoiceInvocationEvent, which fills a WearablesSDKVoiceInvocationsEvent bound to the Analytics
 * logger and logs it. Any field a wrapper does not accept is passed on as null, so each event type
 * carries its own subset of fields. For example, only the duration event carries durationSeconds,
 * and only the error event carries error details. The calls are independent and keep no state
 * between them.
 */
package com.meta.wearable.dat.core.voiceinvocations.internal

import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKVoiceInvocationsEvent
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKVoiceInvocationsEventType
import com.meta.wearable.dat.core.internal.types.DatErrorAnalytics
import com.meta.wearable.dat.core.types.DeviceIdentifier

/**
 * Action type is required here, while the error logger accepts a null action type.
 */
internal fun logVoiceInvocationActionStarted(
    deviceIdentifier: DeviceIdentifier,
    actionType: String,
    interactionId: String? = null,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_ACTION_STARTED,
      deviceIdentifier = deviceIdentifier,
      actionType = actionType,
      interactionId = interactionId,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

/**
 * durationSeconds is forwarded exactly as given, with no range check or unit conversion.
 */
internal fun logVoiceInvocationDuration(
    deviceIdentifier: DeviceIdentifier,
    durationSeconds: Int,
    interactionId: String? = null,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_DURATION,
      deviceIdentifier = deviceIdentifier,
      durationSeconds = durationSeconds,
      interactionId = interactionId,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

/**
 * The error is required here. Its type is also written as a separate error-type field when the
 * event is built.
 */
internal fun logVoiceInvocationError(
    deviceIdentifier: DeviceIdentifier,
    datError: DatErrorAnalytics,
    actionType: String? = null,
    interactionId: String? = null,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_ERROR,
      deviceIdentifier = deviceIdentifier,
      actionType = actionType,
      datError = datError,
      interactionId = interactionId,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

/**
 * Every setter in the chain runs for each event, so an omitted argument is passed as null rather
 * than skipped. For example, a start-started event passes null for actionType, durationSeconds and
 * interactionId.
 */
private fun logVoiceInvocationEvent(
    eventType: WearablesSDKVoiceInvocationsEventType,
    deviceIdentifier: DeviceIdentifier,
    actionType: String? = null,
    datError: DatErrorAnalytics? = null,
    durationSeconds: Int? = null,
    interactionId: String? = null,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  // A new event object is created on each call and logged once by the final log() call.
  WearablesSDKVoiceInvocationsEvent(logger = Analytics)
      .setDeviceIdentifier(deviceIdentifier.identifier)
      .setEventType(eventType)
      .setActionType(actionType)
      .setDurationSeconds(durationSeconds)
      .setInteractionId(interactionId)
      .setSessionId(sessionId)
      .setDeviceSocBuildVersion(deviceSocBuildVersion)
      .apply {
        // Error fields are set only when an error is given, because setErrorType reads
        // datError.type and needs a non-null error.
        if (datError != null) {
          setDatError(datError).setErrorType(datError.type)
        }
      }
      .log()
}

/**
 * This logger has the same fields as the action-started logger but records a successful response
 * for that action.
 */
internal fun logVoiceInvocationResponseSuccess(
    deviceIdentifier: DeviceIdentifier,
    actionType: String,
    interactionId: String? = null,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_RESPONSE_SUCCESS,
      deviceIdentifier = deviceIdentifier,
      actionType = actionType,
      interactionId = interactionId,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

/**
 * The start and stop loggers accept only session and build details, so interaction id, action type
 * and duration are logged as null.
 */
internal fun logVoiceInvocationStartCompleted(
    deviceIdentifier: DeviceIdentifier,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_START_COMPLETED,
      deviceIdentifier = deviceIdentifier,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

internal fun logVoiceInvocationStartStarted(
    deviceIdentifier: DeviceIdentifier,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_START_STARTED,
      deviceIdentifier = deviceIdentifier,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

/**
 * The stop pair mirrors the start pair and differs only in its event type.
 */
internal fun logVoiceInvocationStopCompleted(
    deviceIdentifier: DeviceIdentifier,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_STOP_COMPLETED,
      deviceIdentifier = deviceIdentifier,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}

internal fun logVoiceInvocationStopStarted(
    deviceIdentifier: DeviceIdentifier,
    sessionId: String? = null,
    deviceSocBuildVersion: String? = null,
) {
  logVoiceInvocationEvent(
      eventType = WearablesSDKVoiceInvocationsEventType.VOICE_INVOCATION_STOP_STARTED,
      deviceIdentifier = deviceIdentifier,
      sessionId = sessionId,
      deviceSocBuildVersion = deviceSocBuildVersion,
  )
}
