package com.garvolin.vision

import kotlinx.coroutines.Deferred

/** The operator has stopped an in-progress listen: cancel it [heard], silence playback,
 * and return [command]. */
suspend fun GuideFlow.stopListening(command: GuideFlow.Command, heard: Deferred<String>): GuideFlow.Command {
    // The listen is cancelled first, then any ongoing playback is silenced.
    heard.cancel()   // stop the in-progress listen
    voice.stopSpeaking()   // drop any sentence still playing
    return command
}
