/*
 * Converts video playback events and stream acknowledgements from protobuf messages into the
 * display module's internal types. Each converter matches proto enum constants to the internal
 * constants of the same meaning. Any value it does not list, including ones added to the proto
 * later, becomes that internal enum's UNKNOWN constant, so the conversion never fails on an
 * unexpected value.
 */
package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.display.internal.types.VideoPlaybackEvent
import com.meta.wearable.dat.display.internal.types.VideoStreamAck
import com.meta.wearable.dat.display.internal.types.VideoErrorType as VideoErrorInternalType
import com.meta.wearable.dat.display.internal.types.VideoPlaybackEventType as VideoPlaybackEventInternalType
import com.meta.wearable.dat.display.internal.types.VideoStreamAckStatus as VideoStreamAckStatusType
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoErrorType
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent as VideoPlaybackEventProto
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAck as VideoStreamAckProto
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoStreamAckStatus

/**
 * Builds the event from two separate mappings, the event type first and then the error type; the
 * error type is mapped even when the event type is not ERROR.
 */
internal fun VideoPlaybackEventProto.toVideoPlaybackEvent(): VideoPlaybackEvent =
    VideoPlaybackEvent(
        when (type) {
          VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_STARTED ->
              VideoPlaybackEventInternalType.STARTED
          VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_ENDED ->
              VideoPlaybackEventInternalType.ENDED
          VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_STOPPED ->
              VideoPlaybackEventInternalType.STOPPED
          VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_ERROR ->
              VideoPlaybackEventInternalType.ERROR
          else -> VideoPlaybackEventInternalType.UNKNOWN
        },
        when (errorType) {
          // For example, a STARTED event carrying an error type not listed here yields STARTED
          // paired with UNKNOWN.
          VideoErrorType.VIDEO_ERROR_TYPE_URL_INVALID ->
              VideoErrorInternalType.URL_INVALID
          VideoErrorType.VIDEO_ERROR_TYPE_ALREADY_PLAYING ->
              VideoErrorInternalType.ALREADY_PLAYING
          VideoErrorType.VIDEO_ERROR_TYPE_PLAYBACK_FAILED ->
              VideoErrorInternalType.PLAYBACK_FAILED
          VideoErrorType.VIDEO_ERROR_TYPE_INVALID_DIMENSIONS ->
              VideoErrorInternalType.INVALID_DIMENSIONS
          else -> VideoErrorInternalType.UNKNOWN
        },
    )

/**
 * Only the status is translated; bytesReceived and errorMessage are passed through unchanged.
 */
internal fun VideoStreamAckProto.toVideoStreamAck(): VideoStreamAck =
    VideoStreamAck(
        when (status) {
          VideoStreamAckStatus.VIDEO_STREAM_ACK_STATUS_READY ->
              VideoStreamAckStatusType.READY
          VideoStreamAckStatus.VIDEO_STREAM_ACK_STATUS_BUFFER_FULL ->
              VideoStreamAckStatusType.BUFFER_FULL
          VideoStreamAckStatus.VIDEO_STREAM_ACK_STATUS_ERROR ->
              VideoStreamAckStatusType.ERROR
          else -> VideoStreamAckStatusType.UNKNOWN
        },
        bytesReceived,
        errorMessage,
    )
