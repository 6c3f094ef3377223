// Stand-in for the companion app's linked-device handle (com.meta.wearable.acdc.sdk.api).
package com.meta.wearable.acdc.sdk.api

import com.meta.wearable.dat.core.types.DeviceIdentifier

/** A device the companion app has linked to this phone. */
public class LinkedDevice(public val identifier: DeviceIdentifier)
