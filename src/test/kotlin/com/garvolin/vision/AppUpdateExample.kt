/*
 * Walks the in-app update against a local Server. Its data folder holds app-version.json naming
 * version code 2 ("1.1") and a 3,000,000-byte android-app.apk. With package installs allowed and
 * the user signed in, the test taps "App update" and then "Download and install". It prints each
 * new status line until one starts with "Installing". It then answers the single installer session
 * with STATUS_SUCCESS and hands the activity Android started back to the running one. Finally it
 * records the installed package as 1.1 and restarts MainActivity to print the notification posted
 * after the update.
 */
package com.garvolin.vision

import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageInstaller
import com.garvolin.vision.AuditRun.await
import com.garvolin.vision.AuditRun.awaitText
import com.garvolin.vision.AuditRun.tap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app update from a stand-in server that holds build 1.1: found, downloaded, installed, announced. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppUpdateExample {
    @Test
    fun run() = Server().use { server ->
        File(server.data, "app-version.json").writeText("""{"version_code": 2, "version_name": "1.1"}""")
        File(server.data, "android-app.apk").writeBytes(ByteArray(3_000_000) { (it * 31).toByte() })
        val app = RuntimeEnvironment.getApplication()
        // Without this, the tap opens Android's unknown-sources settings page instead of
        // downloading, as AppUpdateTest checks.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        App.signIn(activity, server.url, "operator", "operator")
        await { activity.currentScreen.takeIf { it == "home" } } ?: error("Sign-in failed: ${App.texts(activity)}")

        tap(activity, "App update")
        awaitText(activity, "is available")
        println("update screen: ${App.texts(activity)}")
        tap(activity, "Download and install")
        // The status line as it changes, until the install is handed to Android.
        var last = ""
        // Waits up to 60,000 ms. The block returns null until the status line starts with
        // "Installing", and that non-null value ends the wait.
        await(60_000) {
            // The third visible text is read as the status line. It is printed only when it
            // differs from the previous one, so each state appears once even though the block is
            // polled repeatedly.
            App.texts(activity)[2].takeIf { it != last }?.let { last = it; println("  $it") }
            last.takeIf { it.startsWith("Installing") }
        }
        println("screen drawn: ${App.snapshot(activity, File("target/screens/update.png")).path}")
        // single(): the download has committed exactly one installer session by now.
        val session = app.packageManager.packageInstaller.allSessions.single()
        println("installer session ${session.sessionId} for ${session.appPackageName}")

        Installer.answer(session.sessionId, PackageInstaller.STATUS_SUCCESS)
        controller.newIntent(shadowOf(app).nextStartedActivity)
        // The package info is set to version code 2 and name 1.1 by hand, so the restarted
        // activity finds the newer build installed.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { longVersionCode = 2; versionName = "1.1" }
        controller.pause().stop().destroy()
        val updated = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(updated.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
            println("after the restart: \"${it.extras.getString(Notification.EXTRA_TITLE)}\" — ${it.extras.getString(Notification.EXTRA_TEXT)}")
        }
        App.tearDown()
    }
}
