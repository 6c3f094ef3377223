/*
 * Supplies the voice prompts spoken to an operator and the word lists used to read what the speech
 * recogniser heard, in eight languages, from fixed key-to-string tables in the companion object. A
 * Phrases instance binds one OperatorLanguage to one table, chosen once when it is built. line and
 * variants read prompts whose alternatives are separated by " | ", and fall back to English key by
 * key when the chosen table lacks a key. words merges "|"-separated word lists from the current
 * language and English, and has() matches them against heard text as whole words. ENGLISH is built
 * lazily, after the tables below it exist.
 */
package com.garvolin.vision

/**
 * Holds no mutable state: every method reads only the immutable table chosen at construction and
 * the shared companion maps, so one instance can be reused for the whole session in its language.
 * Two instances with the same language code behave identically apart from the random choice in
 * line.
 */
class Phrases(val language: OperatorLanguage) {

    /**
     * Resolved once, by exact lookup of language.code in TABLES. A code with no entry there (any
     * other spelling or suffix, not just an unknown language) silently yields the English table,
     * so the whole instance then speaks English while language.locale is still used for number
     * formatting and language.isEnglish still decides whether words and categoryLabel treat it as
     * English.
     */
    private val table: Map<String, String> = TABLES[language.code] ?: EN

    /** A line spoken back to the operator. One variant is picked at random. */
    fun line(key: String, vararg args: Any): String {
        // Fallback is per key and all-or-nothing: if the language table has the key, only its own
        // variants are used, even when English has more (the German "guide.up_next" has one
        // variant, the English one has two); English is consulted only when the key is absent. If
        // neither table has the key the method returns "" at once, with no formatting and no
        // exception.
        val raw = table[key] ?: EN[key] ?: return ""
        // Variants are separated by a space, a pipe and a space; a bare "|" (as in the words.*
        // lists) does not split here. split always yields at least one element, even for an entry
        // with no separator, so random() never sees an empty list. Example: "guide.well_done" in
        // English gives ["Well done!", "Great job!", "Nicely done!"] and each call picks one of
        // the three with equal chance.
        val picked = raw.split(" | ").random()
        // Placeholders are positional (%1$s, %2$d), so a language may order them differently from
        // English while callers pass arguments in one fixed order. Each argument must suit its
        // conversion: "audit.intro" expects a string, a whole number and a string, and passing a
        // String for %2$d makes format throw. Extra arguments are ignored by the Java formatter,
        // so passing a name to "filler.thinking" is harmless when the picked variant has no %1$s.
        // With no arguments the picked text is returned unformatted. Example:
        // line("guide.n_steps", 3) in English gives "It's 3 steps."
        return if (args.isEmpty()) picked else picked.format(language.locale, *args)
    }

    /** Every variant of a line. */
    fun variants(key: String): List<String> =
        (table[key] ?: EN[key])?.split(" | ") ?: emptyList()

    /** Words the speech recogniser is expected to hear, in the current
     *  language and in English. */
    fun words(key: String): List<String> {
        // For English the native list is skipped because the English list is added on the next
        // line anyway. For other languages only the language's own entry is read, with no English
        // fallback here, so a key missing from that table just contributes nothing and the English
        // words still apply.
        val native = if (language.isEnglish) emptyList() else split(table[key])
        // Native words come first, then English; distinct() keeps the first occurrence, so order
        // is preserved and a word present in both lists appears once. Example in German for
        // "words.next": "weiter", "nächster", … "verstanden", then "next", "done", "ok", "okay",
        // "continue", "finished", "ready", "got it"; English "ready" stays because the German list
        // has "bereit" rather than "ready". Accepting English words in every language lets an
        // operator use the English command words whatever language is set.
        return (native + split(EN[key])).distinct()
    }

    /** A category name as it should be read aloud, or null in English. */
    fun categoryLabel(key: String): String? =
        if (language.isEnglish) null else table["cat.$key"]

    /** "A, B or C" */
    fun options(items: List<String>): String =
        if (items.size > 1) items.dropLast(1).joinToString(", ") + " ${line("or")} ${items.last()}"
        else items.joinToString()

    /**
     * Word lists use a bare "|" separator, so spaces around an entry are trimmed rather than
     * relied on. Each entry is lowercased with Kotlin's locale-independent lowercase(), and empty
     * pieces (from a null value, a doubled "||" or a trailing "|") are dropped, so a missing key
     * gives an empty list rather than [""]. Example: "yes|yeah| ok |" becomes ["yes", "yeah",
     * "ok"].
     */
    private fun split(value: String?): List<String> =
        (value ?: "").split("|").map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /**
     * Companion properties initialise top to bottom when the class is first loaded. The language
     * maps must exist before TABLES, which refers to them, and before any Phrases is constructed,
     * because the constructor reads TABLES and EN; nothing in the companion constructs a Phrases
     * eagerly.
     */
    companion object {
        /**
         * by lazy delays building this instance until first access, which is after every map below
         * it has been assigned; an eager initialiser here would run before EN and TABLES are set.
         * Kotlin's default lazy is synchronised, so concurrent first accesses still produce a
         * single shared instance.
         */
        val ENGLISH: Phrases by lazy { Phrases(Languages.ENGLISH) }

        /** True when the spoken text contains any of the words. */
        fun has(text: String, words: List<String>): Boolean =
            words.any { word ->
                Regex("(?<![\\p{L}\\p{N}])${Regex.escape(word)}(?![\\p{L}\\p{N}])")
                    .containsMatchIn(text)
            }

        /**
         * English is the fallback for every key line and variants cannot find in another table,
         * and its words.* lists are merged into words() for every language. It has no cat.*
         * entries, which matches categoryLabel returning null in English without looking them up.
         * Spoken prompts use " | " between variants; words.* and syn.* entries use a bare "|"
         * between whole words or phrases. Since has() accepts only whole-word matches, related
         * forms are listed separately where needed, such as "pic" and "picture" in words.snap. The
         * same word can sit in several lists ("ok" is in words.yes and words.next), so which
         * meaning applies depends on the order callers test the lists.
         */
        private val EN = mapOf(
            // ---- Training guide ----
            "or" to "or",
            "guide.intro" to "Alright, let's go through %1\$s together. %2\$s Say next when you're done with one, or ask me anything along the way. Not sure you've got it right? Just ask, like this?, and I'll take a look.",
            "guide.one_step" to "It's just one step.",
            "guide.n_steps" to "It's %1\$d steps.",
            "guide.nudge" to "Take your time. Say next when you're ready. | No rush. Just say next when you're done. | Still with me? Say next when you're ready, or repeat to hear it again.",
            "guide.finished" to "And that's the last one. %1\$s You've got %2\$s down.",
            "guide.well_done" to "Well done! | Great job! | Nicely done!",
            "guide.praise" to "Nice. | Great. | Good. | Perfect.",

            "guide.going_back" to "Sure, going back.",
            "guide.first_step" to "We're at the first step.",

            "filler.thinking" to "Let me think. | One moment. Let me check. | Okay. Let me think about that. | Alright %1\$s. Let me think. | Right. Let me check.",
            "filler.looking" to "Got it. Checking now. | Okay. Let me look at that. | Let me have a look. | Alright %1\$s. Give me a second.",
            "filler.ack" to "Okay. One second. | Got it. One second. | Right. One moment. | Okay. Noted.",

            "snap.now" to "Right. Hold still. I'm turning on the camera. | Okay. Hold still for me. | Sure. Turning on the camera now. | On it. Keep it in view. | Got it. Hold steady. | Okay. Let me get the camera going. | Right. Keep it in frame. | Alright. The camera's coming on. | Okay. Stay right there. | Sure. Hold it steady for me. | Got it. Starting the camera. | Right. Look straight at it. | Okay. Keep looking at it. | On it. Hold still a moment. | Alright. Hold steady. The camera's on its way. | Sure thing. Stay just like that. | Okay. Waking up the camera. | Right. Don't move for a second. | Got it. Look right at it. | Okay. Starting up the camera. Hold still.",
            "snap.waiting" to "Hold tight. This may take a second. | Almost there. The camera's waking up. | Still with me. Keep it in frame. | Nearly ready. Stay right there. | Just a moment. The camera's warming up. | Bear with me. Almost ready. | Keep holding. Nearly there. | One more second. Hold steady. | The camera's taking its time. Hold still. | Hang on. It's coming. | Still starting. Keep looking at it. | Nearly. Don't move just yet. | Almost. Keep it in view. | Give it a second. Stay still. | Still going. Thanks for holding. | Just a bit longer. Keep steady. | Hold on. The camera's nearly ready. | Not long now. Stay right there. | Still waking up. Hold it there. | Almost got it. Keep still.",
            "snap.ready" to "Okay. Snapping now. | Got the camera. Here we go. | Ready. Taking it now. | There we go. Snap. | The camera's up. Taking it. | Okay. Hold it. Snap. | Ready now. Here it comes. | All set. Taking the photo. | Here we go. Hold still. | Got it. Snapping.",
            "guide.check_failed" to "Sorry, I couldn't get a good look at that one. Let's keep going, and ask me again if you're unsure.",
            "guide.stopped" to "Okay, we'll stop here. You got through %1\$d of %2\$d steps.",
            "guide.not_sure" to "Hmm, I'm not sure about that one. Here's what the step says: %1\$s",

            "guide.last_one" to "Last one.",
            "guide.safety" to "Safety: %1\$s", "guide.check" to "Check: %1\$s",
            "guide.no_steps" to "%1\$s has no steps yet.",
            "guide.up_next" to "Next in line is %1\$s. Want to train on it now? | Up next is %1\$s. Shall we do that one too?",
            "guide.up_next_many" to "After this comes %1\$s. Which one would you like to train on next?",
            "guide.up_next_bye" to "No problem. See you next time.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "yes|yeah|yep|sure|ok|okay|ready|start|let's go|go ahead|please|why not",
            "words.no" to "no|nope|not now|later|no thanks|that's it|that's all|i'm done|i am done",
            "words.check" to "check|like this|this way|is this right|is this correct|is this good|is this ok|is this okay|is that right|look at this|does this look|how does this look|am i doing|did i do|do you mean|is it right",
            "words.end" to "stop|end|quit|cancel|finish training|exit",
            "words.back" to "back|previous|go back|last one",
            "words.repeat" to "repeat|again|say that again|what was that",
            "words.next" to "next|done|ok|okay|continue|finished|ready|got it",

            // ---- Knowledge capture ----
            "record.again" to "Alright, recording %1\$s again.",
            "record.named" to "%1\$s. Nice. | %1\$s. Love it. | %1\$s. Got it. | %1\$s. Perfect. | %1\$s, great name.",
            "record.talk" to "Just do the job the way you normally would, and talk me through it if you like, it really helps.",
            "record.tap_done" to "Tap your glasses when you're done.",
            "record.go" to "Ready? Go. | Off you go. | Alright, go.",
            "record.wrap" to "And that's a wrap. Sending it over now. | Done! Uploading it now. | Got it. I'm sending it over.",
            "record.no_video" to "No video came through from the glasses, so nothing was uploaded. Please try again.",
            "record.cancelled_screen" to "Recording cancelled.",
            "record.cancelled" to "No problem, I've cancelled it.",
            "record.ask_category" to "Alright, new process. What kind of work is it? | Okay, let's capture a new one. What kind of work is this? | New process. Which category is it? | Let's record a new one. What area is this in?",
            "record.category_unheard" to "Sorry, I didn't catch that. What kind of work is it? You can also tap it on screen. | Sorry, didn't hear you. Which category? You can tap it on screen too.",
            "record.category_unclear" to "Okay, which one is it then? | No problem. Which category is it?",
            "record.category_ack" to "%1\$s, got it. | %1\$s. | %1\$s, nice. | Okay, %1\$s.",

            "record.category_none" to "Hmm, we don't have that category. Should I put it under %1\$s for now? | I don't have that one. Shall I file it under %1\$s?",
            "record.category_closest" to "Hmm, we don't have that one. The closest is %1\$s. Is that it? | I don't have that category. Did you mean %1\$s?",
            "record.category_other" to "No worries, I'll file it under %1\$s for now. You can change that later.",
            "record.ask_name" to "And what do you call this one? | What's the name of this process? | What should we call it? | What do we call this one? | And the name? | How should I name it?",
            "record.ask_name_again" to "Sorry, what's it called? | Sorry, what was the name? | Didn't catch that. What should we call it?",
            "record.default_name" to "I'll call it %1\$s for now.",
            "record.uploaded" to "Uploaded. The documentation will be ready in the portal shortly.",
            "record.upload_failed" to "I couldn't upload it, the connection dropped. The video is safe on your phone, so you can send it again from the screen.",

            "record.offline" to "Heads up, the signal is weak here, so I'm keeping the video safe on your phone. Just carry on, it'll upload by itself once you're back in range.",
            "record.queued" to "No signal right now, so I've saved it on your phone. It'll upload by itself as soon as you're back online, nothing else to do.",
            "record.queued_sent" to "%1\$s is uploaded now that you're back online.",

            "words.cancel" to "cancel|never mind|nevermind|forget it",
            "words.interrupt" to "wait|hold on|hang on|pause|sorry|excuse me|one moment|one second",
            "words.name_prefix" to "it's called|it is called|the name is|call it|name it|it's",

            "syn.inbound" to "receiv|goods in|unload|incoming|put away|putaway",
            "syn.outbound" to "ship|dispatch|pick|pack|load|outgoing",
            "syn.inventory" to "stock|count|cycle|replenish",
            "syn.returns" to "return|refund",
            "syn.maintenance" to "repair|clean|service|fix",
            "syn.other" to "something else|none|not sure|don't know",

            // ---- Gemba Check ----
            "gemba.intro" to "Alright, Gemba Check for %1\$s. Do the job the way you normally would, and I'll compare it with the documented steps. Talk me through it if you like, it really helps.",
            "gemba.sending" to "Done. Sending your recording over to be scored.",
            "gemba.sent" to "Got it. Your recording is being scored, and the result and certificate will be in the portal shortly.",
            "gemba.cancelled_screen" to "Recording cancelled.",
            "gemba.cancelled" to "No problem, I've cancelled the recording.",

            // ---- Area audit ----
            "audit.intro" to "Alright. Let's audit %1\$s. I need %2\$d photos of the area. First: %3\$s. Say snap when you're ready. Or tap your glasses.",
            "audit.nudge" to "Take your time. Say snap when %1\$s is in view.",
            "audit.snap_failed" to "That one didn't come through. Let's try again.",
            "audit.snap_failed_because" to "That one didn't come through. %1\$s Let's try again.",
            "audit.got_it" to "Got it. | Nice. | Perfect. | Lovely.",
            "audit.one_more" to "One more.",
            "audit.n_to_go" to "%1\$d to go.",
            "audit.next" to "%1\$s %2\$s Next: %3\$s.",
            "audit.nothing_to_retake" to "Nothing to retake yet. First: %1\$s. Then say snap.",
            "audit.redo" to "Sure. Let's redo that one: %1\$s.",
            "audit.cancelled" to "Okay. I've cancelled the audit.",
            "audit.cancelled_screen" to "Audit cancelled.",
            "audit.help" to "Say snap to take the photo. Say retake to redo the last one. Or say cancel to stop.",
            "audit.sending" to "That's all %1\$d. Sending them over.",

            // ---- Stock count ----
            "stock.retrying" to "I lost the connection for a moment. Trying again.",
            "stock.unreachable" to "I can't reach the server. Your count is saved. Open it again to carry on where you left off.",

            "words.snap" to "snap|take|shoot|capture|photo|picture|image|pic|cheese|now|go|ready|click|got it",
            "words.retake" to "retake|redo|again|do that again|one more time|try again|take it again",
            "words.audit_cancel" to "cancel|stop the audit|never mind|nevermind|quit",
        )

        private val DE = mapOf(
            // ---- Training guide ----
            "or" to "oder",
            "guide.intro" to "Gut, gehen wir %1\$s gemeinsam durch. %2\$s Sag weiter, wenn du mit einem Schritt fertig bist, oder frag mich unterwegs alles. Unsicher, ob es richtig ist? Frag einfach: so richtig?, dann schaue ich es mir an.",
            "guide.one_step" to "Es ist nur ein Schritt.",
            "guide.n_steps" to "Es sind %1\$d Schritte.",
            "guide.nudge" to "Lass dir Zeit. Sag weiter, wenn du so weit bist. | Keine Eile. Sag einfach weiter, wenn du fertig bist. | Noch da? Sag weiter, wenn du so weit bist, oder wiederholen, um es noch einmal zu hören.",
            "guide.finished" to "Und das war der letzte. %1\$s Du hast %2\$s jetzt drauf.",
            "guide.well_done" to "Gut gemacht! | Super! | Sehr schön!",
            "guide.praise" to "Gut. | Super. | Prima. | Perfekt.",

            "guide.going_back" to "Klar, ich gehe zurück.",
            "guide.first_step" to "Wir sind beim ersten Schritt.",

            "filler.thinking" to "Lass mich überlegen. | Mal sehen. Einen Moment. | Okay. Einen Moment. | Alles klar %1\$s. Ich überlege. | Moment. Ich schaue nach.",
            "filler.looking" to "Hab\u2019s. Ich schaue es mir an. | Okay. Ich schaue mal. | Einen Moment. Ich sehe es mir an. | Alles klar %1\$s. Gib mir eine Sekunde.",
            "filler.ack" to "Okay. Einen Moment. | Verstanden. Einen Moment. | Gut. Kurz warten. | Alles klar. Notiert.",

            "snap.now" to "Alles klar. Halt still. Ich schalte die Kamera ein. | Okay. Halt kurz still. | Klar. Ich schalte die Kamera jetzt ein. | Mach ich. Behalt es im Blick. | Verstanden. Halt ruhig. | Okay. Ich starte die Kamera. | Gut. Behalt es im Bild. | Alles klar. Die Kamera geht an. | Okay. Bleib genau da. | Klar. Halt es ruhig für mich. | Verstanden. Die Kamera startet. | Gut. Schau direkt darauf. | Okay. Schau weiter darauf. | Mach ich. Einen Moment stillhalten. | Alles klar. Halt ruhig. Die Kamera kommt gleich. | Na klar. Bleib kurz so. | Okay. Ich wecke die Kamera auf. | Gut. Beweg dich kurz nicht. | Verstanden. Schau genau darauf. | Okay. Kamera startet. Halt still.",
            "snap.waiting" to "Einen Moment noch. Das kann kurz dauern. | Gleich geschafft. Die Kamera wacht auf. | Bin noch da. Behalt es im Bild. | Fast bereit. Bleib genau da. | Nur einen Moment. Die Kamera startet noch. | Hab kurz Geduld. Gleich bereit. | Halt weiter still. Gleich ist es so weit. | Noch eine Sekunde. Halt ruhig. | Die Kamera lässt sich Zeit. Halt still. | Warte kurz. Sie kommt gleich. | Startet noch. Schau weiter darauf. | Fast. Noch nicht bewegen. | Gleich. Behalt es im Blick. | Gib ihr eine Sekunde. Bleib ruhig. | Läuft noch. Danke fürs Stillhalten. | Nur noch kurz. Halt es ruhig. | Moment. Die Kamera ist fast bereit. | Nicht mehr lange. Bleib genau da. | Wacht noch auf. Halt es da. | Fast geschafft. Halt still.",
            "snap.ready" to "Okay. Ich mache das Foto. | Die Kamera ist da. Los geht’s. | Bereit. Ich mache es jetzt. | So. Klick. | Die Kamera läuft. Foto kommt. | Okay. Halten. Klick. | Jetzt bereit. Hier kommt es. | Alles bereit. Ich mache das Foto. | Los geht’s. Halt still. | Alles klar. Foto.",
            "guide.check_failed" to "Tut mir leid, ich konnte das nicht gut erkennen. Machen wir weiter, und frag mich noch einmal, wenn du unsicher bist.",
            "guide.stopped" to "Okay, wir hören hier auf. Du hast %1\$d von %2\$d Schritten geschafft.",
            "guide.not_sure" to "Hm, da bin ich mir nicht sicher. Im Schritt steht: %1\$s",

            "guide.last_one" to "Der letzte.",
            "guide.safety" to "Sicherheit: %1\$s", "guide.check" to "Prüfen: %1\$s",
            "guide.no_steps" to "%1\$s hat noch keine Schritte.",
            "guide.up_next" to "Als Nächstes kommt %1\$s. Willst du das gleich auch üben?",
            "guide.up_next_many" to "Danach kommt %1\$s. Welchen möchtest du als Nächstes üben?",
            "guide.up_next_bye" to "Kein Problem. Bis zum nächsten Mal.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "ja|klar|gerne|los|starten|machen wir|na klar",
            "words.no" to "nein|nö|nicht jetzt|später|lieber nicht|das war's",
            "words.check" to "so richtig|ist das richtig|stimmt das|ist das gut|ist das okay|schau mal|sieh mal|prüf|prüfen|kontrollier|meinst du so|passt das|wie sieht das aus|mache ich das richtig",
            "words.end" to "stopp|beenden|aufhören|abbrechen|ende|schluss",
            "words.back" to "zurück|vorheriger|vorherige|davor",
            "words.repeat" to "wiederholen|wiederhole|nochmal|noch mal|noch einmal|wie bitte|was war das",
            "words.next" to "weiter|nächster|nächste|fertig|erledigt|gut|geschafft|bereit|verstanden",

            // ---- Knowledge capture ----
            "record.again" to "Gut, ich nehme %1\$s noch einmal auf.",
            "record.named" to "%1\$s. Gut. | %1\$s. Super. | %1\$s. Verstanden.",
            "record.talk" to "Mach die Arbeit einfach so wie immer, und erzähl mir gern dabei, was du tust, das hilft sehr.",
            "record.tap_done" to "Tipp an deine Brille, wenn du fertig bist.",
            "record.go" to "Bereit? Los.",
            "record.wrap" to "Und fertig. Ich schicke es jetzt rüber. | Erledigt! Ich lade es jetzt hoch. | Verstanden. Ich schicke es rüber.",
            "record.no_video" to "Von der Brille kam kein Video an, also wurde nichts hochgeladen. Bitte versuch es noch einmal.",
            "record.cancelled_screen" to "Aufnahme abgebrochen.",
            "record.cancelled" to "Kein Problem, ich habe es abgebrochen.",
            "record.ask_category" to "Gut, neuer Prozess. Was für eine Arbeit ist es? | Okay, nehmen wir einen neuen auf. Welche Kategorie ist es? | Neuer Prozess. In welchen Bereich gehört er?",
            "record.category_unheard" to "Entschuldigung, das habe ich nicht verstanden. Was für eine Arbeit ist es? Du kannst sie auch auf dem Bildschirm antippen.",
            "record.category_unclear" to "Okay, welche ist es dann? | Kein Problem. Welche Kategorie ist es?",
            "record.category_ack" to "%1\$s, verstanden. | %1\$s. | Okay, %1\$s.",
            "record.category_none" to "Hm, diese Kategorie gibt es nicht. Soll ich es vorerst unter %1\$s ablegen?",
            "record.category_closest" to "Hm, die haben wir nicht. Am nächsten ist %1\$s. Ist es das? | Diese Kategorie gibt es nicht. Meinst du %1\$s?",
            "record.category_other" to "Kein Problem, ich lege es vorerst unter %1\$s ab. Das kannst du später ändern.",
            "record.ask_name" to "Und wie heißt dieser Prozess? | Wie nennst du diesen Prozess? | Wie sollen wir ihn nennen? | Und der Name?",
            "record.ask_name_again" to "Entschuldigung, wie heißt er? | Wie war der Name noch mal?",
            "record.default_name" to "Ich nenne ihn vorerst %1\$s.",
            "record.uploaded" to "Hochgeladen. Die Dokumentation ist gleich im Portal.",
            "record.upload_failed" to "Ich konnte es nicht hochladen, die Verbindung ist abgebrochen. Das Video ist sicher auf deinem Handy, du kannst es auf dem Bildschirm noch einmal senden.",

            "record.offline" to "Kurz zur Info: Das Netz ist hier schwach, deshalb speichere ich das Video sicher auf deinem Handy. Mach einfach weiter, es wird von selbst hochgeladen, sobald du wieder Empfang hast.",
            "record.queued" to "Gerade kein Netz, deshalb habe ich es auf deinem Handy gespeichert. Es wird von selbst hochgeladen, sobald du wieder online bist, du musst nichts weiter tun.",
            "record.queued_sent" to "%1\$s ist hochgeladen, jetzt wo du wieder online bist.",

            "words.cancel" to "abbrechen|vergiss es|lass es",
            "words.interrupt" to "warte|warten|moment|halt|pause|entschuldigung|sekunde",
            "words.name_prefix" to "er heißt|es heißt|der name ist|nenn ihn|nenne ihn|das ist",

            "cat.inbound" to "Wareneingang", "cat.outbound" to "Warenausgang",
            "cat.inventory" to "Bestand", "cat.returns" to "Retouren",
            "cat.maintenance" to "Wartung", "cat.other" to "Sonstiges",
            "syn.inbound" to "eingang|anliefer|entlad|einlager|annahme",
            "syn.outbound" to "ausgang|versand|kommission|pack|verlad",
            "syn.inventory" to "inventur|bestand|zähl|nachschub",
            "syn.returns" to "retour|rücksend|rückgabe",
            "syn.maintenance" to "wartung|reparatur|reinig|instand",
            "syn.other" to "etwas anderes|keine ahnung|weiß nicht|sonstig",

            // ---- Gemba Check ----
            "gemba.intro" to "Gut, Gemba Check für %1\$s. Mach die Arbeit so wie immer, ich vergleiche sie mit den dokumentierten Schritten. Erzähl mir gern dabei, was du tust.",
            "gemba.sending" to "Fertig. Ich schicke deine Aufnahme zur Bewertung.",
            "gemba.sent" to "Verstanden. Deine Aufnahme wird bewertet, das Ergebnis und das Zertifikat sind gleich im Portal.",
            "gemba.cancelled_screen" to "Aufnahme abgebrochen.",
            "gemba.cancelled" to "Kein Problem, ich habe die Aufnahme abgebrochen.",

            // ---- Area audit ----
            "audit.intro" to "Alles klar. Audit für %1\$s. Ich brauche %2\$d Fotos vom Bereich. Zuerst: %3\$s. Bereit? Dann sag Foto. Oder tipp auf deine Brille.",
            "audit.nudge" to "Lass dir Zeit. Ist %1\$s im Bild? Dann sag Foto.",
            "audit.snap_failed" to "Das hat nicht geklappt. Versuchen wir es noch einmal.",
            "audit.snap_failed_because" to "Das hat nicht geklappt. %1\$s Versuchen wir es noch einmal.",
            "audit.got_it" to "Hab\u2019s. | Schön. | Perfekt. | Super.",
            "audit.one_more" to "Noch eins.",
            "audit.n_to_go" to "Noch %1\$d.",
            "audit.next" to "%1\$s %2\$s Als Nächstes: %3\$s.",
            "audit.nothing_to_retake" to "Noch nichts zu wiederholen. Zuerst: %1\$s. Dann sag Foto.",
            "audit.redo" to "Klar. Das machen wir noch mal: %1\$s.",
            "audit.cancelled" to "Okay. Ich habe das Audit abgebrochen.",
            "audit.cancelled_screen" to "Audit abgebrochen.",
            "audit.help" to "Sag Foto für das Foto. Sag nochmal für das letzte Foto neu. Oder sag abbrechen zum Beenden.",
            "audit.sending" to "Das sind alle %1\$d. Ich schicke sie jetzt.",

            // ---- Stock count ----
            "stock.retrying" to "Die Verbindung war kurz weg. Ich versuche es noch einmal.",
            "stock.unreachable" to "Ich erreiche den Server nicht. Deine Zählung ist gespeichert. Öffne sie wieder und mach dort weiter.",

            "words.snap" to "foto|bild|aufnehmen|knipsen|klick|jetzt|los|bereit",
            "words.retake" to "nochmal|noch mal|nochmals|wiederholen",
            "words.audit_cancel" to "abbrechen|aufhören|vergiss es|beenden|stopp",
        )

        /**
         * Dutch table, looked up by "nl". Its word lists include accented entries such as "oké"
         * and "beëindig"; the boundary test in has() uses Unicode letter classes, so the accented
         * letters count as part of the word. Both "volgende" (words.next) and "vorige"
         * (words.back) are single-word entries, and multi-word phrases such as "nog een keer"
         * match only where the heard text has the words spelled and spaced exactly as written
         * here, since has() builds its pattern from the literal text. cat.* entries supply the
         * spoken category names.
         */
        private val NL = mapOf(
            // ---- Training guide ----
            "or" to "of",
            "guide.intro" to "Goed, laten we %1\$s samen doorlopen. %2\$s Zeg volgende als je klaar bent met een stap, of vraag me onderweg alles. Twijfel je of het goed is? Vraag gewoon: zo goed?, dan kijk ik even mee.",
            "guide.one_step" to "Het is maar één stap.",
            "guide.n_steps" to "Het zijn %1\$d stappen.",
            "guide.nudge" to "Neem je tijd. Zeg volgende als je klaar bent. | Geen haast. Zeg gewoon volgende als je klaar bent. | Ben je er nog? Zeg volgende als je klaar bent, of herhaal om het nog eens te horen.",
            "guide.finished" to "En dat was de laatste. %1\$s Je hebt %2\$s nu onder de knie.",
            "guide.well_done" to "Goed gedaan! | Top! | Netjes gedaan!",
            "guide.praise" to "Mooi. | Top. | Goed. | Perfect.",

            "guide.going_back" to "Prima, ik ga terug.",
            "guide.first_step" to "We zijn bij de eerste stap.",

            "filler.thinking" to "Even denken. | Even kijken. Momentje. | Oké. Momentje. | Goed %1\$s. Even denken. | Wacht. Ik kijk even.",
            "filler.looking" to "Hebbes. Ik kijk even. | Oké. Even kijken. | Momentje. Ik bekijk het. | Goed %1\$s. Geef me een seconde.",
            "filler.ack" to "Oké. Momentje. | Begrepen. Momentje. | Goed. Even wachten. | Oké. Genoteerd.",

            "snap.now" to "Goed. Hou stil. Ik zet de camera aan. | Oké. Hou even stil. | Prima. Ik zet de camera nu aan. | Doe ik. Hou het in beeld. | Begrepen. Hou het stil. | Oké. Ik start de camera. | Goed. Hou het binnen beeld. | Prima. De camera gaat aan. | Oké. Blijf daar staan. | Goed. Hou het even stil voor me. | Begrepen. De camera start. | Goed. Kijk er recht naar. | Oké. Blijf ernaar kijken. | Doe ik. Even niet bewegen. | Prima. Hou stil. De camera komt eraan. | Zeker. Blijf even zo. | Oké. Ik maak de camera wakker. | Goed. Beweeg even niet. | Begrepen. Kijk er goed naar. | Oké. Camera start. Hou stil.",
            "snap.waiting" to "Even geduld. Dit kan een seconde duren. | Bijna. De camera wordt wakker. | Ik ben er nog. Hou het in beeld. | Bijna klaar. Blijf daar staan. | Momentje. De camera start nog. | Nog een tel. Bijna klaar. | Blijf stilhouden. Bijna zover. | Nog een seconde. Hou het stil. | De camera neemt de tijd. Hou stil. | Wacht even. Hij komt eraan. | Nog aan het starten. Blijf ernaar kijken. | Bijna. Nog niet bewegen. | Zo meteen. Hou het in beeld. | Geef hem een seconde. Blijf stil. | Nog bezig. Bedankt voor het stilhouden. | Nog heel even. Hou het stil. | Wacht. De camera is bijna klaar. | Niet lang meer. Blijf daar staan. | Nog aan het opstarten. Hou het daar. | Bijna gelukt. Hou stil.",
            "snap.ready" to "Oké. Ik maak de foto. | De camera is er. Daar gaan we. | Klaar. Ik neem hem nu. | Zo. Klik. | De camera draait. Foto komt. | Oké. Vasthouden. Klik. | Nu klaar. Daar komt hij. | Alles klaar. Ik maak de foto. | Daar gaan we. Hou stil. | Goed. Foto.",
            "guide.check_failed" to "Sorry, ik kon het niet goed zien. Laten we doorgaan, en vraag het me nog eens als je twijfelt.",
            "guide.stopped" to "Oké, we stoppen hier. Je hebt %1\$d van de %2\$d stappen gedaan.",
            "guide.not_sure" to "Hm, dat weet ik niet zeker. Dit staat er in de stap: %1\$s",

            "guide.last_one" to "De laatste.",
            "guide.safety" to "Veiligheid: %1\$s", "guide.check" to "Controle: %1\$s",
            "guide.no_steps" to "%1\$s heeft nog geen stappen.",
            "guide.up_next" to "Hierna komt %1\$s. Wil je die nu ook oefenen?",
            "guide.up_next_many" to "Hierna komt %1\$s. Welke wil je als volgende oefenen?",
            "guide.up_next_bye" to "Geen probleem. Tot de volgende keer.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "ja|zeker|graag|starten|begin|doen we|prima",
            "words.no" to "nee|niet nu|later|liever niet|dat was het",
            "words.check" to "zo goed|is dit goed|klopt dit|is dit juist|is dit oké|kijk eens|controleer|zo dan|bedoel je zo|hoe ziet dit eruit|doe ik het goed",
            "words.end" to "stoppen|einde|beëindig|afbreken|annuleer",
            "words.back" to "terug|vorige",
            "words.repeat" to "herhaal|herhalen|nog een keer|nog eens|wat zei je",
            "words.next" to "volgende|verder|klaar|oké|goed|gedaan|begrepen|door",

            // ---- Knowledge capture ----
            "record.again" to "Goed, ik neem %1\$s opnieuw op.",
            "record.named" to "%1\$s. Mooi. | %1\$s. Top. | %1\$s. Begrepen.",
            "record.talk" to "Doe het werk gewoon zoals je het altijd doet, en vertel er gerust bij wat je doet, dat helpt echt.",
            "record.tap_done" to "Tik op je bril als je klaar bent.",
            "record.go" to "Klaar? Start.",
            "record.wrap" to "En dat zit erop. Ik stuur het nu door. | Klaar! Ik upload het nu. | Begrepen. Ik stuur het door.",
            "record.no_video" to "Er kwam geen video van de bril binnen, dus er is niets geüpload. Probeer het nog eens.",
            "record.cancelled_screen" to "Opname geannuleerd.",
            "record.cancelled" to "Geen probleem, ik heb het geannuleerd.",
            "record.ask_category" to "Goed, nieuw proces. Wat voor werk is het? | Oké, we leggen een nieuw proces vast. Welke categorie is het? | Nieuw proces. In welk gebied valt het?",
            "record.category_unheard" to "Sorry, dat verstond ik niet. Wat voor werk is het? Je kunt het ook op het scherm aantikken.",
            "record.category_unclear" to "Oké, welke is het dan? | Geen probleem. Welke categorie is het?",
            "record.category_ack" to "%1\$s, begrepen. | %1\$s. | Oké, %1\$s.",
            "record.category_none" to "Hm, die categorie hebben we niet. Zal ik hem voorlopig onder %1\$s zetten?",
            "record.category_closest" to "Hm, die hebben we niet. Het dichtst in de buurt is %1\$s. Is het dat? | Die categorie bestaat niet. Bedoel je %1\$s?",
            "record.category_other" to "Geen zorgen, ik zet het voorlopig onder %1\$s. Dat kun je later aanpassen.",
            "record.ask_name" to "En hoe noem je deze? | Wat is de naam van dit proces? | Hoe zullen we het noemen? | En de naam?",
            "record.ask_name_again" to "Sorry, hoe heet hij? | Wat was de naam ook alweer?",
            "record.default_name" to "Ik noem hem voorlopig %1\$s.",
            "record.uploaded" to "Geüpload. De documentatie staat zo in het portaal.",
            "record.upload_failed" to "Het uploaden is niet gelukt, de verbinding viel weg. De video staat veilig op je telefoon, je kunt hem op het scherm opnieuw versturen.",

            "record.offline" to "Even ter info: het signaal is hier zwak, dus ik bewaar de video veilig op je telefoon. Ga gewoon door, hij wordt vanzelf geüpload zodra je weer bereik hebt.",
            "record.queued" to "Nu geen bereik, dus ik heb hem op je telefoon bewaard. Hij wordt vanzelf geüpload zodra je weer online bent, je hoeft niets te doen.",
            "record.queued_sent" to "%1\$s is geüpload nu je weer online bent.",

            "words.cancel" to "annuleer|annuleren|laat maar|vergeet het",
            "words.interrupt" to "wacht|wachten|momentje|moment|pauze|sorry|seconde",
            "words.name_prefix" to "hij heet|het heet|de naam is|noem het|noem hem|het is",

            "cat.inbound" to "Inkomend", "cat.outbound" to "Uitgaand",
            "cat.inventory" to "Voorraad", "cat.returns" to "Retouren",
            "cat.maintenance" to "Onderhoud", "cat.other" to "Overig",
            "syn.inbound" to "ontvang|inslag|lossen|inkomend|binnenkomst",
            "syn.outbound" to "verzend|uitslag|orderpick|inpak|laden|uitgaand",
            "syn.inventory" to "voorraad|telling|tellen|aanvul",
            "syn.returns" to "retour",
            "syn.maintenance" to "onderhoud|reparatie|repareer|schoonmaak",
            "syn.other" to "iets anders|weet niet|geen idee|overig",

            // ---- Gemba Check ----
            "gemba.intro" to "Goed, Gemba Check voor %1\$s. Doe het werk zoals je het altijd doet, ik vergelijk het met de gedocumenteerde stappen. Vertel er gerust bij wat je doet.",
            "gemba.sending" to "Klaar. Ik stuur je opname door voor de beoordeling.",
            "gemba.sent" to "Begrepen. Je opname wordt beoordeeld, de uitslag en het certificaat staan zo in het portaal.",
            "gemba.cancelled_screen" to "Opname geannuleerd.",
            "gemba.cancelled" to "Geen probleem, ik heb de opname geannuleerd.",

            // ---- Area audit ----
            "audit.intro" to "Goed. We doen de audit van %1\$s. Ik heb %2\$d foto's van de ruimte nodig. Eerst: %3\$s. Klaar? Zeg dan foto. Of tik op je bril.",
            "audit.nudge" to "Neem je tijd. Is %1\$s in beeld? Zeg dan foto.",
            "audit.snap_failed" to "Die kwam niet door. We proberen het nog een keer.",
            "audit.snap_failed_because" to "Die kwam niet door. %1\$s We proberen het nog een keer.",
            "audit.got_it" to "Hebbes. | Mooi. | Perfect. | Top.",
            "audit.one_more" to "Nog één.",
            "audit.n_to_go" to "Nog %1\$d te gaan.",
            "audit.next" to "%1\$s %2\$s Volgende: %3\$s.",
            "audit.nothing_to_retake" to "Er is nog niets om opnieuw te doen. Eerst: %1\$s. Zeg dan foto.",
            "audit.redo" to "Prima. Die doen we opnieuw: %1\$s.",
            "audit.cancelled" to "Oké. Ik heb de audit gestopt.",
            "audit.cancelled_screen" to "Audit geannuleerd.",
            "audit.help" to "Zeg foto om de foto te maken. Zeg opnieuw om de laatste over te doen. Of zeg stoppen om te stoppen.",
            "audit.sending" to "Dat zijn ze alle %1\$d. Ik stuur ze nu door.",

            // ---- Stock count ----
            "stock.retrying" to "De verbinding was even weg. Ik probeer het opnieuw.",
            "stock.unreachable" to "Ik kan de server niet bereiken. Je telling is bewaard. Open hem opnieuw om verder te gaan.",

            "words.snap" to "foto|maak|klik|nu|klaar|schiet|kiekje",
            "words.retake" to "opnieuw|nog een keer|nog eens|overdoen",
            "words.audit_cancel" to "annuleren|stoppen|stop|laat maar|vergeet het",
        )

        /**
         * French table, looked up by "fr". Several forms of one verb are listed separately
         * ("regarde", "regardez", "vérifie", "vérifiez") because whole-word matching does not let
         * "regarde" match inside "regardez". The word lists use the straight apostrophe ("c'est
         * tout"), while many spoken prompts use the typographic ’; has() compares characters
         * exactly, so heard text containing "c’est tout" with the typographic apostrophe would not
         * match the straight one. Prompts such as "audit.intro" keep the %1$s, %2$d, %3$s order of
         * the English entry.
         */
        private val FR = mapOf(
            // ---- Training guide ----
            "or" to "ou",
            "guide.intro" to "Bien, parcourons %1\$s ensemble. %2\$s Dites suivant quand vous avez fini une étape, ou posez-moi vos questions en cours de route. Pas sûr de bien faire ? Demandez simplement : comme ça ?, et je regarde.",
            "guide.one_step" to "Il n'y a qu'une étape.",
            "guide.n_steps" to "Il y a %1\$d étapes.",
            "guide.nudge" to "Prenez votre temps. Dites suivant quand vous êtes prêt. | Pas de précipitation. Dites simplement suivant quand vous avez fini. | Toujours là ? Dites suivant quand vous êtes prêt, ou répéter pour réentendre l'étape.",
            "guide.finished" to "Et c'était la dernière. %1\$s Vous maîtrisez maintenant %2\$s.",
            "guide.well_done" to "Bien joué ! | Excellent travail ! | Très bien fait !",
            "guide.praise" to "Bien. | Super. | Parfait. | Très bien.",

            "guide.going_back" to "D'accord, je reviens en arrière.",
            "guide.first_step" to "Nous sommes à la première étape.",

            "filler.thinking" to "Je réfléchis. | Voyons voir. Une seconde. | D’accord. Une seconde. | Alors %1\$s. Je réfléchis. | Attendez. Je regarde.",
            "filler.looking" to "C’est bon. Je regarde. | D’accord. Voyons ça. | Une seconde. Je regarde. | Alors %1\$s. Laissez-moi une seconde.",
            "filler.ack" to "D’accord. Une seconde. | Compris. Une seconde. | Bien. Un instant. | D’accord. C’est noté.",

            "snap.now" to "Bien. Ne bougez pas. J’allume la caméra. | D’accord. Ne bougez pas. | Bien sûr. J’allume la caméra. | C’est parti. Gardez-le en vue. | Compris. Restez stable. | D’accord. Je démarre la caméra. | Bien. Gardez-le dans le cadre. | Très bien. La caméra s’allume. | D’accord. Restez juste là. | Bien sûr. Tenez bien la position. | Compris. La caméra démarre. | Bien. Regardez-le bien en face. | D’accord. Continuez à regarder. | C’est parti. Restez immobile un instant. | Très bien. Restez stable. La caméra arrive. | Entendu. Restez comme ça. | D’accord. Je réveille la caméra. | Bien. Ne bougez pas une seconde. | Compris. Regardez bien. | D’accord. La caméra démarre. Ne bougez pas.",
            "snap.waiting" to "Un instant. Ça peut prendre une seconde. | Presque. La caméra se réveille. | Je suis là. Gardez-le dans le cadre. | Presque prête. Restez juste là. | Juste un instant. La caméra démarre encore. | Encore un peu. Presque prête. | Restez immobile. On y est presque. | Encore une seconde. Restez stable. | La caméra prend son temps. Ne bougez pas. | Patientez. Ça arrive. | Ça démarre encore. Continuez à regarder. | Presque. Ne bougez pas encore. | Bientôt. Gardez-le en vue. | Laissez-lui une seconde. Restez immobile. | Ça continue. Merci de ne pas bouger. | Encore un tout petit peu. Restez stable. | Attendez. La caméra est presque prête. | Plus très longtemps. Restez juste là. | Elle se réveille encore. Tenez la position. | On y est presque. Ne bougez pas.",
            "snap.ready" to "D’accord. Je prends la photo. | La caméra est prête. C’est parti. | Prête. Je la prends maintenant. | Voilà. Clic. | La caméra tourne. Photo. | D’accord. Tenez. Clic. | C’est prêt. Ça arrive. | Tout est prêt. Je prends la photo. | C’est parti. Ne bougez pas. | Bien. Photo.",
            "guide.check_failed" to "Désolé, je n'ai pas bien pu voir. Continuons, et redemandez-moi si vous avez un doute.",
            "guide.stopped" to "D'accord, on s'arrête là. Vous avez fait %1\$d étapes sur %2\$d.",
            "guide.not_sure" to "Hmm, je ne suis pas sûr. Voici ce que dit l'étape : %1\$s",

            "guide.last_one" to "Dernière étape.",
            "guide.safety" to "Sécurité : %1\$s", "guide.check" to "Contrôle : %1\$s",
            "guide.no_steps" to "%1\$s n'a pas encore d'étapes.",
            "guide.up_next" to "Ensuite vient %1\$s. Voulez-vous vous y entraîner maintenant ?",
            "guide.up_next_many" to "Ensuite vient %1\$s. Lequel voulez-vous faire ensuite ?",
            "guide.up_next_bye" to "Pas de souci. À la prochaine.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "oui|ouais|bien sûr|vas-y|allez-y|on y va|commencer|volontiers",
            "words.no" to "non|pas maintenant|plus tard|non merci|c'est tout",
            "words.check" to "comme ça|c'est correct|est-ce correct|c'est juste|est-ce que c'est bien|regarde|regardez|vérifie|vérifiez|tu veux dire|vous voulez dire|je fais bien",
            "words.end" to "arrête|arrêter|arrêtez|terminer|fin|annuler|quitter",
            "words.back" to "retour|précédent|précédente|en arrière|revenir",
            "words.repeat" to "répète|répéter|répétez|encore une fois|encore|pardon",
            "words.next" to "suivant|suivante|fini|terminé|d'accord|continue|continuer|prêt|c'est fait|compris",

            // ---- Knowledge capture ----
            "record.again" to "Bien, j'enregistre à nouveau %1\$s.",
            "record.named" to "%1\$s. Super. | %1\$s. Très bien. | %1\$s. Compris.",
            "record.talk" to "Faites simplement le travail comme d'habitude, et expliquez-moi ce que vous faites si vous voulez, ça aide vraiment.",
            "record.tap_done" to "Touchez vos lunettes quand vous avez fini.",
            "record.go" to "Prêt ? C'est parti.",
            "record.wrap" to "Et c'est terminé. Je l'envoie maintenant. | Fini ! Je l'envoie au serveur. | Compris. Je l'envoie.",
            "record.no_video" to "Aucune vidéo n'est arrivée des lunettes, rien n'a donc été envoyé. Veuillez réessayer.",
            "record.cancelled_screen" to "Enregistrement annulé.",
            "record.cancelled" to "Pas de souci, je l'ai annulé.",
            "record.ask_category" to "Bien, nouvelle procédure. Quel type de travail est-ce ? | D'accord, on en enregistre une nouvelle. Quelle catégorie ? | Nouvelle procédure. Dans quel domaine ?",
            "record.category_unheard" to "Désolé, je n'ai pas compris. Quel type de travail est-ce ? Vous pouvez aussi le toucher à l'écran.",
            "record.category_unclear" to "D'accord, laquelle alors ? | Pas de souci. Quelle catégorie ?",
            "record.category_ack" to "%1\$s, compris. | %1\$s. | D'accord, %1\$s.",
            "record.category_none" to "Hmm, cette catégorie n'existe pas. Je la classe sous %1\$s pour l'instant ?",
            "record.category_closest" to "Hmm, nous n'avons pas celle-là. La plus proche est %1\$s. C'est ça ? | Cette catégorie n'existe pas. Vous voulez dire %1\$s ?",
            "record.category_other" to "Pas de souci, je le classe sous %1\$s pour l'instant. Vous pourrez le changer plus tard.",
            "record.ask_name" to "Et comment s'appelle celle-ci ? | Quel est le nom de cette procédure ? | Comment devrions-nous l'appeler ? | Et le nom ?",
            "record.ask_name_again" to "Désolé, comment s'appelle-t-elle ? | Quel était le nom déjà ?",
            "record.default_name" to "Je l'appelle %1\$s pour l'instant.",
            "record.uploaded" to "Envoyé. La documentation sera bientôt prête dans le portail.",
            "record.upload_failed" to "Je n'ai pas pu l'envoyer, la connexion a coupé. La vidéo est sauvegardée sur votre téléphone, vous pouvez la renvoyer depuis l'écran.",

            "record.offline" to "Petite info : le signal est faible ici, donc je garde la vidéo en sécurité sur votre téléphone. Continuez, elle sera envoyée toute seule dès que vous retrouvez du réseau.",
            "record.queued" to "Pas de réseau pour l'instant, donc je l'ai gardée sur votre téléphone. Elle sera envoyée toute seule dès que vous serez de nouveau en ligne, rien d'autre à faire.",
            "record.queued_sent" to "%1\$s est envoyé, maintenant que vous êtes de nouveau en ligne.",

            "words.cancel" to "annuler|annule|laisse tomber|oublie",
            "words.interrupt" to "attends|attendez|un instant|une seconde|pause|pardon|excusez-moi",
            "words.name_prefix" to "ça s'appelle|elle s'appelle|il s'appelle|le nom est|appelle-la|c'est",

            "cat.inbound" to "Réception", "cat.outbound" to "Expédition",
            "cat.inventory" to "Inventaire", "cat.returns" to "Retours",
            "cat.maintenance" to "Maintenance", "cat.other" to "Autre",
            "syn.inbound" to "récept|décharg|entrée|rangement|arrivage",
            "syn.outbound" to "expédi|prépar|emballage|chargement|sortie",
            "syn.inventory" to "inventaire|comptage|réappro",
            "syn.returns" to "retour",
            "syn.maintenance" to "maintenance|réparation|nettoyage|entretien",
            "syn.other" to "autre chose|je ne sais pas|aucune idée|autre",

            // ---- Gemba Check ----
            "gemba.intro" to "Bien, Gemba Check pour %1\$s. Faites le travail comme d'habitude, je le comparerai aux étapes documentées. Expliquez-moi ce que vous faites si vous voulez.",
            "gemba.sending" to "Fini. J'envoie votre enregistrement pour l'évaluation.",
            "gemba.sent" to "Compris. Votre enregistrement est en cours d'évaluation, le résultat et le certificat seront bientôt dans le portail.",
            "gemba.cancelled_screen" to "Enregistrement annulé.",
            "gemba.cancelled" to "Pas de souci, j'ai annulé l'enregistrement.",

            // ---- Area audit ----
            "audit.intro" to "Bien. On fait l’audit de %1\$s. Il me faut %2\$d photos de la zone. D’abord : %3\$s. Dites photo quand vous êtes prêt. Ou touchez vos lunettes.",
            "audit.nudge" to "Prenez votre temps. Dites photo quand %1\$s est dans le cadre.",
            "audit.snap_failed" to "Celle-là n’est pas passée. On réessaie.",
            "audit.snap_failed_because" to "Celle-là n’est pas passée. %1\$s On réessaie.",
            "audit.got_it" to "C’est bon. | Bien. | Parfait. | Super.",
            "audit.one_more" to "Plus qu’une.",
            "audit.n_to_go" to "Encore %1\$d.",
            "audit.next" to "%1\$s %2\$s Ensuite : %3\$s.",
            "audit.nothing_to_retake" to "Rien à refaire pour l’instant. D’abord : %1\$s. Puis dites photo.",
            "audit.redo" to "Bien sûr. On refait celle-là : %1\$s.",
            "audit.cancelled" to "D’accord. J’ai annulé l’audit.",
            "audit.cancelled_screen" to "Audit annulé.",
            "audit.help" to "Dites photo pour prendre la photo. Dites refaire pour refaire la dernière. Ou dites annuler pour arrêter.",
            "audit.sending" to "Les %1\$d sont faites. Je les envoie.",

            // ---- Stock count ----
            "stock.retrying" to "J’ai perdu la connexion un instant. Je réessaie.",
            "stock.unreachable" to "Je n’arrive pas à joindre le serveur. Votre comptage est enregistré. Rouvrez-le pour reprendre là où vous en étiez.",

            "words.snap" to "photo|prends|prenez|clic|maintenant|vas-y|allez-y|prêt|prête",
            "words.retake" to "refaire|refais|recommence|recommencer|à nouveau",
            "words.audit_cancel" to "annuler|annule|arrête|arrêter|laisse tomber",
        )

        /**
         * Spanish table, looked up by "es". words.yes lists both "sí" and "si" because has()
         * compares exact characters and the two spellings are different strings. words.name_prefix
         * has fewer entries than the English list; since words() also adds the English prefixes,
         * the English phrases are still recognised in Spanish. "or" is "o", so options() renders a
         * list like "Entrada, Salida o Otro". cat.* entries give the names read aloud for
         * categories.
         */
        private val ES = mapOf(
            // ---- Training guide ----
            "or" to "o",
            "guide.intro" to "Bien, repasemos %1\$s juntos. %2\$s Di siguiente cuando termines un paso, o pregúntame lo que quieras por el camino. ¿No estás seguro de hacerlo bien? Pregunta: ¿así?, y le echo un vistazo.",
            "guide.one_step" to "Es solo un paso.",
            "guide.n_steps" to "Son %1\$d pasos.",
            "guide.nudge" to "Tómate tu tiempo. Di siguiente cuando estés listo. | Sin prisa. Di siguiente cuando termines. | ¿Sigues ahí? Di siguiente cuando estés listo, o repite para escucharlo otra vez.",
            "guide.finished" to "Y ese era el último. %1\$s Ya dominas %2\$s.",
            "guide.well_done" to "¡Bien hecho! | ¡Buen trabajo! | ¡Muy bien!",
            "guide.praise" to "Bien. | Genial. | Perfecto. | Muy bien.",

            "guide.going_back" to "Claro, vuelvo atrás.",
            "guide.first_step" to "Estamos en el primer paso.",

            "filler.thinking" to "Déjame pensar. | A ver. Un segundo. | Vale. Un segundo. | Bueno %1\$s. Déjame pensar. | Espera. Lo miro.",
            "filler.looking" to "Listo. Lo miro. | Vale. A ver. | Un segundo. Lo estoy mirando. | Bueno %1\$s. Dame un segundo.",
            "filler.ack" to "Vale. Un segundo. | Entendido. Un segundo. | Bien. Un momento. | Vale. Anotado.",

            "snap.now" to "Bien. No te muevas. Enciendo la cámara. | Vale. No te muevas. | Claro. Enciendo la cámara ahora. | Voy. Mantenlo a la vista. | Entendido. Mantén la posición. | Vale. Pongo en marcha la cámara. | Bien. Mantenlo en el encuadre. | Muy bien. La cámara se está encendiendo. | Vale. Quédate ahí. | Claro. Mantenlo firme. | Entendido. Arranca la cámara. | Bien. Míralo de frente. | Vale. Sigue mirándolo. | Voy. No te muevas un momento. | Muy bien. No te muevas. La cámara ya viene. | De acuerdo. Quédate así. | Vale. Despierto la cámara. | Bien. No te muevas un segundo. | Entendido. Míralo bien. | Vale. Arranca la cámara. No te muevas.",
            "snap.waiting" to "Espera un poco. Puede tardar un segundo. | Ya casi. La cámara se está despertando. | Sigo aquí. Mantenlo en el encuadre. | Casi lista. Quédate ahí. | Un momento. La cámara sigue arrancando. | Un poco de paciencia. Ya casi está. | Sigue sin moverte. Ya casi. | Un segundo más. Mantenlo firme. | La cámara se toma su tiempo. No te muevas. | Espera. Ya viene. | Sigue arrancando. Sigue mirándolo. | Casi. No te muevas todavía. | Enseguida. Mantenlo a la vista. | Dale un segundo. No te muevas. | Sigue en ello. Gracias por esperar. | Solo un poco más. Mantenlo firme. | Espera. La cámara está casi lista. | Ya falta poco. Quédate ahí. | Todavía se está despertando. Mantenlo ahí. | Casi lo tengo. No te muevas.",
            "snap.ready" to "Vale. Hago la foto. | Ya tengo la cámara. Allá vamos. | Lista. La hago ahora. | Ahí va. Clic. | La cámara está lista. Foto. | Vale. Así. Clic. | Ya está lista. Ahí va. | Todo listo. Hago la foto. | Allá vamos. No te muevas. | Bien. Foto.",
            "guide.check_failed" to "Lo siento, no he podido verlo bien. Sigamos, y pregúntame otra vez si tienes dudas.",
            "guide.stopped" to "Vale, lo dejamos aquí. Has hecho %1\$d de %2\$d pasos.",
            "guide.not_sure" to "Mmm, no estoy seguro. Esto es lo que dice el paso: %1\$s",

            "guide.last_one" to "El último.",
            "guide.safety" to "Seguridad: %1\$s", "guide.check" to "Comprobar: %1\$s",
            "guide.no_steps" to "%1\$s todavía no tiene pasos.",
            "guide.up_next" to "Lo siguiente es %1\$s. ¿Quieres practicarlo ahora?",
            "guide.up_next_many" to "Después viene %1\$s. ¿Cuál quieres practicar ahora?",
            "guide.up_next_bye" to "Sin problema. Hasta la próxima.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "sí|si|claro|vamos|empieza|empezar|venga|dale",
            "words.no" to "no|ahora no|luego|más tarde|no gracias|eso es todo",
            "words.check" to "así|está bien así|esto está bien|es correcto|está correcto|mira esto|míralo|comprueba|revisa|lo hago bien|te refieres a",
            "words.end" to "parar|detente|para ya|terminar|salir|cancelar|basta",
            "words.back" to "atrás|anterior|volver|vuelve",
            "words.repeat" to "repite|repetir|otra vez|de nuevo|qué dijiste",
            "words.next" to "siguiente|listo|lista|hecho|vale|continúa|continuar|sigue|terminado|entendido",

            // ---- Knowledge capture ----
            "record.again" to "Bien, grabo %1\$s otra vez.",
            "record.named" to "%1\$s. Genial. | %1\$s. Me encanta. | %1\$s. Entendido.",
            "record.talk" to "Haz el trabajo como lo haces siempre, y explícame lo que haces si quieres, ayuda mucho.",
            "record.tap_done" to "Toca tus gafas cuando termines.",
            "record.go" to "¿Listo? Adelante.",
            "record.wrap" to "Y listo. Lo envío ahora. | ¡Hecho! Lo subo ahora. | Entendido. Lo envío.",
            "record.no_video" to "No llegó ningún vídeo de las gafas, así que no se ha subido nada. Inténtalo de nuevo.",
            "record.cancelled_screen" to "Grabación cancelada.",
            "record.cancelled" to "Sin problema, lo he cancelado.",
            "record.ask_category" to "Bien, proceso nuevo. ¿Qué tipo de trabajo es? | Vale, grabemos uno nuevo. ¿Qué categoría es? | Proceso nuevo. ¿De qué área es?",
            "record.category_unheard" to "Perdona, no te he entendido. ¿Qué tipo de trabajo es? También puedes tocarlo en la pantalla.",
            "record.category_unclear" to "Vale, ¿cuál es entonces? | Sin problema. ¿Qué categoría es?",
            "record.category_ack" to "%1\$s, entendido. | %1\$s. | Vale, %1\$s.",
            "record.category_none" to "Mmm, esa categoría no existe. ¿Lo guardo en %1\$s por ahora?",
            "record.category_closest" to "Mmm, esa no la tenemos. La más parecida es %1\$s. ¿Es esa? | No tengo esa categoría. ¿Querías decir %1\$s?",
            "record.category_other" to "No pasa nada, lo guardo en %1\$s por ahora. Puedes cambiarlo más tarde.",
            "record.ask_name" to "¿Y cómo se llama este? | ¿Cuál es el nombre de este proceso? | ¿Cómo lo llamamos? | ¿Y el nombre?",
            "record.ask_name_again" to "Perdona, ¿cómo se llama? | ¿Cuál era el nombre?",
            "record.default_name" to "Lo llamaré %1\$s por ahora.",
            "record.uploaded" to "Subido. La documentación estará lista en el portal en breve.",
            "record.upload_failed" to "No he podido subirlo, se cortó la conexión. El vídeo está a salvo en tu teléfono, puedes volver a enviarlo desde la pantalla.",

            "record.offline" to "Te aviso: aquí la señal es débil, así que guardo el vídeo a salvo en tu teléfono. Sigue tranquilo, se subirá solo en cuanto vuelvas a tener cobertura.",
            "record.queued" to "Ahora no hay señal, así que lo he guardado en tu teléfono. Se subirá solo en cuanto vuelvas a tener conexión, no tienes que hacer nada más.",
            "record.queued_sent" to "%1\$s ya se ha subido, ahora que vuelves a tener conexión.",

            "words.cancel" to "cancelar|cancela|olvídalo|déjalo",
            "words.interrupt" to "espera|espere|un momento|un segundo|pausa|perdón|disculpa",
            "words.name_prefix" to "se llama|el nombre es|llámalo",

            "cat.inbound" to "Entrada", "cat.outbound" to "Salida",
            "cat.inventory" to "Inventario", "cat.returns" to "Devoluciones",
            "cat.maintenance" to "Mantenimiento", "cat.other" to "Otro",
            "syn.inbound" to "recep|descarg|entrada|ubicación",
            "syn.outbound" to "envío|expedi|prepar|embala|carga|salida",
            "syn.inventory" to "inventario|recuento|conteo|reposición",
            "syn.returns" to "devoluc|devolver",
            "syn.maintenance" to "mantenimiento|repar|limpieza",
            "syn.other" to "otra cosa|no sé|ni idea|otro",

            // ---- Gemba Check ----
            "gemba.intro" to "Bien, Gemba Check de %1\$s. Haz el trabajo como siempre, lo compararé con los pasos documentados. Explícame lo que haces si quieres.",
            "gemba.sending" to "Hecho. Envío tu grabación para evaluarlo.",
            "gemba.sent" to "Entendido. Tu grabación se está evaluando, el resultado y el certificado estarán en el portal en breve.",
            "gemba.cancelled_screen" to "Grabación cancelada.",
            "gemba.cancelled" to "Sin problema, he cancelado la grabación.",

            // ---- Area audit ----
            "audit.intro" to "Bien. Vamos a auditar %1\$s. Necesito %2\$d fotos de la zona. Primero: %3\$s. Di foto cuando quieras. O toca tus gafas.",
            "audit.nudge" to "Tómate tu tiempo. Di foto cuando %1\$s esté a la vista.",
            "audit.snap_failed" to "Esa no ha llegado. Volvamos a intentarlo.",
            "audit.snap_failed_because" to "Esa no ha llegado. %1\$s Volvamos a intentarlo.",
            "audit.got_it" to "Hecho. | Bien. | Perfecto. | Genial.",
            "audit.one_more" to "Una más.",
            "audit.n_to_go" to "Faltan %1\$d.",
            "audit.next" to "%1\$s %2\$s Ahora: %3\$s.",
            "audit.nothing_to_retake" to "Todavía no hay nada que repetir. Primero: %1\$s. Luego di foto.",
            "audit.redo" to "Claro. Repetimos esa: %1\$s.",
            "audit.cancelled" to "Vale. He cancelado la auditoría.",
            "audit.cancelled_screen" to "Auditoría cancelada.",
            "audit.help" to "Di foto para hacer la foto. Di repetir para rehacer la última. O di cancelar para parar.",
            "audit.sending" to "Ya están las %1\$d. Las envío ahora.",

            // ---- Stock count ----
            "stock.retrying" to "He perdido la conexión un momento. Lo intento de nuevo.",
            "stock.unreachable" to "No puedo conectar con el servidor. Tu recuento está guardado. Ábrelo de nuevo para seguir donde lo dejaste.",

            "words.snap" to "foto|haz|hazla|dispara|captura|ahora|ya|listo|lista|clic",
            "words.retake" to "repetir|repite|otra vez|de nuevo|rehacer",
            "words.audit_cancel" to "cancelar|cancela|déjalo|olvídalo",
        )

        /**
         * Italian table, looked up by "it". "basta" appears in words.end and words.audit_cancel,
         * and "basta così" in words.no, so a single heard phrase can satisfy more than one list;
         * has() reports only whether any word matches, leaving precedence to the caller. As in
         * Spanish, "sì" and "si" are both listed for exact matching. Typographic apostrophes
         * appear in spoken lines ("Di’ foto") while "Di' avanti" in guide.intro uses the straight
         * one; this affects only what is spoken, not matching.
         */
        private val IT = mapOf(
            // ---- Training guide ----
            "or" to "o",
            "guide.intro" to "Bene, ripassiamo %1\$s insieme. %2\$s Di' avanti quando hai finito un passo, oppure chiedimi qualsiasi cosa strada facendo. Non sei sicuro di farlo bene? Chiedi: così?, e do un'occhiata.",
            "guide.one_step" to "È un solo passo.",
            "guide.n_steps" to "Sono %1\$d passi.",
            "guide.nudge" to "Prenditi il tuo tempo. Di' avanti quando sei pronto. | Nessuna fretta. Di' avanti quando hai finito. | Ci sei ancora? Di' avanti quando sei pronto, o ripeti per riascoltarlo.",
            "guide.finished" to "Ed era l'ultimo. %1\$s Ora conosci bene %2\$s.",
            "guide.well_done" to "Ben fatto! | Ottimo lavoro! | Molto bene!",
            "guide.praise" to "Bene. | Ottimo. | Perfetto. | Bravo.",

            "guide.going_back" to "Certo, torno indietro.",
            "guide.first_step" to "Siamo al primo passo.",

            "filler.thinking" to "Fammi pensare. | Vediamo. Un attimo. | Ok. Un attimo. | Allora %1\$s. Fammi pensare. | Aspetta. Controllo.",
            "filler.looking" to "Fatto. Ora guardo. | Ok. Vediamo. | Un attimo. Sto guardando. | Allora %1\$s. Dammi un secondo.",
            "filler.ack" to "Ok. Un attimo. | Capito. Un attimo. | Bene. Un momento. | Ok. Annotato.",

            "snap.now" to "Bene. Non muoverti. Accendo la fotocamera. | Ok. Non muoverti. | Certo. Accendo subito la fotocamera. | Ci penso io. Tienilo in vista. | Capito. Tieni la posizione. | Ok. Avvio la fotocamera. | Bene. Tienilo nell’inquadratura. | Va bene. La fotocamera si accende. | Ok. Resta lì. | Certo. Tienilo fermo. | Capito. La fotocamera parte. | Bene. Guardalo dritto. | Ok. Continua a guardarlo. | Ci penso io. Non muoverti un attimo. | Va bene. Tieni la posizione. La fotocamera arriva. | D’accordo. Resta così. | Ok. Sveglio la fotocamera. | Bene. Un secondo senza muoverti. | Capito. Guardalo bene. | Ok. La fotocamera parte. Non muoverti.",
            "snap.waiting" to "Un attimo. Può volerci un secondo. | Quasi. La fotocamera si sta svegliando. | Sono qui. Tienilo nell’inquadratura. | Quasi pronta. Resta lì. | Solo un momento. La fotocamera si sta avviando. | Un po’ di pazienza. Quasi pronta. | Continua a non muoverti. Ci siamo quasi. | Ancora un secondo. Tieni la posizione. | La fotocamera se la prende comoda. Non muoverti. | Aspetta. Sta arrivando. | Si sta ancora avviando. Continua a guardarlo. | Quasi. Non muoverti ancora. | Tra poco. Tienilo in vista. | Dalle un secondo. Resta immobile. | Ci sta lavorando. Grazie della pazienza. | Ancora un pochino. Tieni la posizione. | Aspetta. La fotocamera è quasi pronta. | Manca poco. Resta lì. | Si sta ancora svegliando. Tienilo lì. | Ci siamo quasi. Non muoverti.",
            "snap.ready" to "Ok. Scatto ora. | Fotocamera pronta. Ci siamo. | Pronta. La scatto adesso. | Ecco. Clic. | La fotocamera è partita. Scatto. | Ok. Così. Clic. | Ora è pronta. Eccola. | Tutto pronto. Scatto la foto. | Ci siamo. Non muoverti. | Bene. Foto.",
            "guide.check_failed" to "Scusa, non sono riuscito a vedere bene. Andiamo avanti, e chiedimelo di nuovo se hai dubbi.",
            "guide.stopped" to "Ok, ci fermiamo qui. Hai completato %1\$d passi su %2\$d.",
            "guide.not_sure" to "Mmm, non ne sono sicuro. Ecco cosa dice il passo: %1\$s",

            "guide.last_one" to "L'ultimo.",
            "guide.safety" to "Sicurezza: %1\$s", "guide.check" to "Controllo: %1\$s",
            "guide.no_steps" to "%1\$s non ha ancora passi.",
            "guide.up_next" to "Il prossimo è %1\$s. Vuoi esercitarti anche su quello adesso?",
            "guide.up_next_many" to "Dopo viene %1\$s. Su quale vuoi esercitarti adesso?",
            "guide.up_next_bye" to "Nessun problema. Alla prossima.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "sì|si|certo|vai|andiamo|inizia|iniziamo|volentieri",
            "words.no" to "no|non ora|non adesso|dopo|più tardi|no grazie|basta così",
            "words.check" to "così|va bene così|è giusto|è corretto|guarda|controlla|verifica|lo faccio bene|intendi così|come ti sembra",
            "words.end" to "basta|fermati|termina|terminare|esci|annulla|fine",
            "words.back" to "indietro|precedente|torna",
            "words.repeat" to "ripeti|ripetere|ancora una volta|ancora|di nuovo|come hai detto",
            "words.next" to "avanti|prossimo|successivo|fatto|finito|va bene|continua|pronto|capito",

            // ---- Knowledge capture ----
            "record.again" to "Bene, registro di nuovo %1\$s.",
            "record.named" to "%1\$s. Ottimo. | %1\$s. Mi piace. | %1\$s. Capito.",
            "record.talk" to "Fai il lavoro come lo fai sempre, e spiegami cosa fai se vuoi, aiuta davvero.",
            "record.tap_done" to "Tocca gli occhiali quando hai finito.",
            "record.go" to "Pronto? Via.",
            "record.wrap" to "Ed è fatta. Lo invio ora. | Fatto! Lo carico adesso. | Capito. Lo invio.",
            "record.no_video" to "Dagli occhiali non è arrivato nessun video, quindi non è stato caricato nulla. Riprova.",
            "record.cancelled_screen" to "Registrazione annullata.",
            "record.cancelled" to "Nessun problema, l'ho annullata.",
            "record.ask_category" to "Bene, nuovo processo. Che tipo di lavoro è? | Ok, registriamone uno nuovo. Che categoria è? | Nuovo processo. Di che area è?",
            "record.category_unheard" to "Scusa, non ho capito. Che tipo di lavoro è? Puoi anche toccarlo sullo schermo.",
            "record.category_unclear" to "Ok, quale allora? | Nessun problema. Che categoria è?",
            "record.category_ack" to "%1\$s, capito. | %1\$s. | Ok, %1\$s.",
            "record.category_none" to "Mmm, quella categoria non c'è. Lo metto sotto %1\$s per ora?",
            "record.category_closest" to "Mmm, quella non c'è. La più vicina è %1\$s. È quella? | Non ho quella categoria. Intendevi %1\$s?",
            "record.category_other" to "Nessun problema, per ora la metto sotto %1\$s. Puoi cambiarlo dopo.",
            "record.ask_name" to "E come si chiama questo? | Qual è il nome di questo processo? | Come lo chiamiamo? | E il nome?",
            "record.ask_name_again" to "Scusa, come si chiama? | Qual era il nome?",
            "record.default_name" to "Per ora la chiamo %1\$s.",
            "record.uploaded" to "Caricato. La documentazione sarà presto pronta nel portale.",
            "record.upload_failed" to "Non sono riuscito a caricarlo, la connessione è caduta. Il video è al sicuro sul telefono, puoi inviarlo di nuovo dallo schermo.",

            "record.offline" to "Ti avviso: qui il segnale è debole, quindi tengo il video al sicuro sul telefono. Continua pure, verrà caricato da solo appena torni in copertura.",
            "record.queued" to "Al momento non c'è segnale, quindi l'ho salvato sul telefono. Verrà caricato da solo appena torni online, non devi fare altro.",
            "record.queued_sent" to "%1\$s è stato caricato, ora che sei di nuovo online.",

            "words.cancel" to "annulla|annullare|lascia stare|lascia perdere",
            "words.interrupt" to "aspetta|aspetti|un momento|un attimo|pausa|scusa|scusi",
            "words.name_prefix" to "si chiama|il nome è|chiamala",

            "cat.inbound" to "Ricevimento", "cat.outbound" to "Spedizione",
            "cat.inventory" to "Inventario", "cat.returns" to "Resi",
            "cat.maintenance" to "Manutenzione", "cat.other" to "Altro",
            "syn.inbound" to "ricev|scaric|entrata|stoccaggio|in arrivo",
            "syn.outbound" to "spedi|prelievo|imball|caric|uscita",
            "syn.inventory" to "inventario|scorte|conteggio|rifornimento|magazzino",
            "syn.returns" to "reso|resi|restitu",
            "syn.maintenance" to "manutenzione|ripara|pulizia",
            "syn.other" to "qualcos'altro|non so|nessuna idea|altro",

            // ---- Gemba Check ----
            "gemba.intro" to "Bene, Gemba Check per %1\$s. Fai il lavoro come sempre, lo confronterò con i passi documentati. Spiegami cosa fai se vuoi.",
            "gemba.sending" to "Fatto. Invio la tua registrazione per la valutazione.",
            "gemba.sent" to "Capito. La tua registrazione è in valutazione, il risultato e il certificato saranno presto nel portale.",
            "gemba.cancelled_screen" to "Registrazione annullata.",
            "gemba.cancelled" to "Nessun problema, ho annullato la registrazione.",

            // ---- Area audit ----
            "audit.intro" to "Bene. Facciamo l’audit di %1\$s. Mi servono %2\$d foto della zona. Prima: %3\$s. Di’ foto quando vuoi. Oppure tocca gli occhiali.",
            "audit.nudge" to "Prenditi il tuo tempo. Di’ foto quando %1\$s è in vista.",
            "audit.snap_failed" to "Questa non è arrivata. Riproviamo.",
            "audit.snap_failed_because" to "Questa non è arrivata. %1\$s Riproviamo.",
            "audit.got_it" to "Fatto. | Bene. | Perfetto. | Ottimo.",
            "audit.one_more" to "Ancora una.",
            "audit.n_to_go" to "Ne mancano %1\$d.",
            "audit.next" to "%1\$s %2\$s Ora: %3\$s.",
            "audit.nothing_to_retake" to "Non c’è ancora niente da rifare. Prima: %1\$s. Poi di’ foto.",
            "audit.redo" to "Certo. Rifacciamo quella: %1\$s.",
            "audit.cancelled" to "Ok. Ho annullato l’audit.",
            "audit.cancelled_screen" to "Audit annullato.",
            "audit.help" to "Di’ foto per scattare. Di’ rifai per rifare l’ultima. Oppure di’ annulla per fermarti.",
            "audit.sending" to "Ecco tutte e %1\$d. Le invio ora.",

            // ---- Stock count ----
            "stock.retrying" to "Ho perso la connessione per un attimo. Riprovo.",
            "stock.unreachable" to "Non riesco a raggiungere il server. Il tuo conteggio è salvato. Riaprilo per continuare da lì.",

            "words.snap" to "foto|scatta|scatto|clic|ora|adesso|vai|pronto|pronta",
            "words.retake" to "rifai|rifare|di nuovo|ancora una volta|riprova",
            "words.audit_cancel" to "annulla|annullare|basta|lascia stare|ferma",
        )

        /**
         * Polish table, looked up by "pl". "or" is "czy", which options() inserts before the last
         * item. Several prompts are phrased as "label: number" ("Liczba kroków: %1$d.", "Zostało:
         * %1$d.") so one sentence works for any count; the argument is still passed through %d and
         * must be a whole number. syn.* entries are word stems such as "wysył" and "napraw"; has()
         * would not match these inside longer words because of its boundary rule, so they serve
         * whatever stem-based matching uses them rather than has().
         */
        private val PL = mapOf(
            // ---- Training guide ----
            "or" to "czy",
            "guide.intro" to "Dobrze, przejdźmy razem przez %1\$s. %2\$s Powiedz dalej, kiedy skończysz krok, albo pytaj mnie o wszystko po drodze. Nie masz pewności, czy dobrze robisz? Zapytaj: tak dobrze?, a ja zobaczę.",
            "guide.one_step" to "To tylko jeden krok.",
            "guide.n_steps" to "Liczba kroków: %1\$d.",
            "guide.nudge" to "Nie spiesz się. Powiedz dalej, kiedy będziesz gotowy. | Bez pośpiechu. Powiedz dalej, kiedy skończysz. | Jesteś tam? Powiedz dalej, kiedy będziesz gotowy, albo powtórz, żeby usłyszeć to jeszcze raz.",
            "guide.finished" to "I to był ostatni. %1\$s Masz już %2\$s opanowane.",
            "guide.well_done" to "Dobra robota! | Świetnie! | Bardzo dobrze!",
            "guide.praise" to "Dobrze. | Świetnie. | Super. | Idealnie.",

            "guide.going_back" to "Jasne, wracam.",
            "guide.first_step" to "Jesteśmy przy pierwszym kroku.",

            "filler.thinking" to "Niech pomyślę. | Zobaczmy. Chwileczkę. | Dobra. Chwileczkę. | Dobrze %1\$s. Niech pomyślę. | Czekaj. Sprawdzę.",
            "filler.looking" to "Mam. Już patrzę. | Dobra. Zobaczmy. | Chwileczkę. Już na to patrzę. | Dobrze %1\$s. Daj mi sekundę.",
            "filler.ack" to "Dobra. Chwileczkę. | Jasne. Chwileczkę. | Dobrze. Moment. | Dobra. Zanotowane.",

            "snap.now" to "Dobrze. Nie ruszaj się. Włączam kamerę. | Dobra. Nie ruszaj się chwilę. | Jasne. Już włączam kamerę. | Robi się. Trzymaj to w kadrze. | Rozumiem. Trzymaj stabilnie. | Dobra. Uruchamiam kamerę. | Dobrze. Trzymaj to w polu widzenia. | W porządku. Kamera się włącza. | Dobra. Zostań tam. | Jasne. Trzymaj pewnie. | Rozumiem. Kamera startuje. | Dobrze. Patrz prosto na to. | Dobra. Patrz dalej na to. | Robi się. Chwilę bez ruchu. | W porządku. Trzymaj stabilnie. Kamera zaraz będzie. | Pewnie. Zostań tak. | Dobra. Budzę kamerę. | Dobrze. Sekundę bez ruchu. | Rozumiem. Patrz dokładnie na to. | Dobra. Kamera startuje. Nie ruszaj się.",
            "snap.waiting" to "Chwileczkę. To może potrwać sekundę. | Prawie. Kamera się budzi. | Jestem tu. Trzymaj to w kadrze. | Prawie gotowe. Zostań tam. | Tylko moment. Kamera jeszcze startuje. | Trochę cierpliwości. Prawie gotowe. | Dalej bez ruchu. Już prawie. | Jeszcze sekunda. Trzymaj stabilnie. | Kamera się nie spieszy. Nie ruszaj się. | Poczekaj. Już idzie. | Jeszcze startuje. Patrz dalej na to. | Prawie. Jeszcze się nie ruszaj. | Zaraz. Trzymaj to w polu widzenia. | Daj jej sekundę. Bez ruchu. | Jeszcze trwa. Dzięki za cierpliwość. | Jeszcze troszkę. Trzymaj pewnie. | Czekaj. Kamera jest prawie gotowa. | Już niedługo. Zostań tam. | Jeszcze się budzi. Trzymaj tak. | Prawie mam. Nie ruszaj się.",
            "snap.ready" to "Dobra. Robię zdjęcie. | Kamera gotowa. Jedziemy. | Gotowe. Robię je teraz. | Proszę. Pstryk. | Kamera działa. Zdjęcie. | Dobra. Tak trzymaj. Pstryk. | Teraz gotowe. Już. | Wszystko gotowe. Robię zdjęcie. | Jedziemy. Nie ruszaj się. | Dobrze. Zdjęcie.",
            "guide.check_failed" to "Przepraszam, nie udało mi się tego dobrze zobaczyć. Idźmy dalej, a jeśli masz wątpliwości, zapytaj jeszcze raz.",
            "guide.stopped" to "Dobrze, kończymy tutaj. Wykonane kroki: %1\$d z %2\$d.",
            "guide.not_sure" to "Hmm, nie jestem pewien. W tym kroku jest napisane: %1\$s",

            "guide.last_one" to "Ostatni.",
            "guide.safety" to "Bezpieczeństwo: %1\$s", "guide.check" to "Sprawdź: %1\$s",
            "guide.no_steps" to "%1\$s nie ma jeszcze kroków.",
            "guide.up_next" to "Następny jest %1\$s. Chcesz od razu go przećwiczyć?",
            "guide.up_next_many" to "Potem jest %1\$s. Który chcesz przećwiczyć teraz?",
            "guide.up_next_bye" to "Nie ma sprawy. Do następnego razu.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "tak|jasne|pewnie|zaczynamy|start|dawaj|chętnie",
            "words.no" to "nie|nie teraz|później|nie dziękuję|to wszystko",
            "words.check" to "tak dobrze|czy tak|czy to dobrze|czy dobrze|zobacz|sprawdź|popatrz|jak to wygląda|chodzi ci o to",
            "words.end" to "koniec|zakończ|przerwij|anuluj|wyjdź",
            "words.back" to "wstecz|cofnij|poprzedni|wróć",
            "words.repeat" to "powtórz|jeszcze raz|ponownie|co mówiłeś|słucham",
            "words.next" to "dalej|następny|następne|gotowe|zrobione|okej|dobrze|kontynuuj|jasne|rozumiem",

            // ---- Knowledge capture ----
            "record.again" to "Dobrze, nagrywam %1\$s jeszcze raz.",
            "record.named" to "%1\$s. Super. | %1\$s. Świetnie. | %1\$s. Jasne.",
            "record.talk" to "Po prostu wykonuj pracę tak jak zwykle, a jeśli chcesz, opowiadaj mi, co robisz, to bardzo pomaga.",
            "record.tap_done" to "Dotknij okularów, kiedy skończysz.",
            "record.go" to "Gotowy? Start.",
            "record.wrap" to "I gotowe. Wysyłam to teraz. | Zrobione! Przesyłam teraz. | Jasne. Wysyłam.",
            "record.no_video" to "Z okularów nie dotarło żadne nagranie, więc nic nie zostało przesłane. Spróbuj jeszcze raz.",
            "record.cancelled_screen" to "Nagrywanie anulowane.",
            "record.cancelled" to "Nie ma problemu, anulowałem.",
            "record.ask_category" to "Dobrze, nowy proces. Jaki to rodzaj pracy? | Dobrze, nagrajmy nowy. Jaka to kategoria? | Nowy proces. Z jakiego obszaru?",
            "record.category_unheard" to "Przepraszam, nie zrozumiałam. Jaki to rodzaj pracy? Możesz też dotknąć go na ekranie.",
            "record.category_unclear" to "Dobrze, to która? | Nie ma sprawy. Jaka to kategoria?",
            "record.category_ack" to "%1\$s, jasne. | %1\$s. | Dobrze, %1\$s.",
            "record.category_none" to "Hm, takiej kategorii nie ma. Czy na razie zapisać to w %1\$s?",
            "record.category_closest" to "Hm, takiej nie mamy. Najbliższa to %1\$s. Czy o to chodzi? | Nie mam takiej kategorii. Czy chodzi o %1\$s?",
            "record.category_other" to "Nie ma sprawy, na razie zapiszę to w kategorii %1\$s. Możesz to później zmienić.",
            "record.ask_name" to "A jak nazywa się ten proces? | Jaka jest nazwa tego procesu? | Jak go nazwiemy? | A nazwa?",
            "record.ask_name_again" to "Przepraszam, jak się nazywa? | Jak brzmiała nazwa?",
            "record.default_name" to "Na razie nazwę go %1\$s.",
            "record.uploaded" to "Przesłano. Dokumentacja wkrótce będzie w portalu.",
            "record.upload_failed" to "Nie udało się przesłać, połączenie zostało przerwane. Nagranie jest bezpieczne w telefonie, możesz wysłać je ponownie z ekranu.",

            "record.offline" to "Uwaga: sygnał jest tu słaby, więc zapisuję nagranie bezpiecznie w telefonie. Działaj dalej, wyśle się samo, gdy tylko wrócisz w zasięg.",
            "record.queued" to "Teraz nie ma zasięgu, więc zapisałem nagranie w telefonie. Wyśle się samo, gdy tylko znów będziesz online, nie musisz nic robić.",
            "record.queued_sent" to "%1\$s zostało przesłane, bo znów jesteś online.",

            "words.cancel" to "anuluj|nieważne|zapomnij|daj spokój",
            "words.interrupt" to "czekaj|poczekaj|chwila|moment|pauza|przepraszam",
            "words.name_prefix" to "nazywa się|nazwa to|nazwij go|to jest",

            "cat.inbound" to "Przyjęcie", "cat.outbound" to "Wysyłka",
            "cat.inventory" to "Inwentaryzacja", "cat.returns" to "Zwroty",
            "cat.maintenance" to "Konserwacja", "cat.other" to "Inne",
            "syn.inbound" to "przyjęc|rozładun|dostaw|przyjm",
            "syn.outbound" to "wysył|kompletac|pakow|załadun|wydani",
            "syn.inventory" to "inwentar|zapas|liczen|uzupełn",
            "syn.returns" to "zwrot",
            "syn.maintenance" to "konserwac|napraw|sprząt|serwis",
            "syn.other" to "coś innego|nie wiem|inne",

            // ---- Gemba Check ----
            "gemba.intro" to "Dobrze, Gemba Check dla procesu %1\$s. Wykonuj pracę tak jak zwykle, porównam ją z udokumentowanymi krokami. Jeśli chcesz, opowiadaj mi, co robisz.",
            "gemba.sending" to "Gotowe. Wysyłam twoje nagranie do oceny.",
            "gemba.sent" to "Jasne. Twoje nagranie jest oceniane, wynik i certyfikat wkrótce pojawią się w portalu.",
            "gemba.cancelled_screen" to "Nagrywanie anulowane.",
            "gemba.cancelled" to "Nie ma problemu, anulowałem nagranie.",

            // ---- Area audit ----
            "audit.intro" to "Dobrze. Robimy audyt obszaru %1\$s. Zdjęcia do zrobienia: %2\$d. Najpierw: %3\$s. Potem powiedz zdjęcie. Albo dotknij okularów.",
            "audit.nudge" to "Nie spiesz się. Masz w kadrze %1\$s? Powiedz zdjęcie.",
            "audit.snap_failed" to "To zdjęcie nie doszło. Spróbujmy jeszcze raz.",
            "audit.snap_failed_because" to "To zdjęcie nie doszło. %1\$s Spróbujmy jeszcze raz.",
            "audit.got_it" to "Mam. | Ładnie. | Idealnie. | Super.",
            "audit.one_more" to "Jeszcze jedno.",
            "audit.n_to_go" to "Zostało: %1\$d.",
            "audit.next" to "%1\$s %2\$s Teraz: %3\$s.",
            "audit.nothing_to_retake" to "Nie ma jeszcze czego powtarzać. Najpierw: %1\$s. Potem powiedz zdjęcie.",
            "audit.redo" to "Jasne. Powtórzmy to: %1\$s.",
            "audit.cancelled" to "Dobrze. Audyt anulowany.",
            "audit.cancelled_screen" to "Audyt anulowany.",
            "audit.help" to "Słowo zdjęcie robi zdjęcie. Słowo powtórz robi ostatnie jeszcze raz. Słowo anuluj kończy audyt.",
            "audit.sending" to "To już wszystkie. Razem %1\$d. Wysyłam je.",

            // ---- Stock count ----
            "stock.retrying" to "Połączenie na chwilę zniknęło. Próbuję ponownie.",
            "stock.unreachable" to "Nie mogę połączyć się z serwerem. Liczenie jest zapisane. Otwórz je ponownie i kontynuuj.",

            "words.snap" to "zdjęcie|zrób|pstryk|teraz|już|gotowe|gotowy|gotowa|foto|fotka",
            "words.retake" to "powtórz|jeszcze raz|ponownie|od nowa",
            "words.audit_cancel" to "anuluj|przestań|zakończ|nieważne",
        )

        /**
         * Portuguese table, looked up by "pt"; the lookup is exact, so only that code reaches it.
         * Prompts use the European forms seen here (for example "câmara", "ecrã", "telemóvel").
         * words.no includes "não" with its tilde and words.snap includes "já"; has() treats these
         * accented letters as letters for its boundaries, so "já" is not matched inside a longer
         * word. words.name_prefix has three entries, supplemented in words() by the English
         * prefixes.
         */
        private val PT = mapOf(
            // ---- Training guide ----
            "or" to "ou",
            "guide.intro" to "Muito bem, vamos percorrer %1\$s juntos. %2\$s Diga seguinte quando terminar um passo, ou pergunte-me o que quiser pelo caminho. Não tem a certeza se está a fazer bem? Pergunte: assim?, e eu dou uma olhadela.",
            "guide.one_step" to "É só um passo.",
            "guide.n_steps" to "São %1\$d passos.",
            "guide.nudge" to "Com calma. Diga seguinte quando estiver pronto. | Sem pressa. Diga seguinte quando terminar. | Ainda aí? Diga seguinte quando estiver pronto, ou repetir para ouvir outra vez.",
            "guide.finished" to "E esse foi o último. %1\$s Já domina %2\$s.",
            "guide.well_done" to "Muito bem! | Bom trabalho! | Excelente!",
            "guide.praise" to "Boa. | Ótimo. | Perfeito. | Muito bem.",

            "guide.going_back" to "Claro, vou voltar atrás.",
            "guide.first_step" to "Estamos no primeiro passo.",

            "filler.thinking" to "Deixe-me pensar. | Vamos ver. Um segundo. | Ok. Um segundo. | Bem %1\$s. Deixe-me ver. | Espere. Vou ver.",
            "filler.looking" to "Já está. Vou ver. | Ok. Vamos ver. | Um segundo. Estou a ver. | Bem %1\$s. Dê-me um segundo.",
            "filler.ack" to "Ok. Um segundo. | Percebido. Um segundo. | Certo. Um momento. | Ok. Anotado.",

            "snap.now" to "Certo. Não se mexa. Vou ligar a câmara. | Ok. Não se mexa. | Claro. Vou ligar a câmara já. | Já trato disso. Mantenha à vista. | Percebido. Mantenha firme. | Ok. Vou iniciar a câmara. | Certo. Mantenha no enquadramento. | Muito bem. A câmara está a ligar. | Ok. Fique aí. | Claro. Segure firme. | Percebido. A câmara está a arrancar. | Certo. Olhe de frente. | Ok. Continue a olhar. | Já trato disso. Um momento sem se mexer. | Muito bem. Mantenha firme. A câmara já vem. | Com certeza. Fique assim. | Ok. Vou acordar a câmara. | Certo. Não se mexa um segundo. | Percebido. Olhe bem. | Ok. A câmara está a arrancar. Não se mexa.",
            "snap.waiting" to "Aguarde. Pode demorar um segundo. | Quase. A câmara está a acordar. | Continuo aqui. Mantenha no enquadramento. | Quase pronta. Fique aí. | Só um momento. A câmara ainda está a arrancar. | Um pouco de paciência. Quase pronta. | Continue sem se mexer. Quase. | Mais um segundo. Mantenha firme. | A câmara está a demorar. Não se mexa. | Espere. Já vem. | Ainda a arrancar. Continue a olhar. | Quase. Não se mexa ainda. | Já a seguir. Mantenha à vista. | Dê-lhe um segundo. Sem se mexer. | Ainda a trabalhar. Obrigado pela paciência. | Só mais um pouco. Mantenha firme. | Espere. A câmara está quase pronta. | Falta pouco. Fique aí. | Ainda a acordar. Segure aí. | Quase lá. Não se mexa.",
            "snap.ready" to "Ok. Vou tirar a foto. | Câmara pronta. Vamos lá. | Pronto. Tiro agora. | Aí está. Clique. | A câmara está a funcionar. Foto. | Ok. Assim. Clique. | Agora está pronta. Lá vai. | Tudo pronto. Vou tirar a foto. | Vamos lá. Não se mexa. | Certo. Foto.",
            "guide.check_failed" to "Desculpe, não consegui ver bem. Vamos continuar, e pergunte-me outra vez se tiver dúvidas.",
            "guide.stopped" to "Está bem, ficamos por aqui. Fez %1\$d de %2\$d passos.",
            "guide.not_sure" to "Hmm, não tenho a certeza. O passo diz o seguinte: %1\$s",

            "guide.last_one" to "O último.",
            "guide.safety" to "Segurança: %1\$s", "guide.check" to "Verificar: %1\$s",
            "guide.no_steps" to "%1\$s ainda não tem passos.",
            "guide.up_next" to "A seguir vem %1\$s. Quer treinar esse agora?",
            "guide.up_next_many" to "Depois vem %1\$s. Qual quer treinar a seguir?",
            "guide.up_next_bye" to "Sem problema. Até à próxima.",

            // ---- Understanding what the recogniser heard ----
            "words.yes" to "sim|claro|vamos|começar|comece|pode ser|bora",
            "words.no" to "não|agora não|mais tarde|depois|não obrigado|é tudo",
            "words.check" to "assim|está bem assim|está certo|está correto|isto está bem|olha|olhe|verifica|verifique|confere|estou a fazer bem|quer dizer assim",
            "words.end" to "parar|pare|terminar|sair|cancelar|fim|chega",
            "words.back" to "voltar|volta|anterior|atrás",
            "words.repeat" to "repetir|repete|repita|outra vez|de novo|novamente|como disse",
            "words.next" to "seguinte|próximo|pronto|feito|continuar|continua|terminei|percebi|entendi|certo",

            // ---- Knowledge capture ----
            "record.again" to "Muito bem, vou gravar %1\$s outra vez.",
            "record.named" to "%1\$s. Boa. | %1\$s. Ótimo. | %1\$s. Percebido.",
            "record.talk" to "Faça o trabalho como faz sempre, e explique-me o que está a fazer se quiser, ajuda muito.",
            "record.tap_done" to "Toque nos óculos quando terminar.",
            "record.go" to "Pronto? Vamos.",
            "record.wrap" to "E está feito. Vou enviar agora. | Pronto! A enviar agora. | Percebido. Vou enviar.",
            "record.no_video" to "Não chegou nenhum vídeo dos óculos, por isso nada foi enviado. Tente outra vez.",
            "record.cancelled_screen" to "Gravação cancelada.",
            "record.cancelled" to "Sem problema, cancelei.",
            "record.ask_category" to "Muito bem, novo processo. Que tipo de trabalho é? | Está bem, vamos registar um novo. Que categoria é? | Novo processo. De que área é?",
            "record.category_unheard" to "Desculpe, não percebi. Que tipo de trabalho é? Também pode tocar no ecrã.",
            "record.category_unclear" to "Está bem, qual é então? | Sem problema. Que categoria é?",
            "record.category_ack" to "%1\$s, percebido. | %1\$s. | Está bem, %1\$s.",
            "record.category_none" to "Hmm, essa categoria não existe. Ponho-o em %1\$s por agora?",
            "record.category_closest" to "Hmm, essa não temos. A mais próxima é %1\$s. É essa? | Não tenho essa categoria. Queria dizer %1\$s?",
            "record.category_other" to "Sem problema, por agora fica em %1\$s. Pode mudar isso mais tarde.",
            "record.ask_name" to "E como se chama este? | Qual é o nome deste processo? | Como lhe chamamos? | E o nome?",
            "record.ask_name_again" to "Desculpe, como se chama? | Qual era o nome?",
            "record.default_name" to "Por agora chamo-lhe %1\$s.",
            "record.uploaded" to "Enviado. A documentação estará pronta no portal em breve.",
            "record.upload_failed" to "Não consegui enviar, a ligação caiu. O vídeo está seguro no telemóvel, pode enviá-lo novamente a partir do ecrã.",

            "record.offline" to "Atenção: o sinal aqui está fraco, por isso guardo o vídeo em segurança no telemóvel. Continue, será enviado sozinho assim que voltar a ter rede.",
            "record.queued" to "Agora não há rede, por isso guardei-o no telemóvel. Será enviado sozinho assim que voltar a estar online, não precisa de fazer mais nada.",
            "record.queued_sent" to "%1\$s foi enviado, agora que está novamente online.",

            "words.cancel" to "cancelar|cancela|esquece|deixa estar",
            "words.interrupt" to "espera|espere|um momento|um segundo|pausa|desculpa|com licença",
            "words.name_prefix" to "chama-se|o nome é|chama-lhe",

            "cat.inbound" to "Receção", "cat.outbound" to "Expedição",
            "cat.inventory" to "Inventário", "cat.returns" to "Devoluções",
            "cat.maintenance" to "Manutenção", "cat.other" to "Outro",
            "syn.inbound" to "receç|recebi|descarg|entrada|arrumaç",
            "syn.outbound" to "expedi|envio|prepar|embal|carga|saída",
            "syn.inventory" to "inventário|estoque|contagem|reposição",
            "syn.returns" to "devolu",
            "syn.maintenance" to "manutenç|repar|limpeza",
            "syn.other" to "outra coisa|não sei|outro",

            // ---- Gemba Check ----
            "gemba.intro" to "Muito bem, Gemba Check de %1\$s. Faça o trabalho como sempre, vou compará-lo com os passos documentados. Explique-me o que está a fazer se quiser.",
            "gemba.sending" to "Pronto. Vou enviar a sua gravação para avaliação.",
            "gemba.sent" to "Percebido. A sua gravação está a ser avaliada, o resultado e o certificado estarão no portal em breve.",
            "gemba.cancelled_screen" to "Gravação cancelada.",
            "gemba.cancelled" to "Sem problema, cancelei a gravação.",

            // ---- Area audit ----
            "audit.intro" to "Muito bem. Vamos auditar %1\$s. Preciso de %2\$d fotos da área. Primeiro: %3\$s. Diga foto quando quiser. Ou toque nos óculos.",
            "audit.nudge" to "Com calma. Diga foto quando %1\$s estiver à vista.",
            "audit.snap_failed" to "Essa não chegou. Vamos tentar outra vez.",
            "audit.snap_failed_because" to "Essa não chegou. %1\$s Vamos tentar outra vez.",
            "audit.got_it" to "Já está. | Boa. | Perfeito. | Ótimo.",
            "audit.one_more" to "Falta uma.",
            "audit.n_to_go" to "Faltam %1\$d.",
            "audit.next" to "%1\$s %2\$s Agora: %3\$s.",
            "audit.nothing_to_retake" to "Ainda não há nada para repetir. Primeiro: %1\$s. Depois diga foto.",
            "audit.redo" to "Claro. Vamos repetir essa: %1\$s.",
            "audit.cancelled" to "Está bem. Cancelei a auditoria.",
            "audit.cancelled_screen" to "Auditoria cancelada.",
            "audit.help" to "Diga foto para tirar a foto. Diga repetir para refazer a última. Ou diga cancelar para parar.",
            "audit.sending" to "São todas as %1\$d. Vou enviá-las.",

            // ---- Stock count ----
            "stock.retrying" to "Perdi a ligação por um momento. Vou tentar outra vez.",
            "stock.unreachable" to "Não consigo chegar ao servidor. A sua contagem está guardada. Abra-a novamente para continuar onde parou.",

            "words.snap" to "foto|tira|tire|clique|agora|já|pronto|pronta",
            "words.retake" to "repetir|repete|repita|outra vez|de novo|novamente",
            "words.audit_cancel" to "cancelar|cancela|cancele|parar|pare|esquece|deixa estar",
        )

        /**
         * Keyed by the language code that the constructor looks up in this map. The value types
         * are spelled out because the entries are themselves maps. "en" points at EN itself, so an
         * English instance's table and its fallback are the same object and the fallback in line
         * and variants never changes the result there. Any code not listed here makes an instance
         * use English throughout.
         */
        private val TABLES = mapOf<String, Map<String, String>>(
            "en" to EN, "de" to DE, "nl" to NL, "fr" to FR,
            "es" to ES, "it" to IT, "pl" to PL, "pt" to PT,
        )
    }
}
