package com.garvolin.vision

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import org.json.JSONObject

/**
 * Recurring-audit reminders. Once a day the app asks the server which audits are due soon or
 * overdue and posts a single notification.
 *
 * The reminder's tap just opens the app on the audits screen and leaves a pointer
 * ("tap Audit and walk the area"); it doesn't start anything by itself.
 *
 * Deduplicates per audit per (next_due_at, state), so a tick that just re-states what was already
 * announced says nothing. A check that fails looks like "nothing due" and announces nothing, and
 * an announcement is only recorded once the notification actually posts — no permission or an
 * unavailable server must not permanently swallow a due item.
 */
object AuditReminders {
    private const val TAG = "AuditReminders"
    private const val CHANNEL_ID = "audit_reminders"
    private const val NOTIFICATION_ID = 4105

    /** Value of [EXTRA_OPEN] asking MainActivity to open on the audits screen. */
    const val OPEN_AUDITS = "audits"
    /** Intent-extra key carrying the screen to open. */
    const val EXTRA_OPEN = "open"

    /** One audit that's coming up or overdue, as the server phrases it. */
    data class Due(val id: String, val area: String, val state: String, val dueAt: String)

    /** Schedule the daily nudge at 08:30 local, as an inexact repeating alarm. */
    fun schedule(context: Context) {
        val am = context.getSystemService(AlarmManager::class.java) ?: return
        val morning = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0)
        }
        /**
         * If 08:30 has already passed today, start tomorrow. A start time in the past would make
         * the alarm fire right away.
         */
        if (morning.timeInMillis <= System.currentTimeMillis()) morning.add(Calendar.DAY_OF_YEAR, 1)
        am.setInexactRepeating(
            AlarmManager.RTC_WAKEUP, morning.timeInMillis, AlarmManager.INTERVAL_DAY, checkIntent(context),
        )
    }

    /**
     * This uses a fixed request code and intent, so rescheduling replaces the existing alarm
     * instead of adding another.
     */
    private fun checkIntent(context: Context): PendingIntent = PendingIntent.getBroadcast(
        context, 0, Intent(context, AuditReminderReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

    /** Ask the server what's due and nag about anything not already announced. Must run off the main thread. */
    fun check(context: Context): List<Due> {
        val prefs = context.getSharedPreferences("garvolin_vision", Context.MODE_PRIVATE)
        val serverUrl = prefs.getString("server_url", "") ?: ""
        val authToken = prefs.getString("auth_token", "") ?: ""
        // Without a server or token, no request is made and nothing is stamped.
        if (serverUrl.isBlank() || authToken.isBlank()) return emptyList()

        val due = fetchDue(serverUrl, authToken) ?: return emptyList()
        // A stamp holds next_due_at and state joined by "|", so an item that moves from due_soon
        // to overdue, or is rescheduled, no longer matches and is announced again.
        val fresh = due.filter { prefs.getString("audit_notified_${it.id}", null) != "${it.dueAt}|${it.state}" }
        // Stamp only after the nag goes out: if this tick can't notify (POST_NOTIFICATIONS not yet
        // granted, no notification manager), it must revisit rather than swallow the item as seen.
        if (fresh.isNotEmpty() && notify(context, due)) {
            // The notification lists every due item, not only the fresh ones. Only the fresh items
            // need stamping, because the rest already carry their current stamp.
            prefs.edit().apply { fresh.forEach { putString("audit_notified_${it.id}", "${it.dueAt}|${it.state}") } }.apply()
        }
        return due
    }

    private fun fetchDue(serverUrl: String, authToken: String): List<Due>? {
        // Trimming the trailing slash avoids a doubled "//" before "api".
        val url = URL("${serverUrl.trimEnd('/')}/api/audits?type=all")
        val conn = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 10_000
            readTimeout = 15_000
            setRequestProperty("Authorization", "Bearer $authToken")
        }
        return try {
            // An early return here still runs the finally block. A non-200 response gives null,
            // which the caller treats as nothing due and stamps nothing.
            if (conn.responseCode != 200) return null
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            // A body without an "audits" array counts as nothing due, not as a failure.
            val audits = JSONObject(body).optJSONArray("audits") ?: return emptyList()
            (0 until audits.length()).map { audits.getJSONObject(it) }
                .filter { it.optString("due_state") in setOf("due_soon", "overdue") }
                .map {
                    Due(
                        id = it.optString("id"),
                        area = it.optString("area"),
                        state = it.optString("due_state"),
                        dueAt = it.optString("next_due_at"),
                    )
                }
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't check due audits: ${e.message}"); null
        } finally {
            conn.disconnect()
        }
    }

    /** Post the nag; true only if it actually went to the tray. */
    private fun notify(context: Context, due: List<Due>): Boolean {
        // Below API 33, posting needs no runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return false

        val nm = context.getSystemService(NotificationManager::class.java) ?: return false
        // Recreating an existing channel leaves it unchanged, so this runs on every post.
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID, "Audit reminders", NotificationManager.IMPORTANCE_DEFAULT,
            ).apply { description = "Recurring audits that are coming up or overdue" },
        )

        val overdue = due.count { it.state == "overdue" }
        val title = when {
            due.size == 1 && overdue == 1 -> "${due[0].area} audit is overdue"
            due.size == 1 -> "${due[0].area} audit is due soon"
            // For example, three items with one overdue gives "3 audits to do, 1 overdue".
            overdue > 0 -> "${due.size} audits to do, $overdue overdue"
            else -> "${due.size} audits due soon"
        }
        val body = due.joinToString(" · ") { if (it.state == "overdue") "${it.area} (overdue)" else it.area }

        val open = PendingIntent.getActivity(
            context, 1,
            Intent(context, MainActivity::class.java)
                .putExtra(EXTRA_OPEN, OPEN_AUDITS)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_glasses)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText("$body\n\nOpen garvolin vision, tap Audit and walk the area with your glasses."))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // A fixed ID replaces the previous reminder instead of stacking a new one.
        nm.notify(NOTIFICATION_ID, notification)
        return true
    }
}
