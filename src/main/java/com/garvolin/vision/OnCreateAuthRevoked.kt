/*
 * MainActivity extension that forwards straight to its onAuthRevoked handler.
 */
package com.garvolin.vision

internal fun MainActivity.onCreateAuthRevoked() = onAuthRevoked()
