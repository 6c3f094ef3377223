/*
 * Holds an optional coroutine dispatcher for speech work, falling back to the shared IO dispatcher
 * when unset.
 */
package com.meta.wearable.dat.speech

import com.facebook.wearable.common.concurrency.coroutines.WearableDispatchers
import kotlinx.coroutines.CoroutineDispatcher

class SpeechConfiguration(internal val dispatcher: CoroutineDispatcher? = null) {
  /** The configured dispatcher, or the shared IO dispatcher when none is set. */
  internal val resolvedDispatcher: CoroutineDispatcher
    get() = dispatcher ?: WearableDispatchers.io()

  /**
   * Compares the stored dispatcher, not the resolved one, so two default configurations are equal.
   */
  override fun equals(other: Any?): Boolean =
      other is SpeechConfiguration && dispatcher == other.dispatcher

  override fun hashCode(): Int = dispatcher?.hashCode() ?: 0

  override fun toString(): String = "SpeechConfiguration(dispatcher=$dispatcher)"
}
