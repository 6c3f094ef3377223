package com.meta.wearable.dat.display

import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.display.types.DisplayError
import com.meta.wearable.dat.display.types.DisplayState
import com.meta.wearable.dat.display.views.ContentScope
import java.io.Closeable
import kotlinx.coroutines.flow.StateFlow

/**
 * Display capability interface. Provides state management and content rendering for the display.
 */
public interface Display : Closeable {
  /**
   * The current state of the Display.
   *
   * The current [DisplayState] can be accessed via [StateFlow.value] or the [StateFlow] can be
   * observed for updates.
   */
  public val state: StateFlow<DisplayState>

  /**
   * Renders new display content.
   *
   * @param content Builder block that defines the content to render
   * @return Success or DisplayError with failure details
   */
  public suspend fun sendContent(
      content: ContentScope.() -> Unit
  ): DatResult<Boolean, DisplayError>

  /**
   * Stops the Display capability if it has been started.
   *
   * For cases where the Display needs to be stopped separately from the owning DeviceSession,
   * stop() is provided.
   */
  public fun stop()

  /**
   * Clears the current display content.
   *
   * @return DatResult with boolean success value or DisplayError with failure details
   */
  public suspend fun clearDisplay(): DatResult<Boolean, DisplayError>
}
