package com.meta.wearable.dat.mockdevice.internal.speech

/** Why an [AsrEngine] could not recognize speech. Every case carries a readable [message]. */
public sealed class AsrError {
  /** A human-readable description of the error. */
  public abstract val message: String

  /** The host has no speech recognition service. */
  public data object RecognitionUnavailable : AsrError() {
    override val message: String = "Speech recognition is not available on this host"
  }

  /** The recognizer could not start listening to the microphone. */
  public data class MicrophoneStartFailed(override val message: String) : AsrError()

  /**
   * The platform recognizer reported an error.
   *
   * @property errorCode the platform error code, one of the `SpeechRecognizer.ERROR_*` constants.
   */
  public data class PlatformError(public val errorCode: Int, override val message: String) :
      AsrError()
}
