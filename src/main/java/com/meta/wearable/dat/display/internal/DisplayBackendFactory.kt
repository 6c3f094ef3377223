/*
 * Picks the web-preview backend when the device manager uses the fake device provider, otherwise
 * the real device backend.
 */
package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.internal.device.DeviceManager

internal object DisplayBackendFactory {
  fun create(deviceManager: DeviceManager): DisplayBackend {
    return if (deviceManager.isUsingFakeDeviceProvider) {
      WebPreviewDisplayBackend
    } else {
      DeviceDisplayBackend
    }
  }
}
