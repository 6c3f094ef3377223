package com.garvolin.vision

import kotlinx.coroutines.Deferred

/** The operator says stop while the line is speaking; cancel it ([line]), silence playback, and return [command]. */
suspend fun GuideFlow.stopHeard(
    line: Deferred<String?>,
    command: GuideFlow.Command,
): GuideFlow.Command {
    // Same order as stopListening: cancel the line, then silence playback.
    line.cancel()
    voice.stopSpeaking()
    return command
}
