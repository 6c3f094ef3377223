package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.types.DatError
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.display.types.VideoCodec
import com.meta.wearable.dat.display.types.VideoSource

/** Routes a [VideoSource] to the appropriate [DisplaySessionImpl] method. */
internal suspend fun dispatchVideoSource(
    source: VideoSource,
    displaySession: DisplaySessionImpl,
    codec: VideoCodec,
): DatResult<Boolean, DatError> =
    when (source) {
      is VideoSource.Url -> displaySession.sendVideoView(source.url)
    }
