/*
 * Lists speech failure kinds, each tied to a string resource that backs its DatError behavior.
 */
package com.meta.wearable.dat.speech.types

import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatErrorImpl
import com.meta.wearable.dat.speech.R

/**
 * Each constant gets its own DatErrorImpl delegate, built from that constant's resource id.
 */
enum class SpeechError(private val resourceId: Int) :
    DatError by DatErrorImpl(resourceId = resourceId) {
  DEVICE_DISCONNECTED(R.string.dat_error_speech_device_disconnected),
  INVALID_STATE(R.string.dat_error_speech_invalid_state),
  UNAVAILABLE(R.string.dat_error_speech_unavailable),
  ALREADY_LISTENING(R.string.dat_error_speech_already_listening),
  START_FAILED(R.string.dat_error_speech_start_failed),
  UNEXPECTED_ERROR(R.string.dat_error_speech_unexpected_error)
}
