package com.meta.wearable.dat.mockdevice.internal.motion

import com.meta.wearable.dat.dwa.capability.motion.internal.protos.ImuDataEvent
import com.meta.wearable.dat.dwa.capability.motion.internal.protos.ImuSamplingRate

/** A source of IMU samples for the mock device's motion capability. */
public interface MotionSource {
  /** Returns `true` when this source can produce samples on this host. */
  public fun isAvailable(): Boolean

  /**
   * Starts producing samples at [rate], delivering each through [onSample] on a thread of the
   * source's choosing. Starting again replaces the previous run.
   *
   * @return `true` if the source started.
   */
  public fun start(rate: ImuSamplingRate, onSample: (ImuDataEvent) -> Unit): Boolean

  /** Stops producing samples. After it returns, [start]'s `onSample` is no longer called. */
  public fun stop()
}
