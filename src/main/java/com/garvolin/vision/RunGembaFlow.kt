package com.garvolin.vision

// ── MainActivity → GembaFlow ────────────────────────────────────────────────

internal suspend fun MainActivity.runGembaFlow(gemba: GembaFlow) = gemba.run()
