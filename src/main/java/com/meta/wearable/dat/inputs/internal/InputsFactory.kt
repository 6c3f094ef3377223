/*
 * Builds an Inputs capability for a device session. It resolves the session's device and that
 * device's shared DWA channel, wraps the channel in an InputEventCoordinator, and passes both to
 * InputsImpl.
 */
package com.meta.wearable.dat.inputs.internal

import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.session.CapabilityFactory
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.inputs.Inputs
import com.meta.wearable.dat.inputs.types.InputsConfiguration

internal class InputsFactory : CapabilityFactory<InputsConfiguration, Inputs> {

  override fun create(session: DeviceSession, config: InputsConfiguration): Inputs {
    // A missing device or channel fails with IllegalStateException before any coordinator exists,
    // so nothing needs cleanup.
    val device = session.device ?: throw IllegalStateException("No active device on session")
    val dwaChannel =
        Wearables.sessionManager.getOrCreateDwaChannel(device)
            ?: throw IllegalStateException("Could not get shared DWA channel for $device")
    val inputEventCoordinator = InputEventCoordinator(dwaChannel)

    return try {
      InputsImpl(
          session = session,
          inputEventCoordinator = inputEventCoordinator,
          inputsConfiguration = config,
          analytics = WearablesSDKInputsAnalytics(),
          createDeviceFn = createDeviceSupplier(device),
      )
    } catch (ex: Exception) {
      // If InputsImpl construction throws, the coordinator created above is terminated before
      // rethrowing, so the failure leaves no coordinator behind.
      inputEventCoordinator.terminate()
      throw ex
    }
  }
}
