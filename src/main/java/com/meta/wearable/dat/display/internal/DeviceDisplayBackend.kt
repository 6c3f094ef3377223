/*
 * Routes display requests to real hardware: the renderer profile comes from the device type, and
 * video view and stop requests go to the session's device-specific senders.
 */
package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceType
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.toRendererProfile

internal object DeviceDisplayBackend : DisplayBackend {
  /**
   * A null device type is handed straight to toRendererProfile.
   */
  override fun rendererProfile(deviceType: DeviceType?): RendererProfile =
      deviceType.toRendererProfile()

  override suspend fun sendVideoView(
      session: DisplaySessionImpl,
      url: String,
  ): DatResult<Boolean, DatError> = session.sendDeviceVideoView(url)

  override fun stopVideo(session: DisplaySessionImpl) = session.sendDeviceVideoStop()
}
