package com.meta.wearable.dat.mockdevice.internal.camera.mediastream

import com.facebook.debug.log.BLog
import com.facebook.wearable.datax.RemoteChannel
import com.google.protobuf.ByteString
import com.meta.media.stream.proto.CodecConfigurationUpdateRequest
import com.meta.media.stream.proto.CodecType
import com.meta.media.stream.proto.MessageType
import com.meta.wearable.dat.core.internal.analytics.events.generated.WearablesSDKMockServiceEventType
import com.meta.wearable.dat.core.internal.types.DatErrorAnalytics
import com.meta.wearable.dat.mockdevice.internal.MockDeviceError
import com.meta.wearable.dat.mockdevice.internal.transport.log

// Camera streaming coroutine
private suspend fun MediaStreamingWarpService.streamCamera(
    streamSession: CameraStreamProvider.CameraStreamSession,
    channel: RemoteChannel,
    warpTransportHeader: Int,
) {
  try {
    val configUpdate =
        CodecConfigurationUpdateRequest.newBuilder()
            .setType(CodecType.CODEC_TYPE_VIDEO)
            .setConfig(ByteString.copyFrom(streamSession.configData))
            .build()
    // Codec configuration goes out before the status message and any frame.
    warpHandler.sendCoordinationMessage(
        channel,
        warpTransportHeader,
        MessageType.MESSAGE_TYPE_CODEC_CONFIGURATION_UPDATE_REQUEST.ordinal,
        configUpdate.toByteArray(),
    )

    val startRequest = videoConfig?.startRequest
    // Without a start request, the defaults are 504x896 at 30 fps.
    val width = startRequest?.preferredWidth ?: 504
    val height = startRequest?.preferredHeight ?: 896
    val requestedFps = startRequest?.preferredFps ?: 30
    warpHandler.sendVideoStreamStatusMessage(channel, warpTransportHeader, width, height)

    val frameTimer = MediaStreamingWarpService.FrameTimer(requestedFps)
    var frameCount = 0
    var videoRotationSent = true
    // This suspends until the frame flow completes. frameCount starts at 0 and increases after
    // each send, and the timer paces frames to the requested rate.
    streamSession.frames.collect { frame ->
      warpHandler.sendVideoFrame(
          channel = channel,
          warpTransportHeader = warpTransportHeader,
          frameCount = frameCount,
          data = frame,
      )

      frameCount++
      frameTimer.sleep()
    }
  } catch (e: Exception) {
    // Any exception from setup or the frame flow ends streaming. It is logged and reported as
    // STREAMING_ERROR instead of being propagated.
    BLog.e("MediaStreamingMockWarpService", "Exception during camera streaming", e)
    log(
        false,
        WearablesSDKMockServiceEventType.STREAM_START,
        DatErrorAnalytics.fromDatError(MockDeviceError.STREAMING_ERROR)
            .withInternalError(e.message),
        "Exception during camera streaming: ${e.message}",
    )
  }
}
