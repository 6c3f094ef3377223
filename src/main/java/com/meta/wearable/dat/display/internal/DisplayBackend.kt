/*
 * The sealed contract every display path implements: which renderer profile to build, how to send
 * a video view by URL, and how to stop video.
 */
package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceType
import com.meta.wearable.dat.display.internal.view.RendererProfile

internal sealed interface DisplayBackend {
  fun rendererProfile(deviceType: DeviceType?): RendererProfile

  suspend fun sendVideoView(session: DisplaySessionImpl, url: String): DatResult<Boolean, DatError>

  fun stopVideo(session: DisplaySessionImpl)
}
