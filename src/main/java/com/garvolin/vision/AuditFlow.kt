package com.garvolin.vision

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

/**
 * The hands-free audit capture loop: walks through the area's prompts, takes a photo for
 * each on a spoken or delivered command, then uploads the set.
 */
class AuditFlow(
    private val voice: Voice,
    private val useGlasses: Boolean,
    private val area: Area,
    private val host: Host,
    private val phrases: Phrases = Phrases.ENGLISH,
) {
    /** What the walk is about. [prompts] are the suggested things to photograph, in order. */
    data class Area(val id: String, val name: String, val prompts: List<String>)

    /** What the screen should show. */
    sealed class Stage {
        object Connecting : Stage()
        data class Framing(
            val index: Int, val total: Int, val prompt: String,
            val photos: List<File>, val listening: Boolean,
        ) : Stage()
        data class Snapping(val index: Int, val total: Int, val photos: List<File>) : Stage()
        object Uploading : Stage()
        data class Done(val message: String) : Stage()
        data class Failed(val message: String) : Stage()
    }

    /** What the flow needs from whoever runs it. */
    interface Host {
        fun onStage(stage: Stage)
        suspend fun upload(photos: List<File>): String
        /**
         * Takes one photo into [file], running [beforeCapture] first.
         *
         * Returns null on success, or a reason to say out loud.
         */
        suspend fun takePhoto(file: File, beforeCapture: suspend () -> Unit = {}): String?
        /** A fresh destination for the next photo. */
        fun newPhotoFile(index: Int): File
    }

    /** Out-of-band commands that cut through the speech loop. */
    enum class Command { SNAP, RETAKE, CANCEL }

    /**
     * Conflated: a command not yet taken is replaced by a newer one, so only the latest command is
     * ever acted on.
     */
    private val commands = Channel<Command>(Channel.CONFLATED)

    /** Deliver a command from outside, same as saying it. */
    fun send(command: Command) {
        // The send result is ignored; with a conflated buffer it does not wait, and a newer
        // command just overwrites an unread one.
        commands.trySend(command)
    }

    suspend fun run() {
        if (useGlasses) GlassesBridge.beginWorkflow()
        val photos = mutableListOf<File>()
        try {
            if (useGlasses) {
                host.onStage(Stage.Connecting)
                val connected = GlassesBridge.ensureConnected()
                if (connected == null) {
                    fail(GlassesBridge.lastConnectProblem ?: "I can't reach your glasses.")
                    return
                }
                // A press of the glasses' button snaps as well.
                GlassesBridge.watchButtons { send(Command.SNAP) }
                camera.prefetch()
            }
            if (capture(photos)) upload(photos)
        } catch (e: GlassesException) {
            // Only GlassesException becomes a spoken failure; any other exception still runs the
            // cleanup and then propagates.
            fail(e.message)
        } finally {
            // The camera is closed on every exit path, including when glasses were never used.
            camera.close()
            if (useGlasses) GlassesBridge.endWorkflow()
        }
    }

    private val camera = CameraTalk(voice, phrases)

    /** Returns true when there are photos worth uploading. */
    private suspend fun capture(photos: MutableList<File>): Boolean {
        // Falling back to the defaults keeps prompts[0] valid when the area has no prompts.
        val prompts = area.prompts.ifEmpty { DEFAULT_PROMPTS }
        val total = prompts.size
        voice.say(phrases.line("audit.intro", area.name, total, prompts[0]))
        var quiet = 0
        while (photos.size < total) {
            val index = photos.size
            // A copy is passed so later changes to photos don't alter a stage already shown.
            host.onStage(Stage.Framing(index, total, prompts[index], photos.toList(), true))
            val input = nextInput()
            if (input == null) {
                quiet++
                // Every third silent round, repeat what to frame.
                if (quiet % 3 == 0) voice.say(phrases.line("audit.nudge", prompts[index]))
                continue
            }
            quiet = 0
            val command = if (input is Command) input else parse(input as String, phrases)
            when (command) {
                Command.SNAP -> {
                    host.onStage(Stage.Snapping(index, total, photos.toList()))
                    val file = host.newPhotoFile(index)
                    val failure = if (useGlasses) {
                        // The camera hands its own ready hook to the host's shutter.
                        camera.around { ready -> host.takePhoto(file, ready) }
                    } else {
                        host.takePhoto(file)
                    }
                    // An empty file counts as a failed snap even when the host reported no
                    // failure.
                    if (failure == null && file.length() != 0L) {
                        voice.beep(true)
                        photos += file
                        val remaining = total - photos.size
                        if (remaining > 0) {
                            val togo = if (remaining == 1) phrases.line("audit.one_more")
                            else phrases.line("audit.n_to_go", remaining)
                            voice.say(phrases.line(
                                "audit.next", phrases.line("audit.got_it"), togo, prompts[photos.size]))
                        }
                    } else {
                        file.delete()
                        voice.say(failure?.let {
                            phrases.line("audit.snap_failed_because", it)
                        } ?: phrases.line("audit.snap_failed"))
                    }
                }
                Command.RETAKE -> {
                    if (photos.isNotEmpty()) {
                        photos.removeAt(photos.lastIndex).delete()
                        // After the removal, photos.size is the index of the photo just dropped,
                        // so the same prompt is repeated.
                        voice.say(phrases.line("audit.redo", prompts[photos.size]))
                    } else {
                        voice.say(phrases.line("audit.nothing_to_retake", prompts[0]))
                    }
                }
                Command.CANCEL -> {
                    photos.forEach { it.delete() }
                    photos.clear()
                    host.onStage(Stage.Failed(phrases.line("audit.cancelled_screen")))
                    voice.say(phrases.line("audit.cancelled"))
                    // Returning false makes run skip the upload.
                    return false
                }
                null -> voice.say(phrases.line("audit.help"))
            }
        }
        return true
    }

    private suspend fun upload(photos: List<File>) {
        host.onStage(Stage.Uploading)
        voice.say(phrases.line("audit.sending", photos.size))
        val message = host.upload(photos)
        host.onStage(Stage.Done(message))
        voice.say(message)
    }

    /**
     * The next thing said, or a command delivered from outside. Text is what was heard;
     * the command is already-typed intent.
     */
    private suspend fun nextInput(): Any? = coroutineScope {
        val heard = async {
            val began = System.currentTimeMillis()
            val text = voice.listen(30_000L)
            // When listening gives up at once, wait so the audit loop can't spin.
            if (text == null && System.currentTimeMillis() - began < 1_500) delay(1_500)
            text
        }
        select<Any?> {
            heard.onAwait { it }
            commands.onReceive {
                // A delivered command wins the race, so listening is cancelled and any speech is
                // cut off at once.
                heard.cancel()
                voice.stopSpeaking()
                it
            }
        }
    }

    private suspend fun fail(message: String) {
        host.onStage(Stage.Failed(message))
        voice.say(message)
    }

    companion object {
        val DEFAULT_PROMPTS = listOf(
            "the whole area, from the entrance",
            "the main workstation or table",
            "storage: shelves, racks or where materials are kept",
            "the floor and walkways",
            "markings, labels or signage",
        )

        /** Interpret what was heard, if anything was said that means something. */
        fun parse(text: String, phrases: Phrases = Phrases.ENGLISH): Command? {
            // Trailing punctuation is dropped after trimming, so "Snap." and "snap" parse alike.
            val lower = text.lowercase(phrases.language.locale).trim().trimEnd('.', '!', '?')
            // The order matters: cancel is checked before retake and snap, so a phrase matching
            // several of these word lists cancels.
            return when {
                Phrases.has(lower, phrases.words("words.audit_cancel")) -> Command.CANCEL
                Phrases.has(lower, phrases.words("words.retake")) -> Command.RETAKE
                Phrases.has(lower, phrases.words("words.snap")) -> Command.SNAP
                else -> null
            }
        }
    }
}
