package com.meta.wearable.dat.mockdevice.internal.speech

import android.os.Build

/** What to do before listening with the on-device recognizer, given its language support. */
internal enum class OnDeviceRecognitionAction {
  /** The model for the language is installed: listen now. */
  START_LISTENING,

  /** The language is supported, or its download is pending, but the model is not installed yet. */
  DOWNLOAD_MODEL,

  /** The on-device recognizer cannot recognize the language at all. */
  REPORT_LANGUAGE_UNAVAILABLE,
}

/**
 * Returns `true` when the on-device recognizer should be used: it exists from API 31 (S) on, and
 * the host must report it as available.
 */
internal fun shouldUseOnDeviceRecognizer(
    sdkInt: Int,
    onDeviceRecognitionAvailable: Boolean,
): Boolean = sdkInt >= Build.VERSION_CODES.S && onDeviceRecognitionAvailable

/**
 * Chooses the [OnDeviceRecognitionAction] for [bcp47Tag] from the on-device recognizer's language
 * lists. Tags are compared without regard to case or to `-` versus `_`, so `en-US` matches an
 * installed `en-us`.
 *
 * @param installed languages whose model is installed.
 * @param supported languages that can be downloaded.
 * @param pending languages whose download is scheduled or under way.
 */
internal fun onDeviceRecognitionAction(
    installed: List<String>,
    supported: List<String>,
    pending: List<String>,
    bcp47Tag: String,
): OnDeviceRecognitionAction {
  val wanted = normalizeLanguageTag(bcp47Tag)
  fun List<String>.containsTag(): Boolean = any { normalizeLanguageTag(it) == wanted }
  return when {
    installed.containsTag() -> OnDeviceRecognitionAction.START_LISTENING
    supported.containsTag() || pending.containsTag() -> OnDeviceRecognitionAction.DOWNLOAD_MODEL
    else -> OnDeviceRecognitionAction.REPORT_LANGUAGE_UNAVAILABLE
  }
}

private fun normalizeLanguageTag(tag: String): String = tag.trim().replace('_', '-').lowercase()
