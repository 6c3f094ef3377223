package com.garvolin.vision

/** The glasses or their microphone can't be used; the message is worded to be spoken. */
class GlassesException(override val message: String) : Exception(message)
