/*
 * Builds one session's inputs capability. The constructor checks that the device is linked, wires
 * the coordinator's callbacks and connects. After that, decoded presses are filtered by the
 * configured sources, logged and emitted on a shared flow. onClose logs the stop and terminates
 * the coordinator.
 */
package com.meta.wearable.dat.inputs.internal

import com.meta.wearable.acdc.sdk.api.LinkedDevice
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.analytics.Analytics
import com.meta.wearable.dat.core.session.Capability
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.inputs.Inputs
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Resolves the session's device as the companion app links it, or null when it is gone. */
internal fun createDeviceSupplier(device: DeviceIdentifier): () -> LinkedDevice? = {
  Wearables.deviceManager.getLinkedDevice(device)
}

/** Telemetry of the inputs capability. */
internal class WearablesSDKInputsAnalytics {
  /**
   * Every entry goes under the name wearables_sdk_inputs. The detail is null for the start, refuse
   * and stop entries.
   */
  fun log(eventType: String, detail: String? = null) {
    Analytics.log("wearables_sdk_inputs", mapOf("event_type" to eventType, "detail" to detail))
  }
}

/**
 * The inputs capability of one session: presses from the configured sources become [events].
 * Throws when the session's device is no longer linked.
 */
internal class InputsImpl(
    session: DeviceSession,
    private val inputEventCoordinator: InputEventCoordinator,
    private val inputsConfiguration: InputsConfiguration,
    private val analytics: WearablesSDKInputsAnalytics,
    createDeviceFn: () -> LinkedDevice?,
) : Capability(session), Inputs {
  /**
   * tryEmit never suspends. While collectors lag, up to 16 events wait in the buffer, and beyond
   * that tryEmit fails and the event is lost. With no collectors there is no replay, so events are
   * dropped.
   */
  private val _events = MutableSharedFlow<InputEvent>(extraBufferCapacity = 16)
  override val events: Flow<InputEvent> = _events.asSharedFlow()

  override val capabilityType: KClass<Inputs> = Inputs::class

  init {
    // This check runs before any callback is set, so an unlinked device throws before connect is
    // ever called.
    checkNotNull(createDeviceFn()) { "The session's device is not linked" }
    // Events from sources outside the configuration are neither logged nor emitted.
    inputEventCoordinator.inputCallback = { event ->
      if (event.source in inputsConfiguration.sources) {
        analytics.log("INPUT_EVENT", event.source.name)
        _events.tryEmit(event)
      }
    }
    inputEventCoordinator.activationCallback = { active ->
      analytics.log(if (active) "INPUTS_STARTED" else "INPUTS_REFUSED")
    }
    // connect comes last so that both callbacks are in place before any response or event can
    // arrive.
    inputEventCoordinator.connect()
  }

  override fun onClose() {
    analytics.log("INPUTS_STOPPED")
    // terminate sends the remove request and closes the registration. It does not fire
    // disconnectedCallback.
    inputEventCoordinator.terminate()
  }
}
