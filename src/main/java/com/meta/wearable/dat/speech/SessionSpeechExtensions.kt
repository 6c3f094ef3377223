package com.meta.wearable.dat.speech

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceSessionError
import java.io.IOException

/**
 * Adds speech-to-text transcription capability to this device session.
 *
 * Example:
 * ```
 * val speech = session.addSpeech(SpeechConfiguration()).getOrThrow()
 * speech.transcriptions.collect { result -> println(result.text) }
 * ```
 *
 * @param configuration Speech configuration. Defaults to [SpeechConfiguration] with no dispatcher.
 * @return [Speech] transcription capability.
 */
fun DeviceSession.addSpeech(
    configuration: SpeechConfiguration = SpeechConfiguration()
): DatResult<Speech, DeviceSessionError> {
  // Registers the factory before adding, so addCapabilityByType can build a Speech; this runs on
  // every addSpeech call.
  registerCapabilityFactory(Speech::class, SpeechCapabilityFactory())
  return addCapabilityByType(Speech::class, configuration)
}

/** Removes the speech-to-text capability from this device session. */
@Throws(IOException::class)
fun DeviceSession.removeSpeech(): DatResult<Unit, DeviceSessionError> {
  // Failures come back in the DatResult; an IOException may also be thrown.
  return removeCapabilityByType(Speech::class)
}
