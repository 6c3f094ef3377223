package com.garvolin.vision

object Languages {

    /** The supported operator languages. */
    val ALL: List<OperatorLanguage> = listOf(
        OperatorLanguage("en", "English", "English", "en-US"),
        OperatorLanguage("de", "German", "Deutsch", "de-DE"),
        OperatorLanguage("nl", "Dutch", "Nederlands", "nl-NL"),
        OperatorLanguage("fr", "French", "Français", "fr-FR"),
        OperatorLanguage("es", "Spanish", "Español", "es-ES"),
        OperatorLanguage("it", "Italian", "Italiano", "it-IT"),
        OperatorLanguage("pl", "Polish", "Polski", "pl-PL"),
        OperatorLanguage("pt", "Portuguese", "Português", "pt-PT"),
    )

    /**
     * The fallback language: the first entry of [ALL].
     */
    val ENGLISH: OperatorLanguage = ALL.first()

    /**
     * Resolve a persisted tag back to a [OperatorLanguage].
     *
     * The tag's primary subtag (before '-' or '_'), lowercased, is matched against
     * [OperatorLanguage.code]; anything else is [ENGLISH].
     *
     * Never null.
     */
    fun of(code: String?): OperatorLanguage {
        // An underscore tag like "pt_BR" becomes "pt-BR", so both separators split alike.
        val tag = code?.replace('_', '-')
        // The region is dropped and case ignored: "PT-br" gives "pt", which is Portuguese.
        val lang = tag?.substringBefore('-')?.lowercase()
        // Null, empty or unknown codes fall back to ENGLISH.
        return ALL.firstOrNull { it.code == lang } ?: ENGLISH
    }

    /** Preference key holding the selected [OperatorLanguage.code]. */
    const val PREF = "operator_language"
}
