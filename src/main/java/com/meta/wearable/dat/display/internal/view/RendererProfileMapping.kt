package com.meta.wearable.dat.display.internal.view

import com.meta.wearable.dat.core.types.DeviceType
import com.meta.wearable.dat.display.internal.view.nova.NovaRendererProfile

/**
 * Maps the connected [DeviceType] to its [RendererProfile].
 *
 * The receiver is nullable because a builder method can be invoked before any device has
 * connected; the mapping therefore needs a fallback since [RendererProfile] is non-null on
 * every builder API.
 *
 * @receiver The connected device, or `null` if no device is connected.
 * @return The renderer profile that targets the device; currently always
 *   [NovaRendererProfile].
 */
internal fun DeviceType?.toRendererProfile(): RendererProfile =
    when (this) {
      // Every device type, and null, currently maps to the Nova profile. A new device needs its
      // own branch here to get a different profile.
      DeviceType.META_RAYBAN_DISPLAY -> NovaRendererProfile()
      else -> NovaRendererProfile()
    }
