package com.garvolin.vision

/** Returns whatever it's given, unchanged. */
suspend fun echoInput(it: String): String = it
