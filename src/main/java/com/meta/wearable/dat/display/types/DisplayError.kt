/*
 * Lists display failures, each tied to a string resource, and both the plain and localized
 * descriptions come from a DatErrorImpl built from that resource id.
 */
package com.meta.wearable.dat.display.types

import android.content.Context
import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatErrorImpl
import com.meta.wearable.dat.display.R

/**
 * Error types for Display operations.
 *
 * Each error has a human-readable description via [DatError].
 */
public enum class DisplayError(private val resourceId: Int) : DatError {
  DEVICE_DISCONNECTED(R.string.dat_error_display_device_disconnected),
  INVALID_SESSION_STATE(R.string.dat_error_display_invalid_session_state),
  RENDERING_FAILED(R.string.dat_error_display_rendering_failed),
  UNEXPECTED_ERROR(R.string.dat_error_display_unexpected_error);

  /**
   * Each constant builds its delegate once, when the enum is initialized.
   */
  private val delegate = DatErrorImpl(resourceId = resourceId)

  override val description: String
    get() = delegate.description

  /**
   * Resolves the text with the caller's context instead of the stored description.
   */
  override fun getLocalizedDescription(context: Context): String =
      delegate.getLocalizedDescription(context)
}
