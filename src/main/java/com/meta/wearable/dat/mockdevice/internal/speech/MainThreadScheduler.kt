package com.meta.wearable.dat.mockdevice.internal.speech

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the Android main thread. Kept behind an interface so that the engine's threading can
 * be driven directly in tests.
 */
internal interface MainThreadScheduler {
  /** Returns `true` when the caller is on the main thread. */
  fun isMainThread(): Boolean

  /** Queues [block] to run on the main thread. */
  fun post(block: () -> Unit)

  /** Queues [block] to run on the main thread after [delayMs] milliseconds. */
  fun postDelayed(delayMs: Long, block: () -> Unit)

  /** Drops every block this scheduler has queued that has not run yet. */
  fun removeCallbacksAndMessages()
}

/** Returns a [MainThreadScheduler] backed by its own [Handler] on the main [Looper]. */
internal fun androidMainThreadScheduler(): MainThreadScheduler =
    HandlerMainThreadScheduler(Handler(Looper.getMainLooper()))

/**
 * [MainThreadScheduler] over a [Handler]. The handler is owned by this scheduler, so
 * [removeCallbacksAndMessages] removes only the blocks queued through it.
 */
private class HandlerMainThreadScheduler(private val handler: Handler) : MainThreadScheduler {
  override fun isMainThread(): Boolean = Looper.myLooper() == handler.looper

  override fun post(block: () -> Unit) {
    handler.post(block)
  }

  override fun postDelayed(delayMs: Long, block: () -> Unit) {
    handler.postDelayed(block, delayMs)
  }

  override fun removeCallbacksAndMessages() {
    // A null token matches every callback and message queued on this handler.
    handler.removeCallbacksAndMessages(null)
  }
}
