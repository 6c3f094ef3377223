package com.garvolin.vision

import java.util.Locale

/**
 * A language the operator can speak to the app in.
 *
 * [tag] is a BCP-47 language tag.
 */
data class OperatorLanguage(
    val code: String,
    val name: String,
    val native: String,
    val tag: String,
) {
    val locale: Locale get() = Locale.forLanguageTag(tag)
    /**
     * Locale.ROOT keeps the result independent of the device locale, such as Turkish casing.
     */
    val short: String get() = code.uppercase(Locale.ROOT)
    val isEnglish: Boolean get() = code == "en"
}
