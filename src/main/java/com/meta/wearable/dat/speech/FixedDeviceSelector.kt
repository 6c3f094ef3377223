/*
 * Pins device selection to the one identifier passed in; the direct lookup and the flow both
 * report it and never change.
 */
package com.meta.wearable.dat.speech

import com.meta.wearable.dat.core.selectors.DeviceSelector
import com.meta.wearable.dat.core.types.DeviceIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FixedDeviceSelector(private val deviceId: DeviceIdentifier) : DeviceSelector {
  /**
   * Never updated after creation, so collectors receive one value.
   */
  private val activeDeviceState: StateFlow<DeviceIdentifier> = MutableStateFlow(deviceId).asStateFlow()

  override fun activeDevice(): DeviceIdentifier = deviceId

  override fun activeDeviceFlow(): Flow<DeviceIdentifier?> = activeDeviceState
}
