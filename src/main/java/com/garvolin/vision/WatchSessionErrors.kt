/*
 * Suspends forever, passing each session error to SessionErrorLogger.
 */
package com.garvolin.vision

import com.meta.wearable.dat.core.session.DeviceSession

private suspend fun watchSessionErrors(session: DeviceSession): Nothing = session.error.collect(SessionErrorLogger)
