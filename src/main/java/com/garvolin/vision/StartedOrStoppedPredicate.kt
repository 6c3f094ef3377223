/*
 * Predicate that accepts a session state of STARTED or STOPPED, so a wait ends on either outcome.
 */
package com.garvolin.vision

import com.meta.wearable.dat.core.session.DeviceSessionState

internal class StartedOrStoppedPredicate {
    suspend operator fun invoke(s: DeviceSessionState): Boolean =
        s == DeviceSessionState.STARTED || s == DeviceSessionState.STOPPED
}
