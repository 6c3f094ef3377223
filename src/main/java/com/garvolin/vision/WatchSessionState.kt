/*
 * Suspends forever, feeding each session state to a new SessionStateWatcher.
 */
package com.garvolin.vision

import com.meta.wearable.dat.core.session.DeviceSession

private suspend fun watchSessionState(session: DeviceSession): Nothing = session.state.collect(SessionStateWatcher(session))
