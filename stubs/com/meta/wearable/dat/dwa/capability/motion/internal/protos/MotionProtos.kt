// Stand-in for the glasses' motion capability protos
// (com.meta.wearable.dat.dwa.capability.motion.internal.protos): only the IMU types that the mock
// device's ReplayMotionSource uses, as plain Kotlin classes.
package com.meta.wearable.dat.dwa.capability.motion.internal.protos

/** How often the glasses sample the IMU. */
public enum class ImuSamplingRate {
  IMU_SAMPLING_RATE_UNSPECIFIED,
  IMU_SAMPLING_RATE_5HZ,
  IMU_SAMPLING_RATE_10HZ,
  IMU_SAMPLING_RATE_15HZ,
  IMU_SAMPLING_RATE_24HZ,
  IMU_SAMPLING_RATE_30HZ,
  IMU_SAMPLING_RATE_60HZ,
}

/** One IMU reading: acceleration in m/s² and angular velocity in rad/s, at [timestampNs]. */
public data class MotionSample(
    public val timestampNs: Long = 0L,
    public val accelX: Float = 0f,
    public val accelY: Float = 0f,
    public val accelZ: Float = 0f,
    public val gyroX: Float = 0f,
    public val gyroY: Float = 0f,
    public val gyroZ: Float = 0f,
)

/** A batch of IMU samples sent by the glasses. */
public class ImuDataEvent private constructor(public val samplesList: List<MotionSample>) {
  public class Builder {
    private val samples = mutableListOf<MotionSample>()

    public fun addSamples(value: MotionSample): Builder = apply { samples += value }

    public fun build(): ImuDataEvent = ImuDataEvent(samples.toList())
  }

  public companion object {
    public fun newBuilder(): Builder = Builder()
  }
}
