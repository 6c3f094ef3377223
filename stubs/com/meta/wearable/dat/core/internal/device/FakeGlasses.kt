// Stand-in for the glasses themselves, the companion app and the SDK's device layer
// (com.meta.wearable.dat.core.internal.device): one pair of glasses that registers at once, answers
// the capabilities on the shared DWA channel, and has a few controls that let a run act as the wearer.
package com.meta.wearable.dat.core.internal.device

import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.session.DeviceSessionState
import com.meta.wearable.dat.core.types.DeviceCompatibility
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DeviceMetadata
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.core.types.DeviceType
import com.meta.wearable.dat.core.types.DonState
import com.meta.wearable.dat.core.types.HingeState
import com.meta.wearable.dat.core.types.LinkState
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.core.types.RegistrationState
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.AddCapabilityResponse
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaError
import com.meta.wearable.dat.dwa.protos.DwaEvent
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import com.meta.wearable.dat.dwa.protos.ErrorCode
import com.meta.wearable.dat.dwa.protos.RemoveCapabilityResponse
import com.meta.wearable.dat.dwa.protos.ResponseStatus
import com.google.protobuf.ByteString
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class DeviceManager internal constructor() {
  /** Switch of the stand-in: true acts as the SDK's fake device provider (no real glasses). */
  @Volatile public var isUsingFakeDeviceProvider: Boolean = false

  public fun getLinkedDevice(deviceId: DeviceIdentifier): LinkedDevice? =
      if (deviceId == FakeGlasses.id && FakeGlasses.isLinked()) LinkedDevice(deviceId) else null

  public fun getDeviceMetadata(deviceId: DeviceIdentifier): DeviceMetadata? =
      Wearables.devicesMetadata[deviceId]?.value
}

/** The glasses' side of one capability on one channel. */
public abstract class GlassesCapability {
  internal lateinit var channel: DwaCapabilityChannel
  internal lateinit var capability: Capability

  /** Why the glasses refuse to add this capability now, or null to accept it. */
  public open fun refusal(): ErrorCode? = null

  /** Answers one payload request with response bytes, or null for an error reply. */
  public abstract fun onPayload(payload: ByteString): ByteString?

  public open fun onRemoved() {}

  /** Sends an event from the glasses to the phone. */
  protected fun send(payload: ByteString) {
    channel.deliver(DwaEvent(capability, payload))
  }
}

public object FakeGlasses {
  public val id: DeviceIdentifier = DeviceIdentifier("stand-in-glasses")

  private val _metadata =
      MutableStateFlow(
          DeviceMetadata(
              name = "Stand-in glasses",
              deviceType = DeviceType.RAYBAN_META,
              linkState = LinkState.CONNECTED,
              compatibility = DeviceCompatibility.COMPATIBLE,
              hingeState = HingeState.OPEN,
              donState = DonState.DONNED,
              firmwareInfo = "stand-in-1.0",
          ))
  public val metadata: StateFlow<DeviceMetadata> = _metadata.asStateFlow()

  /** The language the glasses listen in. */
  @Volatile public var locale: String = "en_US"

  internal val registration = MutableStateFlow(RegistrationState.AVAILABLE)
  internal val granted: MutableSet<Permission> = ConcurrentHashMap.newKeySet()

  private val sessions = CopyOnWriteArrayList<DeviceSession>()
  private val sides = ConcurrentHashMap<Capability, () -> GlassesCapability>()
  private val active = ConcurrentHashMap<Pair<DwaCapabilityChannel, Capability>, GlassesCapability>()
  private val channels: MutableSet<DwaCapabilityChannel> = ConcurrentHashMap.newKeySet()

  /** The glasses answer on their own thread, as a device would. */
  private val worker = Executors.newSingleThreadExecutor { Thread(it, "stand-in-glasses").apply { isDaemon = true } }

  init {
    sides[Capability.CAPABILITY_SPEECH] = { GlassesSpeech() }
    sides[Capability.CAPABILITY_INPUTS] = { GlassesInputs() }
    sides[Capability.CAPABILITY_DISPLAY] = { GlassesDisplay() }
  }

  /** Replaces the glasses' side of [capability], e.g. with one that refuses it. */
  public fun answer(capability: Capability, side: () -> GlassesCapability) {
    sides[capability] = side
  }

  internal fun isLinked(): Boolean =
      registration.value == RegistrationState.REGISTERED && _metadata.value.linkState == LinkState.CONNECTED

  /** Every active glasses side of [capability]. */
  public fun <T : GlassesCapability> sides(capability: Capability): List<T> =
      @Suppress("UNCHECKED_CAST")
      active.filterKeys { it.second == capability }.values.map { it as T }

  // The wearer's controls.

  /** Presses a button on the glasses (0: capture button, 1: action button, 2: touchpad). */
  public fun pressButton(source: Int = 0) {
    worker.execute { sides<GlassesInputs>(Capability.CAPABILITY_INPUTS).forEach { it.press(source) } }
  }

  public fun fold(folded: Boolean = true): Unit =
      update { it.copy(hingeState = if (folded) HingeState.CLOSED else HingeState.OPEN) }

  public fun wear(worn: Boolean = true): Unit =
      update { it.copy(donState = if (worn) DonState.DONNED else DonState.DOFFED) }

  public fun connect(connected: Boolean = true): Unit =
      update { it.copy(linkState = if (connected) LinkState.CONNECTED else LinkState.DISCONNECTED) }

  /** Puts the glasses back as they were first: unregistered, no permissions, worn and connected. */
  public fun reset() {
    sessions.toList().forEach { it.stop() }
    registration.value = RegistrationState.AVAILABLE
    granted.clear()
    update { it.copy(linkState = LinkState.CONNECTED, hingeState = HingeState.OPEN, donState = DonState.DONNED) }
    Wearables.deviceManager.isUsingFakeDeviceProvider = false
  }

  // The companion app's part.

  internal fun register(registered: Boolean) {
    if (!registered) dropLink()
    registration.value = if (registered) RegistrationState.REGISTERED else RegistrationState.AVAILABLE
    if (!registered) granted.clear()
  }

  // The session side.

  internal fun attach(session: DeviceSession) {
    sessions += session
    worker.execute { reportTo(session) }
  }

  internal fun detach(session: DeviceSession) {
    sessions -= session
  }

  private fun reportTo(session: DeviceSession) {
    val meta = _metadata.value
    when {
      !isLinked() -> session.report(DeviceSessionState.STOPPED, DeviceSessionError.NO_ELIGIBLE_DEVICE)
      meta.hingeState == HingeState.CLOSED || meta.donState == DonState.DOFFED ->
          session.report(DeviceSessionState.PAUSED)
      else -> session.report(DeviceSessionState.STARTED)
    }
  }

  private fun update(change: (DeviceMetadata) -> DeviceMetadata) {
    _metadata.value = change(_metadata.value)
    if (!isLinked()) dropLink()
    sessions.forEach { session -> worker.execute { reportTo(session) } }
  }

  private fun dropLink() {
    active.values.forEach { it.onRemoved() }
    active.clear()
    channels.forEach { it.drop() }
    channels.clear()
  }

  // The DWA side.

  internal fun receive(
      channel: DwaCapabilityChannel,
      capability: Capability,
      body: DwaRequestBody,
      messageId: String,
  ) {
    channels += channel
    worker.execute { channel.deliver(answer(channel, capability, body, messageId)) }
  }

  private fun answer(
      channel: DwaCapabilityChannel,
      capability: Capability,
      body: DwaRequestBody,
      messageId: String,
  ): DwaApiResponse {
    fun error(code: ErrorCode, message: String) =
        DwaApiResponse(messageId, capability, ResponseStatus.RESPONSE_STATUS_ERROR, DwaError(code, message))
    val key = channel to capability
    body.addCapability?.let {
      val side = sides[capability]?.invoke()
          ?: return error(ErrorCode.ERROR_CODE_CAPABILITY_UNAVAILABLE, "The glasses have no $capability")
      side.refusal()?.let { code -> return error(code, "The glasses refused $capability") }
      side.channel = channel
      side.capability = capability
      active.put(key, side)?.onRemoved()
      return DwaApiResponse(messageId, capability, addCapabilityResponse = AddCapabilityResponse(true))
    }
    body.removeCapability?.let {
      val side = active.remove(key)
      side?.onRemoved()
      return DwaApiResponse(messageId, capability, removeCapabilityResponse = RemoveCapabilityResponse(side != null))
    }
    val side = active[key] ?: return error(ErrorCode.ERROR_CODE_CAPABILITY_NOT_ACTIVE, "$capability is not active")
    val reply = side.onPayload(body.capabilityPayload ?: ByteString.EMPTY)
        ?: return error(ErrorCode.ERROR_CODE_UNKNOWN, "The glasses could not handle the request")
    return DwaApiResponse(messageId, capability, responsePayload = reply)
  }
}
