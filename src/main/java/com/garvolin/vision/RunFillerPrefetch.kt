package com.garvolin.vision

/** Prefetches every "filler.ack" and "filler.looking" phrase, one after another. */
internal suspend fun StockAuditFlow.runFillerPrefetch(fillers: Fillers) {
    (fillers.all("filler.ack") + fillers.all("filler.looking")).forEach { voice.prefetch(it) }
}
