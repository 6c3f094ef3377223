/*
 * Toasts the record.queued_sent phrase; blank names become "Your recording".
 */
package com.garvolin.vision

internal fun MainActivity.queuedSentToast(name: String) =
    toast(phrases().line("record.queued_sent", name.ifBlank { "Your recording" }))
