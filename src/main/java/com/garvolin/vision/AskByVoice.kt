package com.garvolin.vision

/** Asks [question] by voice; falls back to a plain listen when that gives nothing back. */
suspend fun RecordFlow.askByVoice(question: String): String? =
    voice.sayOrHear(question) ?: voice.listen()
