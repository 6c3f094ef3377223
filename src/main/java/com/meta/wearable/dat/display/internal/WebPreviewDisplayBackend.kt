/*
 * Web-preview display backend: video requests go to the session's player view, stopping clears the
 * preview, and any device type gets a web-preview renderer profile.
 */
package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceType
import com.meta.wearable.dat.display.internal.view.RendererProfile
import com.meta.wearable.dat.display.internal.view.WebPreviewRendererProfile

internal object WebPreviewDisplayBackend : DisplayBackend {
  override suspend fun sendVideoView(
      session: DisplaySessionImpl,
      url: String,
  ): DatResult<Boolean, DatError> = session.sendVideoPlayerView(url)

  override fun stopVideo(session: DisplaySessionImpl) {
    session.clearDisplayPreview()
  }

  /**
   * deviceType is ignored here, and each call builds a new profile.
   */
  override fun rendererProfile(deviceType: DeviceType?): RendererProfile =
      WebPreviewRendererProfile()
}
