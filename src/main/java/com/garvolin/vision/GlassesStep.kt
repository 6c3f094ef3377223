package com.garvolin.vision

/** One screen of the glasses setup wizard; [stage] counts up to [GlassesPairingFlow.STAGES]. */
data class GlassesStep(
    val title: String,
    val body: String,
    val actionLabel: String? = null,
    val action: (() -> Unit)? = null,
    val isError: Boolean = false,
    val inProgress: Boolean = false,
    val isReady: Boolean = false,
    val devices: List<GlassesDevice> = emptyList(),
    val stage: Int = 1,
)
