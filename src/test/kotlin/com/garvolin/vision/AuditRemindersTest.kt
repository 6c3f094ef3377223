/*
 * Checks the daily reminder against a local Server's seed audits. Starting the app schedules one
 * alarm repeating every INTERVAL_DAY at 08:30 local time. tick() fires that alarm and waits for
 * AuditReminderReceiver's asynchronous work, failing if it never completes. The first tick reports
 * two audits, one overdue. A second tick with nothing changed posts nothing. After audits.json on
 * the server marks the second area as long overdue, a third tick reports two overdue. The
 * notification's tap then opens the audits screen in the running activity.
 */
package com.garvolin.vision

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.garvolin.vision.AuditRun.await
import com.garvolin.vision.AuditRun.awaitText
import java.io.File
import java.time.Instant
import java.time.ZoneId
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuditRemindersTest {
    private val server = Server()

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    @Test
    fun theDailyCheckNotifiesDueAuditsOnceAndItsTapOpensTheAudits() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        App.signIn(activity, server.url, "operator", "operator")
        await { activity.currentScreen.takeIf { it == "home" } }

        // The app's start set the daily alarm for 08:30.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        // Read in the default zone, so 08:30 is compared as local time.
        val at = Instant.ofEpochMilli(alarm.triggerAtTime).atZone(ZoneId.systemDefault())
        assertEquals(8 to 30, at.hour to at.minute)

        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<AuditReminderReceiver>().single()
        fun tick() {
            alarms.fireAlarm(alarms.scheduledAlarms.single())
            // originalPendingResult stays null until the receiver takes its broadcast
            // asynchronously. The wait ends once its future is done, and otherwise the check
            // fails.
            await { shadowOf(receiver).originalPendingResult?.let { shadowOf(it).future.takeIf { f -> f.isDone } } }
                ?: error("The check did not finish")
        }

        // The stand-in server's seed: Packing line overdue, Goods-in dock due soon, Tool crib later.
        tick()
        val posted = notifications.allNotifications.single()
        // Two of the three seeded areas are due, and only Packing line is overdue.
        assertEquals("2 audits to do, 1 overdue", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Packing line (overdue) · Goods-in dock", posted.extras.getString(Notification.EXTRA_TEXT))

        // Nothing new: no second notification.
        manager.cancelAll()
        tick()
        // An unchanged set of due audits is not announced twice. cancelAll ran first, so any new
        // post would show here.
        assertTrue(notifications.allNotifications.isEmpty())

        // Goods-in dock turns overdue on the server: announced again.
        val audits = File(server.data, "audits.json")
        val areas = JSONArray(audits.readText())
        // The area at index 1 is Goods-in dock in the seed order, and an old last_done_at makes it
        // overdue.
        areas.getJSONObject(1).put("last_done_at", "2020-01-01T00:00:00+00:00")
        audits.writeText(areas.toString())
        tick()
        assertEquals("2 audits to do, 2 overdue",
            notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))

        // The tap brings the running app to the audits screen.
        posted.contentIntent.send()
        // Routes the activity started by the content intent into the running activity, so the
        // screen changes without a restart.
        controller.newIntent(shadowOf(app).nextStartedActivity)
        assertEquals("audits", activity.currentScreen)
        awaitText(activity, "Audit Packing line")
    }
}
