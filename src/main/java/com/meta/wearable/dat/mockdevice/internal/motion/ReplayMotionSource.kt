package com.meta.wearable.dat.mockdevice.internal.motion

import android.os.Handler
import android.os.HandlerThread
import com.facebook.debug.log.BLog
import com.meta.wearable.dat.dwa.capability.motion.internal.protos.ImuDataEvent
import com.meta.wearable.dat.dwa.capability.motion.internal.protos.ImuSamplingRate
import com.meta.wearable.dat.dwa.capability.motion.internal.protos.MotionSample
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToLong

/**
 * [MotionSource] that replays a recorded list of [MotionSample]s, optionally looping.
 *
 * Paces at the requested [start] `rate` by pumping samples on a background handler, so a replay
 * looks like a live stream. Optional looping keeps the recording playing until [stop].
 *
 * [isAvailable] is always `true` — replay needs no host hardware.
 *
 * **Concurrency.** A monotonically increasing [generation] token plus a single [emitLock] together guarantee
 * that [Runnable]s from a previous [start] (which lost the race with [start]/[stop]) bail out before calling
 * `onSample`.
 */
internal class ReplayMotionSource : MotionSource {
  @Volatile private var loop: Boolean = false
  @Volatile private var thread: HandlerThread? = null
  @Volatile private var recording: List<MotionSample> = emptyList()
  private val generation = AtomicInteger(0)
  private val emitLock = Any()

  override fun isAvailable(): Boolean = true

  fun setRecording(samples: List<MotionSample>, loop: Boolean) {
    recording = samples
    this.loop = loop
  }

  override fun start(rate: ImuSamplingRate, onSample: (ImuDataEvent) -> Unit): Boolean {
    // Stop any previous replay; stop bumps the generation so the old loop bails.
    stop()
    val gen = generation.incrementAndGet()
    // Snapshot the recording and loop flag so a setRecording call during playback only affects the
    // next start.
    val samples = recording
    val loopEnabled = loop
    // Period in whole milliseconds, e.g. 24 Hz gives 1000 / 24 = 41.67, rounded to 42 ms. The
    // floor of 1 ms keeps the delay from ever being 0.
    val intervalMs = (1000.0 / rate.toHz()).roundToLong().coerceAtLeast(1L)
    val thread = HandlerThread("MockMotionReplayThread").also { it.start() }
    this.thread = thread
    val handler = Handler(thread.looper)
    handler.post(
        object : Runnable {
          private var index = 0

          override fun run() {
            synchronized(emitLock) {
              // Re-check the generation under [emitLock]: stop() or a newer start() may have bumped it,
              // in which case this runnable is stale and must neither emit nor reschedule.
              if (gen != generation.get() || index >= samples.size) return
              try {
                val event = ImuDataEvent.newBuilder().addSamples(samples[index]).build()
                onSample(event)
              } catch (t: Throwable) {
                // A throwing listener ends the replay instead of leaving the handler loop in a broken state.
                BLog.e(TAG, "Replay onSample threw; stopping replay to avoid wedging the source", t)
                // Runs on the replay thread while holding emitLock. The lock is reentrant, and
                // stop skips the join on its own thread.
                stop()
                return
              }
              index++
              if (index >= samples.size) {
                // Without looping, emission ends after the last sample, but the thread stays alive
                // until stop.
                if (!loopEnabled) return
                index = 0
              }
              // Each delay counts from the end of the previous run, so time spent in onSample adds
              // to the spacing.
              handler.postDelayed(this, intervalMs)
            }
          }
        }
    )
    // Returns true even for an empty recording; the first run then emits nothing.
    return true
  }

  override fun stop() {
    val previousThread = thread
    // Bump [generation] under [emitLock] so any [Runnable] that lost the race with `start`/`stop`
    // bails before calling `onSample`.
    synchronized(emitLock) { generation.incrementAndGet() }
    thread = null
    previousThread?.quit()
    // Bounded join so we never block teardown indefinitely if the looper is wedged. Skip entirely
    // when running on the handler's own thread, since a self-join would block until the timeout fires.
    if (previousThread != null && previousThread !== Thread.currentThread()) {
      try {
        previousThread.join(JOIN_TIMEOUT_MS)
        if (previousThread.isAlive) {
          BLog.w(TAG, "Replay thread did not terminate within ${JOIN_TIMEOUT_MS}ms; continuing shutdown")
        }
      } catch (e: InterruptedException) {
        // Restore the interrupt flag so callers can still see it.
        Thread.currentThread().interrupt()
      }
    }
  }

  private inline fun ImuSamplingRate.toHz(): Int =
      when (this) {
        ImuSamplingRate.IMU_SAMPLING_RATE_5HZ -> 5
        ImuSamplingRate.IMU_SAMPLING_RATE_10HZ -> 10
        ImuSamplingRate.IMU_SAMPLING_RATE_15HZ -> 15
        ImuSamplingRate.IMU_SAMPLING_RATE_24HZ -> 24
        ImuSamplingRate.IMU_SAMPLING_RATE_30HZ -> 30
        ImuSamplingRate.IMU_SAMPLING_RATE_60HZ -> 60
        else -> 10
      }

  private companion object {
    const val JOIN_TIMEOUT_MS = 1000L
    const val TAG = "ReplayMotionSource"
  }
}
