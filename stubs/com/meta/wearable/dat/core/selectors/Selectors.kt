// Stand-in for the glasses SDK's device selectors (com.meta.wearable.dat.core.selectors).
package com.meta.wearable.dat.core.selectors

import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.LinkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Picks the device a session or capability works with. */
public interface DeviceSelector {
  public fun activeDevice(): DeviceIdentifier?

  public fun activeDeviceFlow(): Flow<DeviceIdentifier?>
}

/** Follows whichever registered device is connected. */
public class AutoDeviceSelector : DeviceSelector {
  override fun activeDevice(): DeviceIdentifier? =
      Wearables.devices.value.firstOrNull {
        Wearables.devicesMetadata[it]?.value?.linkState == LinkState.CONNECTED
      }

  override fun activeDeviceFlow(): Flow<DeviceIdentifier?> =
      FakeGlasses.metadata.map { activeDevice() }
}
