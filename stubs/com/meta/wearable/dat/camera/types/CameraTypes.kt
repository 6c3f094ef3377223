// Stand-in for the glasses SDK's camera types (com.meta.wearable.dat.camera.types).
package com.meta.wearable.dat.camera.types

import android.content.Context
import com.meta.wearable.dat.core.types.DatError
import java.nio.ByteBuffer

public enum class VideoQuality(public val width: Int, public val height: Int) {
  LOW(360, 640),
  MEDIUM(504, 896),
  HIGH(720, 1280),
}

public class StreamConfiguration(
    public val videoQuality: VideoQuality = VideoQuality.MEDIUM,
    public val frameRate: Int = 30,
    public val overlayEnabled: Boolean = false,
)

public enum class StreamState { STARTING, STREAMING, PAUSED, STOPPED, CLOSED }

public enum class StreamError(override val description: String) : DatError {
  PERMISSIONS_DENIED("Camera access is not allowed on the glasses"),
  HINGE_CLOSED("The glasses are folded"),
  DEVICE_DISCONNECTED("The glasses disconnected"),
  STREAM_NOT_STARTED("The stream is not running"),
  STREAM_CLOSED("The stream is closed");

  override fun getLocalizedDescription(context: Context): String = description
}

public sealed class PhotoData {
  public class Bitmap(public val bitmap: android.graphics.Bitmap) : PhotoData()

  public class HEIC(public val data: ByteBuffer) : PhotoData()
}

/** One frame of the stream, with its time from the stream's start. */
public class VideoFrame(public val bitmap: android.graphics.Bitmap, public val presentationTimeUs: Long)
