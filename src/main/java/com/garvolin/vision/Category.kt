package com.garvolin.vision

/** A named category with its label and an English label. */
data class Category(
    val key: String,
    val label: String,
    /** The same category in English; defaults to [label]. */
    val englishLabel: String = label,
)
