package com.garvolin.vision

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

/**
 * Walks a procedure guide step by step by voice.
 *
 * While a step is up the flow listens for a control word ("next", "back", "repeat", "check",
 * "stop"), a button tap on the glasses, or a question to answer. After the last step it offers
 * the guide's next guides, if there are any.
 */
class GuideFlow(
    internal val voice: Voice,
    private val useGlasses: Boolean,
    private val guide: Guide,
    private val host: Host,
    private val phrases: Phrases = Phrases.ENGLISH,
    private val fillers: Fillers = Fillers(phrases),
) {
    /** The steps to walk through, in order. */
    data class Guide(
        val processId: String,
        val name: String,
        val steps: List<Step>,
        /** Guides to offer when this one finishes. Empty for leaf guides. */
        val next: List<Next> = emptyList(),
    )

    /** A guide offered after the current one finishes. */
    data class Next(
        val id: String,
        val name: String,
        val categoryLabel: String,
        val stepCount: Int,
    )

    /** Where the session is, for the screen. */
    sealed class Stage {
        /** On step [index] of the guide. [listening] means the flow is waiting for input. */
        data class OnStep(val index: Int, val listening: Boolean, val note: String? = null) : Stage()
        /** A "check" of step [index] is in progress. */
        data class Checking(val index: Int) : Stage()
        /** The guide ended - finished the last step, or stopped partway. */
        data class Finished(val completed: Boolean, val next: List<Next> = emptyList()) : Stage()
        /** The walkthrough ended early. */
        data class Failed(val message: String) : Stage()
        /** Reaching the glasses. */
        object Connecting : Stage()
    }

    interface Host {
        /** Called whenever the flow's stage changes. */
        fun onStage(stage: Stage)

        /**
         * Answer a question about step [stepIndex], streamed.
         * [history] holds the most recent question/answer pairs, up to six.
         * Report each sentence via [onSentence] as it completes and control words via [onAction]
         * ("next" | "back" | "repeat" | "check" | "stop"); return the full answer, or null on failure.
         */
        suspend fun ask(stepIndex: Int, question: String, history: List<Pair<String, String>>, onSentence: (String) -> Unit, onAction: (String) -> Unit): String?

        /**
         * Look at the work for step [stepIndex] through [camera] and return what was seen, or null
         * on failure. [question] is what the user said - null when it was a button tap. Call
         * [onSnapped] once the picture is taken.
         */
        suspend fun check(stepIndex: Int, question: String?, camera: CameraTalk, onSnapped: () -> Unit): String?
    }

    enum class Command { NEXT, BACK, REPEAT, CHECK, END }

    data class Step(
        val title: String,
        val description: String,
        val safetyNotes: String,
        val qualityChecks: String,
        val prompt: String,
    )

    /** The guide the user picked when offered the next ones, if any. */
    var chosenNext: Next? = null
        private set
    private val commands = Channel<Command>(Channel.CONFLATED)
    /** Input (a command or heard text) that arrived while the flow was busy - handled next. */
    private var interruption: Any? = null
    /** Background jobs: prefetches and streamed answers. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val camera = CameraTalk(voice, phrases)
    /** Recent question/answer pairs, passed along with each new question. */
    private val history = ArrayDeque<Pair<String, String>>()

    private fun remember(question: String?, answer: String) {
        if (question.isNullOrBlank()) return
        history.addLast(question to answer)
        while (history.size > 6) history.removeFirst()
    }
    /** Queue a command as if its button was tapped. */
    fun send(command: Command) { commands.trySend(command) }

    /** Walk the guide until it ends, is stopped, or fails. */
    suspend fun run() {
        if (useGlasses) GlassesBridge.beginWorkflow()
        try {
            if (useGlasses) {
                host.onStage(Stage.Connecting)
                if (GlassesBridge.ensureConnected() != null) GlassesBridge.watchButtons { send(Command.NEXT) }
                else { fail(GlassesBridge.lastConnectProblem ?: "I can't reach your glasses."); return }
            }
            runSteps()
        } catch (e: GlassesException) {
            fail(e.message)
        } finally {
            scope.cancel()
            camera.close()
            if (useGlasses) GlassesBridge.endWorkflow()
        }
    }

    private suspend fun runSteps() {
        val steps = guide.steps
        if (steps.isEmpty()) { fail(phrases.line("guide.no_steps", guide.name)); return }
        // Warm the first step, every filler line and the camera while the intro plays.
        scope.launch { voice.prefetch(stepSpeech(steps[0], 0, steps.size)) }
        camera.prefetch()
        for (line in fillers.all("filler.thinking") + fillers.all("filler.looking")) {
            scope.launch { voice.prefetch(line) }
        }
        speak(phrases.line("guide.intro", guide.name,
            if (steps.size == 1) phrases.line("guide.one_step") else phrases.line("guide.n_steps", steps.size)))
        var index = 0
        var repeatStep = true
        var quiet = 0
        while (true) {
            // The step is not read out while an input is still waiting to be handled.
            if (repeatStep && interruption == null) {
                host.onStage(Stage.OnStep(index, listening = false))
                if (index < steps.lastIndex) {
                    val next = index + 1
                    scope.launch { voice.prefetch(stepSpeech(steps[next], next, steps.size)) }
                }
                speak(stepSpeech(steps[index], index, steps.size))
                repeatStep = false
                quiet = 0
            }
            host.onStage(Stage.OnStep(index, listening = true))
            val queued = interruption
            interruption = null
            val input = queued ?: nextInput()
            if (input == null) {
                // Nudge on every third silent listen.
                quiet++
                if (quiet % 3 == 0) speak(phrases.line("guide.nudge"))
                continue
            }
            val spoken = input as? String
            val command = input as? Command ?: parse(input as String, phrases)
            when (command) {
                // Anything that is not a command is a question about the current step.
                null -> answer(index, input as String)
                Command.NEXT -> {
                    if (index == steps.lastIndex) {
                        val done = phrases.line("guide.finished", phrases.line("guide.well_done"), guide.name)
                        host.onStage(Stage.Finished(completed = true, next = guide.next))
                        if (guide.next.isEmpty()) { voice.say(done); return }
                        chosenNext = offerNext(done)
                        return
                    }
                    index++
                    // Praise from the second step on.
                    if (index > 1) speak(phrases.line("guide.praise"))
                    repeatStep = true
                }
                Command.BACK -> {
                    if (index > 0) { index--; speak(phrases.line("guide.going_back")) }
                    else speak(phrases.line("guide.first_step"))
                    repeatStep = true
                }
                Command.REPEAT -> repeatStep = true
                Command.CHECK -> {
                    host.onStage(Stage.Checking(index))
                    // Whether a looking filler was spoken while the check ran.
                    var cloned = false
                    val answered = coroutineScope {
                        host.check(index, spoken, camera) {
                            val line = fillers.pick("filler.looking")
                            if (line != null) { cloned = true; launch { speak(line) } }
                        }
                    }
                    val note = answered?.let { if (cloned) fillers.trim(it) else it }
                        ?.also { remember(spoken, it) }
                        ?: phrases.line("guide.check_failed")
                    host.onStage(Stage.OnStep(index, listening = false, note = note))
                    speak(note)
                }
                Command.END -> {
                    voice.say(phrases.line("guide.stopped", index + 1, steps.size))
                    host.onStage(Stage.Finished(completed = false))
                    return
                }
            }
        }
    }

    /**
     * Answer a question about a step mid-guide. Speaks as the answer streams - the user hears
     * sentence 1 while sentence 2 is still being written. If nothing has come back after a short
     * grace, a thinking-filler is spoken first.
     */
    private suspend fun answer(index: Int, question: String) {
        val spoken = Channel<String>(Channel.UNLIMITED)
        val firstOut = CompletableDeferred<Unit>()
        var action: Command? = null
        val earlier = history.toList()
        val stream = scope.async {
            try {
                host.ask(index, question, earlier, { sentence ->
                    scope.launch { voice.prefetch(sentence) }
                    spoken.trySend(sentence)
                    firstOut.complete(Unit)
                }, { word ->
                    action = actions[word]
                    firstOut.complete(Unit)
                })
            } finally {
                firstOut.complete(Unit)
                spoken.close()
            }
        }
        var filled = false
        if (withTimeoutOrNull(400L) { firstOut.await() } == null) {
            fillers.pick("filler.thinking")?.let { speak(it); filled = true }
        }
        val heard = StringBuilder()
        if (interruption == null) for (line in spoken) {
            // After a filler, the first sentence is trimmed.
            val clean = if (filled && heard.isEmpty()) fillers.trim(line) else line
            heard.append(if (heard.isEmpty()) "" else " ").append(clean)
            host.onStage(Stage.OnStep(index, listening = false, note = heard.toString()))
            speak(clean)
            if (interruption != null) break
        }
        // When interrupted, the stream is dropped and what was already spoken counts as the answer.
        val answer = when {
            interruption != null -> { stream.cancel(); heard.toString().ifBlank { null } }
            else -> stream.runCatching { await() }.getOrNull() ?: heard.toString().ifBlank { null }
        }
        action?.let {
            // An input that is already waiting wins over the answer's action.
            if (interruption == null) interruption = it
            return
        }
        answer?.let { remember(question, it); host.onStage(Stage.OnStep(index, listening = false, note = it)) }
        // Only speak a fallback when nothing was spoken at all.
        if (heard.isNotEmpty() || interruption != null) return
        val fallback = answer ?: phrases.line("guide.not_sure", guide.steps[index].description)
        host.onStage(Stage.OnStep(index, listening = false, note = fallback))
        speak(fallback)
    }

    /** Speak [text], cut short if a command arrives; the command is kept as the next input. */
    private suspend fun speak(text: String) {
        val heard = coroutineScope {
            val speaking = async { voice.say(text) }
            select<Any?> {
                speaking.onAwait { null }
                commands.onReceive { speaking.cancel(); it }
            }
        }
        if (heard != null) interruption = heard
    }

    /**
     * Closing prompt after the last step: offer the guide's next guides and listen for a pick,
     * restating the offer once. Returns the chosen Next, or null when declined, silent or unpicked.
     */
    private suspend fun offerNext(finished: String): Next? {
        val options = guide.next
        val offer = if (options.size == 1) phrases.line("guide.up_next", options[0].name)
            else phrases.line("guide.up_next_many", phrases.options(options.map { it.name }))
        speak("$finished $offer")
        for (ask in 0..1) {
            val queued = interruption
            interruption = null
            // Silence ends the offer.
            val heard = queued ?: nextInput() ?: return null
            val picked = if (heard is Command) answerOffer(heard, options) else answerOffer(heard as String, options, phrases)
            if (picked == DECLINED) { voice.say(phrases.line("guide.up_next_bye")); return null }
            if (picked != null) return options[picked]
            if (ask == 0) speak(offer)
        }
        return null
    }

    /**
     * Listen for speech, or take a tapped command if it comes first (which stops the listening).
     * Returns the heard phrase, the [Command], or null when nothing was heard.
     */
    private suspend fun nextInput(): Any? = coroutineScope {
        val heard = async { listenWithRetry() }
        select<Any?> {
            heard.onAwait { it }
            commands.onReceive { heard.cancel(); it }
        }
    }

    /** The spoken text of a step: its prompt, then any safety notes and quality checks, joined with spaces. */
    private fun stepSpeech(step: Step, index: Int, total: Int): String {
        // "Last one" leads the final step, unless the guide has only one step.
        val lead = if (total == 1) "" else if (index == total - 1) "${phrases.line("guide.last_one")} " else ""
        return listOf("${lead}${step.prompt}",
            step.safetyNotes.takeIf { it.isNotBlank() }?.let { phrases.line("guide.safety", it) },
            step.qualityChecks.takeIf { it.isNotBlank() }?.let { phrases.line("guide.check", it) })
            .filterNotNull().joinToString(" ")
    }

    private suspend fun fail(message: String) {
        host.onStage(Stage.Failed(message))
        voice.say(message)
    }

    companion object {
        /** [answerOffer]'s result for walking away from the offer. */
        const val DECLINED = -1

        /** Voice words mapped to commands, matched case-insensitively. */
        fun parse(text: String, phrases: Phrases = Phrases.ENGLISH): Command? {
            val phrase = text.lowercase().trim().trimEnd()
            if (Phrases.has(phrase, phrases.words("words.check"))) return Command.CHECK
            // Utterances of more than six words are not taken as commands.
            if (phrase.split(" ").size > 6) return null
            return when {
                Phrases.has(phrase, phrases.words("words.end")) -> Command.END
                Phrases.has(phrase, phrases.words("words.back")) -> Command.BACK
                Phrases.has(phrase, phrases.words("words.repeat")) -> Command.REPEAT
                Phrases.has(phrase, phrases.words("words.next")) -> Command.NEXT
                else -> null
            }
        }

        /**
         * Read a heard phrase as a pick from the offered [options] - by name, or generically when
         * there is exactly one ("yes"). Null = not a pick. [DECLINED] = a no or stop word.
         */
        fun answerOffer(text: String, options: List<Next>, phrases: Phrases = Phrases.ENGLISH): Int? {
            val phrase = text.lowercase().trim().trimEnd()
            if (phrase.isEmpty()) return null
            val named = options.indices.filter {
                val name = options[it].name.lowercase()
                phrase.contains(name) || (phrase.length >= 4 && name.contains(phrase))
            }
            return when {
                named.size == 1 -> named[0]
                Phrases.has(phrase, phrases.words("words.no")) || Phrases.has(phrase, phrases.words("words.end")) -> DECLINED
                options.size == 1 && Phrases.has(phrase, phrases.words("words.yes")) -> 0
                else -> null
            }
        }

        /** A tapped button during the offer: next means the single option, stop means walk away. */
        fun answerOffer(command: Command, options: List<Next>): Int? = when (command) {
            Command.NEXT -> if (options.size == 1) 0 else null
            Command.END -> DECLINED
            else -> null
        }
        /** Action words reported by [Host.ask], mapped to commands. */
        private val actions = mapOf(
            "next" to Command.NEXT,
            "back" to Command.BACK,
            "repeat" to Command.REPEAT,
            "check" to Command.CHECK,
            "stop" to Command.END,
        )
    }
}
