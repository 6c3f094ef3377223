package com.garvolin.vision

/** Returns whatever was heard, unchanged. */
suspend fun echoHeard(it: String): String =
    it
