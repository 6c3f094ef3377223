package com.garvolin.vision

/** Playback half of sayOrHear: speaks [text]. */
internal suspend fun Voice.sayOrHearSpeaking(text: String) { say(text) }
