package com.garvolin.vision

/** Passes the answer through unchanged. */
suspend fun earlyAnswer(answer: String): String = answer
