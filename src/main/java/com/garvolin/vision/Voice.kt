/*
 * Speaks lines and listens for replies, trying a local voice first, then a server-fetched MP3
 * cached on disk, then the platform TextToSpeech engine, each falling through to the next when it
 * produces nothing. Listening goes through the glasses bridge or the platform SpeechRecognizer,
 * retrying while results are only filler words. A suspended `say` and the engine's utterance
 * callbacks meet through `pending`, which holds the current utterance id and its resume hook;
 * `stopPlayback` does the same for the media player. Server fetches are shared through `fetches`,
 * run on one IO scope, and pause after three failures in a row. `shutdown` must come last, since
 * it cancels that scope and shuts the engine down.
 */
package com.garvolin.vision

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * The app's voice. A line is spoken by the local voice when it has one,
 * else by the paired server's natural voice when that is on, else by the
 * device's own speech engine. Listening goes through the glasses'
 * microphone when they are in use, otherwise through the device's
 * recognizer.
 */
class Voice(private val context: Context, private val useGlasses: () -> Boolean, private val server: () -> Pair<String, String>? = { null }) {

    /**
     * The operator's language: what the device engine speaks and which
     * recognizer `listen` uses. Setting it warms up the local voice for it.
     */
    @Volatile var language: OperatorLanguage = Languages.ENGLISH
        set(value) {
            field = value
            // The warm-up is launched on the IO scope, so the setter returns at once; each change
            // launches its own warm-up, so quick changes can run several side by side.
            io.launch { local.warmUp(value) }
        }

    /**
     * The natural voice: when on, lines are spoken by the paired server
     * instead of the device's engine. Falls back to the device's voice per
     * line whenever the server cannot speak.
     */
    @Volatile var natural: Boolean = false

    // Consulted before any other voice by both `say` and `prefetch`.
    private val local = LocalVoice(context)

    /** Fetches shared between `say` and `prefetch`: a line being pre-warmed and the same line about to
     *  be spoken await one request instead of fetching twice. */
    private val fetches = ConcurrentHashMap<String, Deferred<File?>>()

    /** The scope for all background voice work; cancelled together in `shutdown()`. */
    private val io = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Kotlin runs initializers in textual order, so this block must stay below `local` and `io`,
    // which it uses; placed above them it would see uninitialized fields.
    init { io.launch { local.warmUp(language) } }

    // Completed once by the engine's init callback; `say` suspends on it, and false means the
    // engine never came up, so `say` then speaks nothing.
    private val ready = CompletableDeferred<Boolean>()
    internal val tts: TextToSpeech = TextToSpeech(context) { status -> ready.complete(status == TextToSpeech.SUCCESS) }
    /** What the engine is saying now and the caller to resume when it stops. */
    @Volatile private var pending: Pair<String, (Unit) -> Unit>? = null

    /** Stops the natural voice's player while a line is playing through it. */
    @Volatile internal var stopPlayback: (() -> Unit)? = null

    init {
        // Every way an utterance can end is routed to `finish`, so the `say` waiting on it always
        // gets resumed.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) {}
            override fun onDone(id: String?) = finish(id)
            @Deprecated("Deprecated in Java")
            override fun onError(id: String?) = finish(id)
            // A stopped line reports here instead of onDone, so its pending say is resumed too.
            override fun onStop(id: String?, interrupted: Boolean) = finish(id)
        })
    }

    // Resumes only when the callback's id matches the current utterance, so a late callback from
    // an earlier, flushed line cannot wake a newer `say`; clearing `pending` before invoking makes
    // a second callback for the same id do nothing.
    private fun finish(id: String?) {
        val p = pending
        if (p != null && p.first == id) {
            pending = null
            p.second(Unit)
        }
    }

    /**
     * Speaks a line and returns when it has finished (or timed out).
     *
     * The timeout (len × 120 ms/char + 5 s) ends the wait if the engine
     * never reports that the line is done.
     */
    suspend fun say(text: String) {
        if (text.isBlank()) return
        // Local voice first, when it has audio for this line.
        val cached = local.audioFor(text, language)
        // A false from the local player falls through to the next voice rather than returning.
        if (cached != null && local.play(cached)) return
        // Then the natural (server) voice when enabled.
        if (natural) {
            val cached = audioFor(text)
            // `play` returns false on a player error, which falls through to the device engine.
            if (cached != null && play(cached)) return
        }
        // Suspends until the engine's init callback has run.
        if (!ready.await()) return
        // Applied on every line because `language` can change between calls.
        tts.language = ttsLocale()
        tts.setSpeechRate(1.1f)
        // A fresh id per call is what lets `finish` tell this utterance from earlier ones.
        val id = "garvolin_${System.nanoTime()}"
        // For a 50-character line: 50 × 120 + 5,000 = 11,000 ms.
        val timeoutMs = text.length * 120L + 5_000L
        // On timeout the suspension is cancelled, its cancellation handler clears `pending`, and
        // `say` returns normally.
        withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine<Unit> { cont ->
                pending = id to { if (cont.isActive) cont.resume(Unit) }
                // Clearing here means a callback arriving after a timeout or cancellation finds
                // nothing to resume. A cancelled line (a barge-in) is also cut off; a timed-out one
                // is left to the engine.
                cont.invokeOnCancellation { pending = null; if (it !is TimeoutCancellationException) tts.stop() }
                // Called only after `pending` is set, so even an immediate done callback finds the
                // hook; QUEUE_FLUSH drops whatever the engine was still saying.
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
            }
        }
    }

    /**
     * Speaks [text] and listens at the same time. Without the glasses this is
     * plain speech and null. On the glasses, speech heard while the line plays
     * that counts as a barge-in cuts the line short and is returned; a line
     * that plays out returns null.
     */
    suspend fun sayOrHear(text: String): String? {
        if (text.isBlank()) return null
        if (!useGlasses()) {
            say(text)
            return null
        }
        // Computed once, in the current language, before either child starts.
        val commands = commandWords()
        return coroutineScope {
            val speaking = async { say(text) }
            // Cancelling `speaking` on a barge-in ends the `say` wait, and that cancelled state is
            // how the code below learns the line was cut short.
            val heard = async { sayOrHearHeard(text, commands, speaking) }
            // Waits for the speaking child either way; when the line played out, the listener is
            // cancelled and the result is null.
            speaking.join()
            // Only a line cut short by the listener has an answer to wait for.
            if (speaking.isCancelled) heard.await() else { heard.cancel(); null }
        }
    }

    // An English operator on an English phone keeps the phone's own English;
    // otherwise the operator's language, if the engine has it.
    private fun ttsLocale(): Locale {
        val wanted = language.locale
        // For example, an English operator on a phone set to en-GB gets en-GB rather than the
        // operator language's own locale.
        if (language.isEnglish && Locale.getDefault().language == "en") return Locale.getDefault()
        // isLanguageAvailable can throw; a failure counts as unsupported.
        val available = runCatching { tts.isLanguageAvailable(wanted) }.getOrDefault(TextToSpeech.LANG_NOT_SUPPORTED)
        // The engine reports unusable languages with negative codes such as LANG_MISSING_DATA and
        // LANG_NOT_SUPPORTED; those fall back to the phone's default locale.
        return if (available < 0) Locale.getDefault() else wanted
    }

    /** Cuts off the current speech immediately. The system engine, the natural-voice player,
     *  and the local player are all stopped, whichever is sounding. */
    fun stopSpeaking() {
        // Stopping the engine fires onStop, which resumes any waiting `say` through `finish`.
        tts.stop()
        local.stop()
        // The player's stop hook resumes `play` with true, so a stopped line counts as done and
        // does not fall back to the device voice.
        stopPlayback?.invoke()
    }

    /** Pre-fetches and caches a line without playing it, so that a later
     *  `say` of the same line starts at once. Best effort: if the fetch
     *  fails, nothing is cached and `say` fetches as usual. */
    suspend fun prefetch(text: String) {
        if (text.isBlank()) return
        // Languages the local voice covers are warmed in its cache; the rest
        // in the natural voice's cache.
        if (local.supports(language)) {
            // A line the local voice already has needs nothing more; without local audio, the
            // natural voice is tried next.
            if (local.audioFor(text, language) != null) return
        }
        // The returned file is discarded; the only effect wanted is the cached file on disk.
        if (natural) audioFor(text)
    }

    /**
     * Fetch the audio for [text], cache it and reuse it. One fetch per line in flight: if `prefetch` is
     * warming the line the operator is now waiting for, `say` joins that fetch instead of starting a
     * second one. Returns the cached file, or null if it could not be fetched.
     */
    private suspend fun audioFor(text: String): File? {
        // Trimming makes lines that differ only in surrounding whitespace share one fetch and one
        // cache file.
        val key = text.trim()
        // computeIfAbsent is atomic, so only the first caller starts a fetch; the fetch runs in
        // the supervised IO scope, so a caller that stops waiting does not cancel it for the
        // others.
        val deferred = fetches.computeIfAbsent(key) { io.async { naturalAudio(key) } }
        // The two-argument remove drops the entry only while it still maps to this fetch, so a
        // newer fetch for the same line is never removed; later calls hit the disk cache instead.
        return try { deferred.await() } finally { fetches.remove(key, deferred) }
    }

    /**
     * Fetches the natural voice for [text] and returns the cached file, or
     * null on any failure.
     *
     * An entry only counts if it is non-empty, and it is written to its own
     * temporary file and moved into place once it is whole.
     *
     * When [server] gives nothing, it never asks. After repeated failures it
     * also stops asking for a while (see [CLOUD_PAUSE_MS]).
     */
    internal suspend fun naturalAudio(text: String): File? = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "voice").apply { mkdirs() }
        // SHA-1 of the trimmed UTF-8 text as 40 hex characters, so the same line always maps to
        // the same file name.
        val digest = MessageDigest.getInstance("SHA-1").digest(text.trim().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val file = File(dir, "$digest.mp3")
        // A missing file also has length 0, so absent and empty entries are treated alike.
        if (file.length() > 0) {
            // Mark it as recently used for trimCache.
            file.setLastModified(System.currentTimeMillis())
            return@withContext file
        }
        if (System.currentTimeMillis() < cloudPausedUntil) return@withContext null
        // With no server, it returns without a request and without counting a failure.
        val cred = server() ?: return@withContext null
        val (url, token) = cred
        // Trimming trailing slashes keeps a base URL that ends in a slash from producing a double
        // slash before the path.
        val endpoint = url.trimEnd('/') + "/api/voice/speak"
        val conn = URL(endpoint).openConnection() as HttpURLConnection
        var completed = false
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            // Both timeouts are in milliseconds: 4 s to connect and 8 s between reads.
            conn.connectTimeout = 4_000
            conn.readTimeout = 8_000
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Authorization", "Bearer $token")
            // JSONObject escapes the text, giving a body of the form {"text": "..."}.
            conn.outputStream.use { it.write(JSONObject().put("text", text).toString().toByteArray()) }
            if (conn.responseCode != 200) {
                // 503 turns the natural voice off; any other answer counts as a failure.
                if (conn.responseCode == 503) natural = false else cloudFailed()
                return@withContext null
            }
            // The body is written under a .part name and renamed afterwards, so the length check
            // above never sees a half-written file under the final name.
            val tmp = File(dir, file.name + ".part")
            conn.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
            // Set only once the whole body has reached the part file; it is passed to `finish` in
            // the finally block.
            completed = true
            // A failed rename returns null without counting toward the pause.
            if (!tmp.renameTo(file)) { return@withContext null }
            // A success ends any failure streak.
            cloudFailures = 0
            trimCache(dir)
            return@withContext file
        } catch (e: Exception) {
            // Connection errors, timeouts and read errors all count toward the pause.
            cloudFailed()
        } finally {
            conn.finish(completed)
        }
        // Reached only after a caught exception.
        null
    }

    // Consecutive failed requests since the last success or pause.
    private var cloudFailures = 0
    @Volatile private var cloudPausedUntil = 0L

    private fun cloudFailed() {
        // The third failure in a row starts a 60 s pause and resets the count, so another pause
        // needs three more failures after this one ends.
        if (++cloudFailures < 3) return
        cloudFailures = 0
        cloudPausedUntil = System.currentTimeMillis() + CLOUD_PAUSE_MS
    }

    /** Keeps only the [keep] most recently used cached lines. */
    private fun trimCache(dir: File, keep: Int = 300) {
        // Only .mp3 files are counted or deleted, so .part files are left alone; a null listing
        // means the directory could not be read.
        val files = dir.listFiles { f -> f.extension == "mp3" } ?: return
        if (files.size <= keep) return
        // With 305 files and keep = 300, the 5 oldest by last-modified time go; cache hits refresh
        // that time, so the least recently used lines are removed first.
        files.sortedBy { it.lastModified() }.take(files.size - keep).forEach { it.delete() }
    }

    /** Plays an audio file and returns true when it has finished (or was stopped through `stopPlayback`),
     *  false when it could not be played, so the caller falls back to the device voice. */
    private suspend fun play(file: File): Boolean = withContext(Dispatchers.Main) { runCatching {
        suspendCancellableCoroutine<Boolean> { cont ->
            val player = MediaPlayer()
            player.setDataSource(file.absolutePath)
            // Resumes with true, so an operator's stop counts as a finished line.
            stopPlayback = {
                stopPlayback = null
                runCatching { player.release() }
                if (cont.isActive) cont.resume(true)
            }
            // A cancelled `say` releases the player and clears the hook.
            cont.invokeOnCancellation { stopPlayback = null; runCatching { player.release() } }
            // Each ending path clears the hook and releases the player; the isActive checks
            // prevent a second resume.
            player.setOnCompletionListener { stopPlayback = null; runCatching { player.release() }; if (cont.isActive) cont.resume(true) }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { _, _, _ -> stopPlayback = null; runCatching { player.release() }; if (cont.isActive) cont.resume(false); true }
            player.prepareAsync()
            player.setOnPreparedListener { it.start() }
        }
    }.getOrDefault(false) }

    /**
     * A short tone: one kind when [start] is true, another otherwise.
     */
    suspend fun beep(start: Boolean) {
        // Volume 90 on a 0–100 scale; if a generator cannot be created, there is no beep.
        val tone = runCatching { ToneGenerator(AudioManager.STREAM_MUSIC, 90) }.getOrNull() ?: return
        try {
            if (start) {
                tone.startTone(ToneGenerator.TONE_PROP_BEEP2, 350)
                // The wait runs 100 ms past the tone so that releasing the generator does not cut
                // it off.
                delay(450)
            } else {
                tone.startTone(ToneGenerator.TONE_PROP_ACK, 300)
                delay(400)
            }
        } finally {
            // Released even when cancelled during the delay.
            tone.release()
        }
    }

    /**
     * Listens for one phrase, through the glasses' microphone when they are
     * in use and the device's recognizer otherwise. Results that are only
     * noise are skipped until [timeoutMs] runs out; returns null when
     * nothing was heard.
     */
    suspend fun listen(timeoutMs: Long = 10_000): String? {
        // The deadline is fixed once; every retry gets only the time left.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            val left = deadline - System.currentTimeMillis()
            // For example, with 10,000 ms and a first result of "um" after 4,000 ms, the retry
            // gets about 6,000 ms; once less than 1,500 ms remain, it gives up with null.
            if (left < MIN_LISTEN_MS) return null
            val heard = if (useGlasses()) GlassesBridge.hear(left) else listenOnDevice(left)
            // Silence (null) returns at once; only a noise-only result is retried.
            if (heard == null || !isNoise(heard)) return heard
        }
    }

    /**
     * The one-word controls, in the operator's own language: interrupts, next
     * step, back, check and the like, listened for while a line plays.
     */
    private fun commandWords(): List<String> {
        val p = Phrases(language)
        // Distinct removes words shared by more than one key.
        return COMMAND_KEYS.flatMap { p.words(it) }.distinct()
    }

    /**
     * Speaks [question], then listens once: the heard speech, or null if
     * the user stayed silent. The caller decides what silence means.
     */
    suspend fun ask(question: String, timeoutMs: Long = 10_000): String? {
        // Listening starts only after the question has finished, so the device microphone does not
        // pick up the question itself.
        say(question)
        return listen(timeoutMs)
    }

    /**
     * The system's speech recognition, used without the glasses. The timeout
     * guards against an engine that never calls back.
     */
    private suspend fun listenOnDevice(timeoutMs: Long): String? = withContext(Dispatchers.Main) {
        // Without a recognition service on the device, this returns null at once, which `listen`
        // treats as silence.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) return@withContext null
        // SpeechRecognizer must be created and driven from the main thread, hence the Main
        // dispatcher.
        val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
        try {
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine<String?> { cont ->
                    recognizer.setRecognitionListener(object : RecognitionListener {
                        override fun onReadyForSpeech(params: Bundle?) {}
                        override fun onBeginningOfSpeech() {}
                        override fun onRmsChanged(rmsdB: Float) {}
                        override fun onBufferReceived(buffer: ByteArray?) {}
                        override fun onEndOfSpeech() {}
                        override fun onError(error: Int) {
                            // Every error, including no match, resumes with null, which `listen`
                            // treats as nothing heard.
                            if (cont.isActive) cont.resume(null)
                        }
                        override fun onResults(results: Bundle?) {
                            // The first entry is the top-ranked hypothesis; a missing bundle or
                            // empty list gives null.
                            val best = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                            if (cont.isActive) cont.resume(best)
                        }
                        override fun onPartialResults(partialResults: Bundle?) {}
                        override fun onEvent(eventType: Int, params: Bundle?) {}
                    })
                    recognizer.startListening(
                        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, recognizerTag())
                    )
                }
            }
        } finally {
            // Runs on success, error and timeout alike, so no recognizer outlives the call.
            recognizer.destroy()
        }
    }

    /** The language tag recognition is told: the phone's own English locale
     *  when both the operator and the phone use English, otherwise the
     *  operator's language. */
    internal fun recognizerTag(): String =
        if (language.isEnglish && Locale.getDefault().language == "en") Locale.getDefault().toLanguageTag()
        else language.tag

    /** Call once when the assistant is torn down. */
    fun shutdown() {
        // Cancelling the scope first stops new fetches and warm-ups; `stopSpeaking` then resumes
        // any waiting `say` before the engine is shut down for good.
        io.cancel()
        stopSpeaking()
        local.release()
        tts.stop()
        tts.shutdown()
    }

    companion object {
        /** Shortest listen worth holding. */
        private const val MIN_LISTEN_MS = 1_500L

        /** How long the natural voice stops asking the server after repeated failures. */
        private const val CLOUD_PAUSE_MS = 60_000L

        /**
         * Keys passed to `Phrases.words` to build the command list.
         */
        private val COMMAND_KEYS = listOf("words.interrupt", "words.end",
            "words.next", "words.back", "words.repeat", "words.check", "words.yes", "words.no", "words.cancel")

        /** Words a partial result needs before it counts as a barge-in (see [isBargeIn]). */
        const val BARGE_IN_WORDS_PARTIAL = 3
        /** Words a final result needs before it counts as a barge-in. */
        const val BARGE_IN_WORDS_FINAL = 2

        /**
         * Whether [heard], while [spoken] plays, is the operator interrupting:
         * it is not only noise, not the line's own echo, and is either a
         * command or long enough (two words for a final result, three for a
         * partial).
         */
        fun isBargeIn(heard: String, spoken: String, commands: List<String>, isFinal: Boolean): Boolean {
            // For "um next step please" against "turn left at the door" as a partial result:
            // `said` is next, step, please, none of which are in the line, and even if it is not a
            // command, 3 words meet the partial threshold of 3.
            val said = words(heard).filterNot { isNoiseWord(it) }
            if (said.isEmpty()) return false
            val line = said.joinToString(" ")
            // The line itself coming back through the microphone.
            if (isEcho(line, spoken)) return false
            // A command that is not echo is the user talking.
            if (Phrases.has(line, commands)) return true
            return said.size >= if (isFinal) BARGE_IN_WORDS_FINAL else BARGE_IN_WORDS_PARTIAL
        }

        /** Hesitations and filler words the recognizer hands back as speech. */
        private val NOISE_WORDS = setOf(
            "uh", "uhh", "um", "umm", "uhm", "hm", "hmm", "hmmm",
            "mm", "mmm", "mhm", "ah", "ahh", "oh", "eh", "er", "erm",
            "huh", "ha", "haha", "ooh", "aah",
            "a", "an", "the", "i", "and", "to", "of", "in", "it", "is",
            "äh", "ähm", "öhm", "hä",
            "ehm", "euh", "bah", "pff",
            "eee", "yyy", "eem", "eeh")

        /**
         * Lowercases and splits on anything other than letters, digits and apostrophes, so
         * "Don't-stop!" gives don't and stop.
         */
        private fun words(s: String) = s.lowercase()
            .split(Regex("[^\\p{L}\\p{N}']+")).filter { it.isNotEmpty() }

        /**
         * An empty or punctuation-only string has no words, so it counts as noise and `listen`
         * retries.
         */
        fun isNoise(heard: String) = words(heard).all { isNoiseWord(it) }

        // Single letters other than digits count as noise too.
        private fun isNoiseWord(word: String) =
            word in NOISE_WORDS || (word.length == 1 && !word[0].isDigit())

        /**
         * Whether [heard] is the line [spoken] coming back through the
         * microphone: at least 60% of its words occur in the line. Nothing
         * heard counts as echo.
         */
        fun isEcho(heard: String, spoken: String): Boolean {
            val hit = words(heard)
            if (hit.isEmpty()) return true
            val line = words(spoken).toSet()
            // Spoken "turn left at the door" and heard "left door now": 2 of 3 words hit, and 2 ≥
            // 1.8, so it counts as echo.
            return hit.count { it in line } >= hit.size * 0.6
        }
    }
}
