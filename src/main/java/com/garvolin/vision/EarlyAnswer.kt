package com.garvolin.vision

/** Passes the answer through unchanged. */
suspend fun recordFlowAskLambda1(answer: String): String = answer
