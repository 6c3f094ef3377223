package com.meta.wearable.dat.mockdevice.internal.speech

/**
 * Speech-to-text engine that the mock device uses to turn host microphone audio into
 * transcriptions.
 *
 * Implementations deliver every result and error through the [AsrCallback] passed to [start].
 */
public interface AsrEngine {
  /** Returns `true` when this host can run speech recognition at all. */
  public fun isAvailable(): Boolean

  /**
   * Starts recognizing speech in [locale] and reports results to [callback].
   *
   * @param locale the locale id of the requested language, e.g. `en_US` or `en-US`.
   * @param callback receives partial and final results, errors and model download progress.
   */
  public fun start(locale: String, callback: AsrCallback)

  /** Stops recognition and releases the engine's resources. The engine may be started again. */
  public fun destroy()
}
