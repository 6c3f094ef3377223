/*
 * Builds the Display capability for a device session by creating a DisplaySessionImpl, starting
 * it, and wrapping it in a DisplayImpl.
 */
package com.meta.wearable.dat.display.internal

import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.session.CapabilityFactory
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.display.Display
import com.meta.wearable.dat.display.types.DisplayConfiguration

import kotlinx.coroutines.flow.flowOf

internal class DisplayFactory : CapabilityFactory<DisplayConfiguration, Display> {
  override fun create(session: DeviceSession, config: DisplayConfiguration): Display {
    // flowOf captures the session's device once, so this stream emits a single value and never
    // reflects later device changes.
    val activeDeviceFlow = flowOf(session.device)
    // start() runs before the wrapper is returned, so callers always receive a session that has
    // already been started.
    val impl =
        DisplaySessionImpl(
                context = Wearables.context,
                activeDeviceStream = activeDeviceFlow,
                sessionId = session.sessionId,
                displayBackend = DisplayBackendFactory.create(Wearables.deviceManager),
            )
            .apply { start() }
    return DisplayImpl(session, impl)
  }
}
