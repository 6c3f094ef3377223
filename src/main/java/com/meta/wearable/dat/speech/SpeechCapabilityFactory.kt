/*
 * Builds the speech capability, pinning it to the session's device at creation and using the
 * resolved dispatcher.
 */
package com.meta.wearable.dat.speech

import com.meta.wearable.dat.core.session.CapabilityFactory
import com.meta.wearable.dat.core.session.DeviceSession

internal class SpeechCapabilityFactory : CapabilityFactory<SpeechConfiguration, Speech> {
  override fun create(session: DeviceSession, config: SpeechConfiguration): Speech {
    // Throws IllegalStateException when the session has no device.
    val deviceId = session.device ?: throw IllegalStateException("No active device on session")
    val selector = FixedDeviceSelector(deviceId)
    return SpeechSessionImpl(session, selector, config.resolvedDispatcher)
  }
}
