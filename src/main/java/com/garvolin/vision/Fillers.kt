package com.garvolin.vision

import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Short lines spoken while waiting for a reply, and the trimming of such openers from replies.
 */
class Fillers(
    private val phrases: Phrases,
    /**
     * Name substituted for the `%1$s` slot in phrase variants; variants that need it are dropped
     * when it is null.
     */
    private val name: String? = null,
) {
    private var last: String? = null

    /**
     * Every variant for [key] with the name slot resolved; variants needing a name are dropped
     * when there is none.
     */
    fun all(key: String): List<String> =
        phrases.variants(key)
            .filter { name != null || !it.contains(NAME) }
            .map { if (name != null) it.replace(NAME, name) else it }

    /**
     * A random line for [key], or null when none is available. The previous pick is excluded, and
     * if it contained the name, lines with the name are excluded too.
     */
    fun pick(key: String): String? {
        // After a line containing the name, every named line is skipped so the name is not spoken
        // twice in a row.
        val lastNamed = name != null && last?.contains(name) == true
        val line =
            all(key)
                .filter { it != last && (!lastNamed || name == null || !it.contains(name)) }
                .randomOrNull(Random)
        // An empty pick keeps the previous line, so its exclusion still applies on the next call.
        if (line != null) last = line
        return line
    }

    /**
     * Strips leading filler openers from [reply], see [trimLeadIn].
     */
    fun trim(reply: String): String = trimLeadIn(reply, name)

    companion object {
        private const val NAME = "%1\$s"

        /** How long to wait for a reply before speaking a filler. */
        const val DELAY_MS = 400L

        /** Opener patterns, used as regular expression alternatives. */
        private val OPENERS =
            listOf(
                "sure",
                "okay",
                "ok",
                "alright",
                "all right",
                "right",
                "got it",
                "certainly",
                "great question",
                "good question",
                "good one",
                "let me see",
                "let me think",
                "let me check",
                "let me have a look",
                "let me take a look",
                "let me look",
                "let's see",
                "yeah",
                "one sec",
                "hmm+",
                "hm+",
                "mm+(?:-?hm)?",
                "u+m+",
                "u+h+",
                "ooh",
                "alles klar",
                "mal sehen",
                "moment",
                "gut",
                "ok\u00e9",
                "even kijken",
                "goed",
                "d['\u2019]accord",
                "voyons(?: voir)?",
                "alors",
                "bon",
                "vale",
                "a ver",
                "claro",
                "bueno",
                "va bene",
                "vediamo",
                "allora",
                "dobra",
                "dobrze",
                "jasne",
                "zobaczmy",
                "est\u00e1 bem",
                "certo",
                "vamos ver",
                "bem",
            )

        /**
         * Removes up to three leading openers (optionally followed by [name]) with their
         * punctuation, and capitalises what remains. Returns [reply] unchanged when nothing was
         * removed or nothing would be left.
         */
        fun trimLeadIn(
            reply: String,
            name: String? = null,
        ): String {
            // The name is escaped so its characters match literally, letting "Okay Sam," count as
            // one opener.
            val vocative = if (name.isNullOrBlank()) "" else "(?:\\s+${Regex.escape(name)})?"
            // An opener counts only when followed by punctuation, so "Right now it rains" is left
            // intact.
            val opener = "(?:" + OPENERS.joinToString("|") + ")$vocative" + "\\s*[,.!\u2026:;\\-\u2013\u2014]+\\s*"
            // At most three openers are removed, so "Okay, sure! Hmm... It is 4." becomes "It is
            // 4."
            val cleaned =
                Regex("^\\s*(?:$opener){1,3}", RegexOption.IGNORE_CASE)
                    .replace(reply, "")
            // A reply made only of openers, such as "Okay.", is kept whole rather than emptied.
            return if (cleaned.isBlank() || cleaned == reply) {
                reply
            } else {
                cleaned.replaceFirstChar { it.uppercaseChar() }
            }
        }
    }
}

/**
 * Runs [request] and, if it has not finished within [Fillers.DELAY_MS], speaks a filler line for
 * [key] before waiting for the result.
 *
 * Returns the result and whether a filler was spoken.
 */
suspend fun <T> Voice.whileWaiting(
    fillers: Fillers?,
    key: String,
    request: suspend () -> T,
): Pair<T, Boolean> =
    coroutineScope {
        val pending = async { request() }
        // A null here can also mean the request returned null in time, hence the isCompleted check
        // before treating it as slow.
        val settled = withTimeoutOrNull(Fillers.DELAY_MS) { pending.await() }
        // Only speak when the request is still running after the delay.
        if (settled == null && !pending.isCompleted) {
            // With no fillers or no available line, the result is awaited silently.
            val line = fillers?.pick(key)
            if (line != null) {
                say(line)
                return@coroutineScope pending.await() to true
            }
        }
        pending.await() to false
    }
