package com.garvolin.vision

/**
 * Returns the received answer unchanged.
 */
internal suspend fun nextInputEcho(it: String): String {
    // Unlike nextInputStopper, this leaves any pending listen and ongoing speech untouched.
    return it
}
