package com.garvolin.vision

/** Send the user back to sign-in after the session is revoked. */
internal fun MainActivity.uploadGembaWalkAuthRevoked() = onAuthRevoked()
