package com.garvolin.vision

/** Say [text] through [Voice.sayOrHear] and return what it reports. */
suspend fun GuideFlow.sayOrHear(text: String) =
    voice.sayOrHear(text)
