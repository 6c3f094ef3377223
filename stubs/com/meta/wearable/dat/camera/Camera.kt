// Stand-in for the glasses SDK's camera (com.meta.wearable.dat.camera): the stand-in glasses stream
// frames they draw themselves, and a photo is the current frame.
package com.meta.wearable.dat.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.meta.wearable.dat.camera.types.PhotoData
import com.meta.wearable.dat.camera.types.StreamConfiguration
import com.meta.wearable.dat.camera.types.StreamError
import com.meta.wearable.dat.camera.types.StreamState
import com.meta.wearable.dat.camera.types.VideoFrame
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.session.Capability
import com.meta.wearable.dat.core.session.CapabilityFactory
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.core.types.DonState
import com.meta.wearable.dat.core.types.HingeState
import com.meta.wearable.dat.core.types.LinkState
import com.meta.wearable.dat.core.types.Permission
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

public fun DeviceSession.addCamera(configuration: StreamConfiguration): DatResult<Camera, DeviceSessionError> {
  registerCapabilityFactory(Camera::class, CameraFactory)
  return addCapabilityByType(Camera::class, configuration)
}

public fun DeviceSession.removeCamera(): DatResult<Unit, DeviceSessionError> =
    removeCapabilityByType(Camera::class)

private object CameraFactory : CapabilityFactory<StreamConfiguration, Camera> {
  override fun create(session: DeviceSession, config: StreamConfiguration): Camera = Camera(session, config)
}

public class Camera internal constructor(session: DeviceSession, configuration: StreamConfiguration) :
    Capability(session) {
  public val stream: Stream = Stream(configuration)

  override val capabilityType: KClass<Camera> = Camera::class

  public fun stop() {
    stream.stop()
  }

  override fun onClose() {
    stream.stop()
  }
}

/** One video stream off the glasses camera. */
public class Stream internal constructor(private val configuration: StreamConfiguration) {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private var producer: Job? = null
  private var frameCount = 0

  private val _state = MutableStateFlow(StreamState.STOPPED)
  public val state: StateFlow<StreamState> = _state.asStateFlow()

  private val _error = MutableSharedFlow<StreamError>(extraBufferCapacity = 8)
  public val error: SharedFlow<StreamError> = _error.asSharedFlow()

  private val _frames = MutableSharedFlow<VideoFrame>(extraBufferCapacity = 4)
  /** The frames as the glasses send them, for a recorder to read. */
  public val videoFrames: SharedFlow<VideoFrame> = _frames.asSharedFlow()

  public fun start(): DatResult<Unit, StreamError> {
    if (_state.value == StreamState.CLOSED) return fail(StreamError.STREAM_CLOSED)
    if (Permission.CAMERA !in FakeGlasses.granted) return fail(StreamError.PERMISSIONS_DENIED)
    if (FakeGlasses.metadata.value.hingeState == HingeState.CLOSED) return fail(StreamError.HINGE_CLOSED)
    if (producer?.isActive == true) return DatResult.success(Unit)
    _state.value = StreamState.STARTING
    val start = System.nanoTime()
    producer = scope.launch {
      while (isActive) {
        val glasses = FakeGlasses.metadata.value
        _state.value =
            when {
              glasses.linkState != LinkState.CONNECTED -> StreamState.STOPPED
              glasses.hingeState == HingeState.CLOSED || glasses.donState == DonState.DOFFED -> StreamState.PAUSED
              else -> StreamState.STREAMING
            }
        if (_state.value == StreamState.STOPPED) {
          _error.tryEmit(StreamError.DEVICE_DISCONNECTED)
          break
        }
        if (_state.value == StreamState.STREAMING) {
          _frames.tryEmit(VideoFrame(draw(), (System.nanoTime() - start) / 1000))
        }
        delay(1000L / configuration.frameRate.coerceAtLeast(1))
      }
    }
    return DatResult.success(Unit)
  }

  /** A photo of what the camera sees now. */
  public suspend fun capturePhoto(): DatResult<PhotoData, StreamError> =
      if (_state.value != StreamState.STREAMING) DatResult.failure(StreamError.STREAM_NOT_STARTED)
      else DatResult.success(PhotoData.Bitmap(draw()))

  internal fun stop() {
    producer?.cancel()
    producer = null
    if (_state.value != StreamState.CLOSED) _state.value = StreamState.STOPPED
  }

  private fun fail(error: StreamError): DatResult<Unit, StreamError> {
    _error.tryEmit(error)
    return DatResult.failure(error)
  }

  /** The stand-in's picture: a colour that changes every second, and the frame number. */
  private fun draw(): Bitmap {
    val quality = configuration.videoQuality
    val bitmap = Bitmap.createBitmap(quality.width, quality.height, Bitmap.Config.ARGB_8888)
    val second = frameCount++ / configuration.frameRate.coerceAtLeast(1)
    Canvas(bitmap).apply {
      drawColor(Color.HSVToColor(floatArrayOf((second * 40f) % 360f, 0.5f, 0.8f)))
      drawText("frame $frameCount", 20f, 60f, Paint().apply { textSize = 40f; color = Color.BLACK })
    }
    return bitmap
  }
}
