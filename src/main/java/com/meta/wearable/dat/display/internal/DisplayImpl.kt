/*
 * Adapts DisplaySessionImpl to the public Display capability, forwarding state, clearing,
 * stopping, closing and reconnection to the delegate. sendContent builds a component from the
 * caller's content lambda, then either attaches a video player delegate bound to the session's
 * coroutine scope or sends the component as a view.
 */
package com.meta.wearable.dat.display.internal

import com.facebook.debug.log.BLog
import com.meta.wearable.dat.core.session.Capability
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.display.Display
import com.meta.wearable.dat.display.internal.view.UnsupportedDisplayComponentException
import com.meta.wearable.dat.display.internal.view.VideoComponent
import com.meta.wearable.dat.display.types.DisplayError
import com.meta.wearable.dat.display.types.DisplayState
import com.meta.wearable.dat.display.views.ContentScope

import kotlinx.coroutines.flow.StateFlow

import kotlin.reflect.KClass

class DisplayImpl(parentSession: DeviceSession, private val delegate: DisplaySessionImpl) :
    Capability(parentSession), Display {
  companion object {
    private const val TAG = "DAT:DISPLAY:DisplayImpl"
  }

  override val state: StateFlow<DisplayState>
    get() = delegate.state

  override suspend fun clearDisplay(): DatResult<Boolean, DisplayError> = delegate.clearDisplay()

  override fun stop() = delegate.stop()

  override suspend fun sendContent(content: ContentScope.() -> Unit): DatResult<Boolean, DisplayError> {
    val displayComponent =
        try {
          // An unsupported component is logged and reported as RENDERING_FAILED instead of letting
          // the exception propagate to the caller.
          delegate.buildContent(content)
        } catch (exception: UnsupportedDisplayComponentException) {
          BLog.w(
              TAG,
              "Display content uses a component unsupported by this device",
              exception,
          )
          return DatResult.failure(DisplayError.RENDERING_FAILED)
        }

    // Video components are driven by their player rather than sent as a view.
    if (displayComponent is VideoComponent) {
      // A null coroutine scope is reported as INVALID_SESSION_STATE before any player delegate is
      // created.
      val scope =
          delegate.coroutineScope
              ?: return DatResult.failure(DisplayError.INVALID_SESSION_STATE)
      val videoDelegate = VideoPlayerDelegateImpl(delegate, scope)
      displayComponent.player.setDelegate(videoDelegate)
      // Success is returned once the delegate is attached, without calling displayViewComponent.
      return DatResult.success(true)
    }

    return delegate.displayViewComponent(displayComponent)
  }

  override val capabilityType: KClass<out Display>
    get() = Display::class

  /**
   * onClose calls delegate.close(), which is separate from the public stop() that calls
   * delegate.stop().
   */
  override fun onClose() {
    delegate.close()
  }

  override fun onSessionReconnected() {
    delegate.onSessionReconnected()
  }
}
