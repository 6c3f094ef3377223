package com.meta.wearable.dat.display

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.display.internal.DisplayFactory
import com.meta.wearable.dat.display.types.DisplayConfiguration

/**
 * Adds display functionality to a DeviceSession.
 *
 * Registers the Display capability factory on this session and adds a Display capability to it.
 *
 * @param config Display configuration options
 * @return DatResult containing the Display instance or DeviceSessionError
 */
public fun DeviceSession.addDisplay(
    config: DisplayConfiguration = DisplayConfiguration()
): DatResult<Display, DeviceSessionError> {
  // The factory is registered on every call, before the add that requests the capability by
  // Display type. The config is passed on unchanged to addCapabilityByType.
  registerCapabilityFactory(Display::class, DisplayFactory())

  return addCapabilityByType(Display::class, config)
}

/**
 * Removes a display capability from this session.
 *
 * @return DatResult indicating success or DeviceSessionError
 */
public fun DeviceSession.removeDisplay(): DatResult<Unit, DeviceSessionError> =
    removeCapabilityByType(Display::class)
