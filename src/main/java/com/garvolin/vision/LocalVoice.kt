package com.garvolin.vision

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The on-device voice that Voice tries first: the platform engine renders a line into a WAV in
 * the cache, and the file is played. It covers the languages the engine has installed; for the
 * rest it has no audio and Voice falls through.
 */
class LocalVoice(context: Context) {
    private val dir = File(context.cacheDir, "local_voice")

    // Completed by the engine's init callback; false means the engine never came up.
    private val ready = CompletableDeferred<Boolean>()
    private val tts = TextToSpeech(context) { status -> ready.complete(status == TextToSpeech.SUCCESS) }

    /** Renders in progress by utterance id, completed with whether the file was written. */
    private val renders = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()

    /** Stops the line playing now, if any. */
    @Volatile private var stopPlayback: (() -> Unit)? = null

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) {}
            override fun onDone(id: String?) { renders.remove(id)?.complete(true) }
            @Deprecated("Deprecated in Java")
            override fun onError(id: String?) { renders.remove(id)?.complete(false) }
        })
    }

    /** Whether the engine has [language] installed. */
    fun supports(language: OperatorLanguage): Boolean =
        runCatching { tts.isLanguageAvailable(language.locale) }.getOrDefault(TextToSpeech.LANG_NOT_SUPPORTED) >= TextToSpeech.LANG_AVAILABLE

    /** Waits for the engine and sets it to [language], so the first line renders without delay. */
    suspend fun warmUp(language: OperatorLanguage) {
        if (ready.await() && supports(language)) tts.language = language.locale
    }

    /** The audio of [text] in [language], rendered once and then taken from the cache; null when
     *  the engine lacks the language or can't render it. */
    suspend fun audioFor(text: String, language: OperatorLanguage): File? = withContext(Dispatchers.IO) {
        if (!supports(language) || !ready.await()) return@withContext null
        val key = MessageDigest.getInstance("SHA-1").digest("${language.tag}\n${text.trim()}".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        dir.mkdirs()
        val file = File(dir, "$key.wav")
        if (file.length() > 0) {
            // Marks it as recently used for the trim.
            file.setLastModified(System.currentTimeMillis())
            return@withContext file
        }
        // Rendered under a .part name and moved into place once whole.
        val tmp = File(dir, "$key.part")
        val id = "local_${System.nanoTime()}"
        val done = CompletableDeferred<Boolean>().also { renders[id] = it }
        // The language goes with each request, so one lock keeps it with its own line.
        val queued = synchronized(tts) {
            tts.language = language.locale
            tts.synthesizeToFile(text, Bundle(), tmp, id)
        }
        val rendered = queued == TextToSpeech.SUCCESS && withTimeoutOrNull(RENDER_MS) { done.await() } == true
        renders.remove(id)
        if (!rendered || tmp.length() == 0L || !tmp.renameTo(file)) {
            tmp.delete()
            return@withContext null
        }
        trimCache()
        file
    }

    /** Plays [audio]; true when it played out or was stopped, false when it could not be played. */
    suspend fun play(audio: File): Boolean = withContext(Dispatchers.Main) { runCatching {
        suspendCancellableCoroutine<Boolean> { cont ->
            val player = MediaPlayer()
            val end = { played: Boolean ->
                stopPlayback = null
                runCatching { player.release() }
                if (cont.isActive) cont.resume(played)
            }
            stopPlayback = { end(true) }
            cont.invokeOnCancellation { stopPlayback = null; runCatching { player.release() } }
            player.setOnCompletionListener { end(true) }
            player.setOnErrorListener { _, _, _ -> end(false); true }
            player.setOnPreparedListener { it.start() }
            player.setDataSource(audio.path)
            player.prepareAsync()
        }
    }.getOrDefault(false) }

    /** Cuts off the line playing now. */
    fun stop() {
        stopPlayback?.invoke()
    }

    fun release() {
        stop()
        tts.shutdown()
    }

    /** Keeps the [KEEP] most recently used lines. */
    private fun trimCache() {
        val files = dir.listFiles { f -> f.extension == "wav" } ?: return
        if (files.size <= KEEP) return
        files.sortedWith(TrimCacheComparator()).take(files.size - KEEP).forEach { it.delete() }
    }

    companion object {
        private const val KEEP = 300
        /** Longest wait for the engine to render one line. */
        private const val RENDER_MS = 10_000L
    }
}
