package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.display.types.DisplayError
import com.meta.wearable.dat.display.views.DisplayComponent

/** Provides access to device display functionality. */
interface DisplaySession {
  /**
   * Displays a view component on the device.
   *
   * @param component The view component to display.
   * @param durationMs Duration in milliseconds to show the content.
   * @return [DatResult] containing true on success, or [DisplayError] on failure.
   */
  suspend fun displayViewComponent(
      component: DisplayComponent,
      durationMs: Int = 0,
  ): DatResult<Boolean, DisplayError>

  /**
   * Sends a display request to the device.
   *
   * @param component The view component to display.
   * @param durationMs Duration in milliseconds to show the content.
   * @return [DatResult] containing true if the request was sent, or [DisplayError] on failure.
   */
  suspend fun sendDisplayRequest(
      component: DisplayComponent,
      durationMs: Int = 0,
  ): DatResult<Boolean, DisplayError>
}
