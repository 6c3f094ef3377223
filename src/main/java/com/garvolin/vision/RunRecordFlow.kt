package com.garvolin.vision

// ── MainActivity → RecordFlow ───────────────────────────────────────────────

private suspend fun MainActivity.runRecordFlow(flow: RecordFlow) = flow.run()
