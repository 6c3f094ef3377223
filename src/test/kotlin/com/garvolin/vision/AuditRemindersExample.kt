/*
 * Shows the daily audit reminder. With POST_NOTIFICATIONS granted and the user signed in, it
 * prints the alarm's first trigger time. It fires the alarm through the AlarmManager shadow and
 * prints the one notification AuditReminderReceiver posts. After the notifications are cleared, a
 * second firing posts none, because nothing changed on the server. Sending the first
 * notification's content intent, then passing the started activity to newIntent, brings the
 * running activity to the audits list, which is printed and drawn.
 */
package com.garvolin.vision

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.garvolin.vision.AuditRun.await
import com.garvolin.vision.AuditRun.awaitText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The daily audit reminder on a stand-in server: the alarm fires twice, then the notification is tapped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuditRemindersExample {
    @Test
    fun run() = Server().use { server ->
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        App.signIn(activity, server.url, "operator", "operator")
        await { activity.currentScreen.takeIf { it == "home" } } ?: error("Sign-in failed: ${App.texts(activity)}")

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single(): starting the app has scheduled exactly one alarm.
        println("alarm: daily from ${java.util.Date(alarms.scheduledAlarms.single().triggerAtTime)}")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // The receiver the app registered at runtime; its shadow exposes the pending result of its
        // latest broadcast.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<AuditReminderReceiver>().single()
        fun tick(): List<Notification> {
            alarms.fireAlarm(alarms.scheduledAlarms.single())
            // The receiver finishes after onReceive returns, so tick waits for the pending
            // result's future to complete before it reads the notifications.
            await { shadowOf(receiver).originalPendingResult?.let { shadowOf(it).future.takeIf { f -> f.isDone } } }
            return shadowOf(manager).allNotifications
        }
        val posted = tick().single()
        println("first check: \"${posted.extras.getString(Notification.EXTRA_TITLE)}\" — ${posted.extras.getString(Notification.EXTRA_TEXT)}")
        // Cleared so that the second tick's count shows only what that tick posted.
        manager.cancelAll()
        println("second check, nothing new: ${tick().size} notifications")

        posted.contentIntent.send()
        // Routes the activity started by the content intent into the running activity, the same
        // way an already-open app receives it.
        controller.newIntent(shadowOf(app).nextStartedActivity)
        awaitText(activity, "Audit Packing line")
        println("tapped: ${activity.currentScreen} screen ${App.texts(activity)}")
        println("screen drawn: ${App.snapshot(activity, File("target/screens/reminder-audits.png")).path}")
        App.tearDown()
    }
}
