package com.garvolin.vision

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import org.json.JSONException
import org.json.JSONObject

/**
 * Drives a stock audit turn by turn.
 *
 * Each turn comes from the backend: this class speaks what it is told, listens,
 * takes the photo or records the video it is asked for, and sends the result
 * back. It makes no decisions about the audit itself.
 *
 * Input from [send] (for example a glasses button press) and speech from the
 * recogniser are handled the same way.
 */
class StockAuditFlow(
    internal val voice: Voice,
    private val useGlasses: Boolean,
    /** The first turn to play; when null the flow asks the backend to start. */
    private val firstTurn: Turn?,
    private val host: Host,
    /** Phrase set for the flow's own lines. */
    private val phrases: Phrases = Phrases.ENGLISH,
    /** Null disables thinking fillers. */
    private val fillers: Fillers? = null,
) {

    interface Host {
        /** One round-trip. Null on a dead connection — the flow will try again. */
        suspend fun post(text: String? = null, event: String? = null, purpose: String? = null): Turn?

        /** Send a photo or video for the given purpose. */
        suspend fun postMedia(file: File, kind: String, purpose: String?): Turn?

        /** A file on disk for a photo or video, deleted once it has been sent. */
        fun newFile(extension: String): File

        /**
         * Take a photo. [beforeCapture] runs before the shutter.
         *
         * Returns null on success, or a failure message.
         */
        suspend fun takePhoto(file: File, beforeCapture: suspend () -> Unit = {}): String?

        /** Record [seconds] of video. Returns null on success, or a failure message. */
        suspend fun recordVideo(file: File, seconds: Int): String?

        /** Called once a photo was taken. */
        fun shutter()

        fun onStage(stage: Stage)
    }

    sealed class Stage {
        object Connecting : Stage()
        data class Talking(val turn: Turn, val listening: Boolean, val heard: String? = null) : Stage()
        data class Working(val turn: Turn, val label: String) : Stage()
        data class Paused(val turn: Turn) : Stage()
        data class Done(val turn: Turn) : Stage()
        data class Failed(val message: String) : Stage()
    }

    /** One turn from the backend, decoded from its JSON envelope. */
    data class Turn(
        val say: String,
        val action: String,
        val purpose: String?,
        val seconds: Int,
        val delayMs: Long,
        val stage: String,
        val status: String,
        val location: String?,
        val spoken: String?,
        val storage: String?,
        val articles: List<String>,
        val done: Int,
        val total: Int,
        val accuracy: Double?,
        val counted: Int,
        val matched: Int,
        val rating: String?,
        val certificate: String?,
    ) {
        companion object {
            @Throws(JSONException::class)
            fun parse(json: JSONObject): Turn {
                // Sections of the envelope may be missing; every step is null-safe.
                val task = json.optJSONObject("task")
                val progress = json.optJSONObject("progress")
                val results = json.optJSONObject("count")?.optJSONObject("results")
                val articles = task?.optJSONArray("articles")?.let { arr ->
                    List(arr.length()) { i ->
                        val a = arr.getJSONObject(i)
                        // Falls back to the article code when the name is blank or the literal
                        // text "null".
                        val name = a.optString("article_name").takeUnless { it.isBlank() || it == "null" }
                            ?: a.optString("article_code")
                        if (a.has("quantity") && !a.isNull("quantity"))
                            "$name · ${a.optDouble("quantity").trim()} ${a.optString("uom")}"
                        else name
                    }
                } ?: emptyList()
                fun optStr(obj: JSONObject?, key: String): String? =
                    obj?.optString(key)?.takeUnless { it.isNullOrBlank() || it == "null" }
                return Turn(
                    say = json.optString("say"),
                    action = json.optString("action", "listen"),
                    purpose = optStr(json, "purpose"),
                    seconds = json.optInt("seconds", 10).takeIf { it > 0 } ?: 10,
                    delayMs = json.optLong("delay_ms", 0),
                    stage = json.optString("stage"),
                    status = json.optString("status"),
                    location = optStr(task, "location"),
                    spoken = optStr(task, "spoken"),
                    storage = optStr(task, "storage"),
                    articles = articles,
                    done = progress?.optInt("done") ?: 0,
                    total = progress?.optInt("total") ?: 0,
                    accuracy = results?.optDouble("accuracy_pct")?.takeIf { !it.isNaN() },
                    counted = results?.optInt("locations_counted") ?: 0,
                    matched = results?.optInt("locations_matched") ?: 0,
                    rating = optStr(results, "rating"),
                    certificate = optStr(results, "certificate_number"),
                )
            }

            /**
             * Whole numbers drop the decimal part: 2.0 gives "2", while 2.5 stays "2.5".
             */
            private fun Double.trim() = if (this % 1.0 == 0.0) this.toLong().toString() else this.toString()
        }
    }

    private val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Conflated: only the latest unread input is kept, and earlier button presses are dropped.
     */
    private val inputs = Channel<String>(Channel.CONFLATED)
    private val camera = CameraTalk(voice, phrases)
    // Set when a filler played while waiting; the next line is then trimmed
    // by the fillers before it is spoken.
    private var afterFiller = false

    /** Input from outside the recogniser, such as a button press. */
    fun send(text: String) { inputs.trySend(text) }

    suspend fun run() {
        if (useGlasses) GlassesBridge.beginWorkflow()
        try {
            if (useGlasses) {
                host.onStage(Stage.Connecting)
                GlassesBridge.ensureConnected() ?: return fail(
                    GlassesBridge.lastConnectProblem ?: "I can't reach your glasses."
                )
                // A button press counts as "ready".
                GlassesBridge.watchButtons { send("ready") }
                // Get the camera bound before we need it.
                camera.prefetch()
            }
            // Runs in the background scope, which the finally block cancels when the flow ends.
            fillers?.let { f -> background.launch { runFillerPrefetch(f) } }

            // A null from reach means the failure was already reported.
            var turn = firstTurn ?: reach { host.post(event = "start") } ?: return
            var fillerHonest = true
            // Consecutive silences since the customer last spoke. Reset on any real answer.
            var silentStreak = 0
            while (true) {
                if (fillerHonest) {
                    host.onStage(Stage.Talking(turn, listening = false))
                    voice.say(if (afterFiller) fillers?.trim(turn.say) ?: turn.say else turn.say)
                }
                // A trimmed line is only for the turn right after a filler.
                afterFiller = false
                fillerHonest = true

                when (turn.action) {
                    "paused" -> { host.onStage(Stage.Paused(turn)); return }
                    "done" -> { host.onStage(Stage.Done(turn)); return }
                    "photo" -> turn = photo(turn) ?: return
                    "video" -> turn = video(turn) ?: return
                    else -> {
                        host.onStage(Stage.Talking(turn, listening = true))
                        // Re-prompt through the backend on every third silence; otherwise
                        // just listen again.
                        val heard = nextInput()
                        if (heard.isNullOrBlank()) {
                            silentStreak++
                            if (silentStreak % 3 == 0) {
                                // With three silences in a row the backend is asked again; the
                                // streak keeps counting, so the sixth silence prompts again.
                                turn = reach { host.post(event = "silence") } ?: return
                            } else {
                                // Skips re-speaking the same line on the next pass; only listening
                                // repeats.
                                fillerHonest = false   // don't repeat the line, listen again
                            }
                            continue
                        }
                        silentStreak = 0
                        host.onStage(Stage.Talking(turn, listening = false, heard = heard))
                        // Acknowledge only once the backend has the words.
                        turn = waiting("filler.ack") { host.post(text = heard) } ?: return
                    }
                }
            }
        } catch (e: GlassesException) {
            fail(e.message)
        } finally {
            // Runs on every exit, including an early return, so the workflow begun above is always
            // ended.
            camera.close()
            background.cancel()
            if (useGlasses) GlassesBridge.endWorkflow()
        }
    }

    /**
     * Take what was asked for, and send it.
     *
     * On a failed capture the backend is told instead.
     */
    private suspend fun photo(turn: Turn): Turn? {
        host.onStage(Stage.Working(turn, if (turn.purpose == "stock") "One good look at the stock…" else "Taking a photo…"))
        // Caps the wait at 3 seconds; a negative value becomes no wait.
        val delayMs = turn.delayMs.coerceIn(0L, 3000L)
        val file = host.newFile("jpg")
        val failure = if (useGlasses) {
            // The deadline is fixed before the camera is prepared, so setup time counts against
            // the delay. With 3000 ms asked and 1200 ms of setup, the pause before the shutter is
            // 1800 ms.
            val due = System.currentTimeMillis() + delayMs
            camera.around { ready ->
                host.takePhoto(file) {
                    ready()
                    // A deadline already passed gives a non-positive delay, which returns at once.
                    delay(due - System.currentTimeMillis())
                }
            }
        } else {
            if (delayMs > 0) delay(delayMs)
            host.takePhoto(file)
        }
        // An empty file counts as a failed capture even when no failure message came back.
        if (failure != null || file.length() == 0L) {
            file.delete()
            return reach { host.post(event = "photo_failed", purpose = turn.purpose) }
        }
        host.shutter()
        val speaks = turn.purpose in setOf("label", "article", "unexpected")
        host.onStage(Stage.Working(turn, if (speaks) "Having a look…" else "Saving…"))
        // Label, article and unexpected photos get the "looking" filler, the rest an acknowledgement.
        val sound = if (speaks) "filler.looking" else "filler.ack"
        // The file is deleted only after every attempt has finished, so each retry re-sends the
        // same file. It is deleted whether or not the upload succeeded.
        return waiting(sound) { host.postMedia(file, "photo", turn.purpose) }.also { file.delete() }
    }

    private suspend fun video(turn: Turn): Turn? {
        host.onStage(Stage.Working(turn, "Recording ${turn.seconds} seconds…"))
        val file = host.newFile("mp4")
        val failure = host.recordVideo(file, turn.seconds)
        // Re-arm the glasses buttons after recording.
        if (useGlasses) GlassesBridge.watchButtons { send("ready") }
        if (failure != null || file.length() == 0L) {
            file.delete()
            return reach { host.post(event = "video_failed", purpose = turn.purpose) }
        }
        voice.beep(start = true)
        host.onStage(Stage.Working(turn, "Uploading the video…"))
        return reach { host.postMedia(file, "video", turn.purpose) }.also { file.delete() }
    }

    /**
     * A request that may take a while, with a thinking-sound covering the wait.
     * The shared policy is in [whileWaiting].
     */
    private suspend fun waiting(kind: String, block: suspend () -> Turn?): Turn? =
        reach {
            val (turn, covered) = voice.whileWaiting(fillers, kind, block)
            // Set only when a filler actually played, so the next line is trimmed only then.
            if (covered) afterFiller = true
            turn
        }

    /**
     * Tries the request up to four times with a growing pause, then reports the
     * backend unreachable.
     */
    private suspend fun reach(block: suspend () -> Turn?): Turn? {
        // Returns the first non-null turn. A null from here means the failure has already been
        // shown and spoken, so callers just return.
        repeat(4) { attempt ->
            block()?.let { return it }
            // The retry notice is spoken once, after the first failed attempt only, so the
            // customer does not hear it on every pass.
            if (attempt == 0) voice.say(phrases.line("stock.retrying"))
            // Pauses run 2, 4, 6 and 8 seconds, so four failed attempts wait 20 seconds in all,
            // the last pause included, before the failure is reported.
            delay(2_000L * (attempt + 1))
        }
        fail(phrases.line("stock.unreachable"))
        return null
    }

    /**
     * One answer, from the recogniser or from [send], whichever comes first.
     * Null or blank means nothing was heard.
     */
    private suspend fun nextInput(): String? = coroutineScope {
        val heard = async { voice.listen() }
        select {
            heard.onAwait { it }
            // Manual input wins and stops the recogniser. Blank manual input counts as silence.
            inputs.onReceive { manual ->
                heard.cancel()
                manual.takeIf { it.isNotBlank() }
            }
        }
    }

    private suspend fun fail(message: String) {
        // The stage is set before speaking, so the failure shows while the message plays.
        host.onStage(Stage.Failed(message))
        voice.say(message)
    }
}
