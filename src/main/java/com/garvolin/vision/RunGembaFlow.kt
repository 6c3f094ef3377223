package com.garvolin.vision

// ── MainActivity → GembaFlow ────────────────────────────────────────────────

private suspend fun MainActivity.runGembaFlow(gemba: GembaFlow) = gemba.run()
