package com.garvolin.vision

// ── MainActivity → RecordFlow ───────────────────────────────────────────────

internal suspend fun MainActivity.runRecordFlow(flow: RecordFlow) = flow.run()
