package com.garvolin.vision

/** A pair of glasses found during setup, as shown in its row. */
data class GlassesDevice(
    val name: String,
    val type: String,
    val status: String,
    val compatibility: String,
)
