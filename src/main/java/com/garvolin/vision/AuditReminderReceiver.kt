package com.garvolin.vision

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.concurrent.thread

/** The daily alarm of [AuditReminders]: asks the server what is due, off the main thread. */
class AuditReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val result = goAsync()
        thread {
            try {
                AuditReminders.check(context)
            } finally {
                result.finish()
            }
        }
    }
}
