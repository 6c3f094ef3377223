// Stand-in for the glasses SDK's shared DWA channel (com.meta.wearable.dat.core.internal.session):
// the one link to a pair of glasses that every capability shares, with the retry its bootstrap uses.
package com.meta.wearable.dat.core.internal.session

import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import java.io.Closeable
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class SessionManager internal constructor() {
  private val channels = mutableMapOf<DeviceIdentifier, DwaCapabilityChannel>()

  /** The device's shared channel, or null when the device is not linked. */
  public fun getOrCreateDwaChannel(deviceId: DeviceIdentifier): DwaCapabilityChannel? =
      synchronized(channels) {
        if (deviceId != FakeGlasses.id || !FakeGlasses.isLinked()) return null
        channels.getOrPut(deviceId) { DwaCapabilityChannel(deviceId) }
      }
}

public class DwaCapabilityChannel internal constructor(public val deviceId: DeviceIdentifier) {
  private class Callbacks(
      val onResponse: (DwaApiResponse) -> Unit,
      val onEvent: (DwaEvent) -> Unit,
      val onError: (Exception) -> Unit,
      val onClosed: () -> Unit,
  )

  private val callbacks = CopyOnWriteArrayList<Callbacks>()

  @Volatile private var opened = false

  /** Opens the link; throws when the glasses can't be reached. */
  public fun open() {
    if (!FakeGlasses.isLinked()) throw IOException("The glasses are not connected")
    opened = true
  }

  public fun registerCallbacks(
      onResponse: (DwaApiResponse) -> Unit,
      onEvent: (DwaEvent) -> Unit,
      onError: (Exception) -> Unit,
      onClosed: () -> Unit,
  ): Closeable {
    val entry = Callbacks(onResponse, onEvent, onError, onClosed)
    callbacks += entry
    return Closeable { callbacks -= entry }
  }

  /** Hands one request to the glasses; false when the channel can't carry it. */
  public fun sendCapabilityRequest(
      capability: Capability,
      requestPayload: DwaRequestBody,
      requestMessageId: String,
  ): Boolean {
    if (!opened || !FakeGlasses.isLinked()) return false
    FakeGlasses.receive(this, capability, requestPayload, requestMessageId)
    return true
  }

  internal fun deliver(response: DwaApiResponse) = callbacks.forEach { it.onResponse(response) }

  internal fun deliver(event: DwaEvent) = callbacks.forEach { it.onEvent(event) }

  /** The link dropped: every registration hears of it. */
  internal fun drop() {
    opened = false
    callbacks.forEach { it.onClosed() }
  }
}

/** Lets one bootstrap retry go ahead until a newer one, or a reset, replaces it. */
public class BootstrapRetryPermit internal constructor(private val owner: CapabilityBootstrapRetry) {
  public val isCurrent: Boolean
    get() = owner.isCurrent(this)
}

/**
 * Retries a capability's AddCapability bootstrap after a transient channel error, a few times with
 * a growing delay; a close during a pending retry is absorbed by it.
 */
public class CapabilityBootstrapRetry(private val scope: CoroutineScope) {
  private var attempts = 0
  private var permit: BootstrapRetryPermit? = null
  private var job: Job? = null

  internal fun isCurrent(candidate: BootstrapRetryPermit): Boolean =
      synchronized(this) { permit === candidate }

  public fun onChannelError(
      error: Exception,
      isInBootstrap: Boolean,
      reattempt: (BootstrapRetryPermit) -> Unit,
  ): Boolean {
    val granted =
        synchronized(this) {
          if (!isInBootstrap || attempts >= MAX_ATTEMPTS) return false
          attempts++
          job?.cancel()
          BootstrapRetryPermit(this).also { permit = it }
        }
    val wait = RETRY_DELAY_MS * attempts
    job = scope.launch {
      delay(wait)
      if (granted.isCurrent) reattempt(granted)
    }
    return true
  }

  public fun onChannelClosed(isInBootstrap: Boolean): Boolean =
      synchronized(this) { isInBootstrap && job?.isActive == true }

  public fun reset() {
    synchronized(this) {
      attempts = 0
      permit = null
      job?.cancel()
      job = null
    }
  }

  private companion object {
    const val MAX_ATTEMPTS = 3
    const val RETRY_DELAY_MS = 500L
  }
}
