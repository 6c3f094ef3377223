package com.garvolin.vision

/** Ask [Voice] to prefetch an upcoming sentence so it is ready by the time it is spoken. */
suspend fun GuideFlow.prefetchReply(sentence: String) {
    // Fetching ahead lets the later spoken sentence start without waiting.
    voice.prefetch(sentence)
}
