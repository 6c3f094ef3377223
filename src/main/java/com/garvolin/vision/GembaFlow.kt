package com.garvolin.vision

import android.util.Log
import java.io.File
import kotlinx.coroutines.CompletableDeferred

/**
 * The Gemba walk as a linear, voice-driven conversation:
 *   The intro for the walk is spoken, followed by the recording prompt.
 *   A start earcon plays; the phone or the glasses record.
 *   With glasses, every phrase the wearer says is captured with a timestamp.
 *   A stop earcon plays; the recording and the transcript go to the host for upload,
 *   and the host's answer is spoken.
 *
 * Every outcome is spoken, and a walk that doesn't start says why
 * (the bridge's last connect problem when there is one).
 *
 * With glasses the walk ends when [stop] is called, which the glasses bridge does
 * through the callback passed to it when recording starts.
 */
class GembaFlow(
    private val voice: Voice,
    private val useGlasses: Boolean,
    private val walk: Walk,
    private val host: Host,
    private val phrases: Phrases = Phrases.ENGLISH,
) {
    data class Walk(val auditId: String, val name: String, val stepCount: Int)

    sealed class Stage {
        object Connecting : Stage()
        data class Recording(val startedAt: Long) : Stage()
        object Uploading : Stage()
        data class Done(val message: String) : Stage()
        data class Failed(val message: String) : Stage()
    }

    /** Integration with the screen that runs the walk. */
    interface Host {
        fun onStage(stage: Stage)
        /** Record on the phone; null if cancelled. */
        suspend fun recordWithDevice(): File?
        fun newVideoFile(): File
        /** Upload the walk; return the message to speak. */
        suspend fun upload(result: Result): String
    }

    data class Result(val file: File, val transcript: String)

    /**
     * This is single-use. Once completed it stays completed, so a second run() on the same
     * instance would not wait on the glasses path.
     */
    private val stopSignal = CompletableDeferred<Unit>()

    /** Wearer asked to stop. */
    fun stop() {
        /**
         * Repeated calls do nothing after the first, so the glasses can signal stop more than
         * once.
         */
        stopSignal.complete(Unit)
    }

    suspend fun run() {
        if (useGlasses) GlassesBridge.beginWorkflow()
        try {
            walk()
        } catch (e: GlassesException) {
            fail(e.message)
        } finally {
            // Runs on every exit, including cancellation, which the catch does not take. If
            // recording was still running when the walk aborted, the unfinished file is deleted.
            if (useGlasses) {
                GlassesBridge.stopListening()
                val orphan = GlassesBridge.stopRecording()
                orphan?.delete()
                GlassesBridge.endWorkflow()
            }
        }
    }

    private suspend fun walk() {
        if (useGlasses) {
            host.onStage(Stage.Connecting)
            if (GlassesBridge.ensureConnected() == null) {
                fail(GlassesBridge.lastConnectProblem ?: "I can't reach your glasses.")
                return
            }
        }

        // Opening script; the "tap when done" line is only added on the glasses path.
        voice.say(
            listOfNotNull(
                phrases.line("gemba.intro", walk.name),
                phrases.line("record.tap_done").takeIf { useGlasses },
                phrases.line("record.go"),
            ).joinToString(" "),
        )
        voice.beep(start = true)

        val file: File
        val transcript: String

        if (!useGlasses) {
            host.onStage(Stage.Recording(System.currentTimeMillis()))
            val recorded = host.recordWithDevice()
            if (recorded == null) {
                host.onStage(Stage.Failed(phrases.line("gemba.cancelled_screen")))
                voice.say(phrases.line("gemba.cancelled"))
                return
            }
            file = recorded
            // Phone recordings carry no transcript, so an empty string is uploaded.
            transcript = ""
        } else {
            file = host.newVideoFile()
            // Taken before recording starts, so transcript times are measured from this moment.
            val startedAt = System.currentTimeMillis()
            val refusal = GlassesBridge.startRecording(file) { stop() }
            if (refusal != null) {
                fail(refusal)
                return
            }
            host.onStage(Stage.Recording(startedAt))

            // Continuous voice capture, each line stamped with minutes:seconds since the start.
            val lines = mutableListOf<String>()
            GlassesBridge.listenContinuously { text ->
                val sec = ((System.currentTimeMillis() - startedAt) / 1000).toInt()
                lines.add("[%d:%02d] %s".format(sec / 60, sec % 60, text))
            }
            // Suspends until stop(). Cancelling here skips the beep and upload and leaves cleanup
            // to run().
            stopSignal.await()
            // Listening stops before the recording does, so no phrase is stamped after the video
            // ends.
            GlassesBridge.stopListening()
            val recorded = GlassesBridge.stopRecording()
            voice.beep(start = false)
            if (recorded == null) {
                fail(phrases.line("record.no_video"))
                return
            }
            transcript = lines.joinToString("\n")
            // Integer division, so sizes under 1 KB log as 0.
            Log.i(TAG, "Walk recorded: ${recorded.length() / 1024} KB, ${lines.size} transcript lines")
        }

        host.onStage(Stage.Uploading)
        voice.say(phrases.line("gemba.sending"))
        val message = host.upload(Result(file, transcript))
        host.onStage(Stage.Done(message))
        voice.say(message)
    }

    private suspend fun fail(message: String) {
        host.onStage(Stage.Failed(message))
        voice.say(message)
    }

    companion object {
        private const val TAG = "GembaFlow"
    }
}
