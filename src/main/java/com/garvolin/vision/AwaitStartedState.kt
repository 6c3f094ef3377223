/*
 * Suspends until the session's state flow first emits STARTED or STOPPED, tested by
 * StartedOrStoppedPredicate, and returns that state.
 */
package com.garvolin.vision

import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.session.DeviceSessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class AwaitStartedState(
    private val session: DeviceSession,
) {
    suspend operator fun invoke(scope: CoroutineScope): DeviceSessionState =
        session.state.first(StartedOrStoppedPredicate()::invoke)
}
