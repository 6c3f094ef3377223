package com.meta.wearable.dat.inputs

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.inputs.internal.InputsFactory
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import kotlinx.coroutines.flow.Flow

/**
 * Presses on the glasses' buttons and touchpad.
 *
 * Use [DeviceSession.addInputs] to obtain an instance.
 */
public interface Inputs {
  /** One event per press from a configured source. */
  public val events: Flow<InputEvent>
}

/** Adds the inputs capability to this device session, for the sources in [configuration]. */
public fun DeviceSession.addInputs(configuration: InputsConfiguration): DatResult<Inputs, DeviceSessionError> {
  registerCapabilityFactory(Inputs::class, InputsFactory())
  return addCapabilityByType(Inputs::class, configuration)
}

/** Removes the inputs capability from this device session. */
public fun DeviceSession.removeInputs(): DatResult<Unit, DeviceSessionError> =
    removeCapabilityByType(Inputs::class)
