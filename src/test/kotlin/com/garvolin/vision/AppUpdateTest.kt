/*
 * Checks the in-app update flow against a local Server offering version 1.1 (code 2) and a
 * 600,000-byte build. The first "Download and install" finds installs not allowed and opens
 * Android's unknown-sources page for this package. Once installs are allowed, download() walks the
 * update screen and returns the newest installer session. answer() delivers a PackageInstaller
 * status and routes the activity Android then starts back into the running activity. The user
 * first cancels, then the update is retried and installs. A restarted activity shows the
 * up-to-date notification and screen.
 */
package com.garvolin.vision

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInstaller
import android.provider.Settings
import com.garvolin.vision.AuditRun.await
import com.garvolin.vision.AuditRun.awaitText
import com.garvolin.vision.AuditRun.tap
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val server = Server()

    /**
     * Runs after the test even when it fails, releasing glasses state before the server closes.
     */
    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    @Test
    fun aNewerBuildIsDownloadedIntoAnInstallerSessionAndItsOutcomesShow() {
        File(server.data, "app-version.json").writeText("""{"version_code": 2, "version_name": "1.1"}""")
        File(server.data, "android-app.apk").writeBytes(ByteArray(600_000) { it.toByte() })
        val app = RuntimeEnvironment.getApplication()
        val packages = shadowOf(app.packageManager)
        val installer = app.packageManager.packageInstaller
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        App.signIn(activity, server.url, "operator", "operator")
        await { activity.currentScreen.takeIf { it == "home" } }

        fun download(): PackageInstaller.SessionInfo {
            tap(activity, "App update")
            awaitText(activity, "Version 1.1 is available.")
            tap(activity, "Download and install")
            awaitText(activity, "Installing version 1.1…")
            // The newest session is taken, so the retry gets its own session and not the cancelled
            // one.
            return installer.allSessions.last()
        }
        // Android's answer reaches the running activity.
        fun answer(session: PackageInstaller.SessionInfo, status: Int, extras: Intent.() -> Unit = {}) {
            Installer.answer(session.sessionId, status, extras)
            // The installer's answer starts an activity; passing that intent to newIntent is how
            // it reaches the activity already running.
            controller.newIntent(shadowOf(app).nextStartedActivity)
        }

        // Installs from this app not yet allowed: Android's page for it opens.
        tap(activity, "App update")
        // Checked without waiting: the installed version shows at once, while "is available"
        // depends on the server's answer.
        assertTrue("This is version 1.0." in App.texts(activity))
        awaitText(activity, "Version 1.1 is available.")
        tap(activity, "Download and install")
        // No session exists yet; the started activity is the settings page for this package.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, page.action)
        assertEquals("package:com.garvolin.vision", page.dataString)
        packages.setCanRequestPackageInstalls(true)
        tap(activity, "Back home")

        // The build goes into a session that is committed; Android asks the operator, who cancels.
        val first = download()
        assertEquals("com.garvolin.vision", first.appPackageName)
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // For STATUS_PENDING_USER_ACTION the app launches the confirmation intent carried in
        // EXTRA_INTENT, which the next assertion reads back.
        answer(first, PackageInstaller.STATUS_PENDING_USER_ACTION) { putExtra(Intent.EXTRA_INTENT, confirm) }
        assertEquals(confirm.action, shadowOf(app).nextStartedActivity.action)
        // STATUS_FAILURE_ABORTED is answered with the cancellation toast.
        answer(first, PackageInstaller.STATUS_FAILURE_ABORTED)
        assertEquals("The update was cancelled.", ShadowToast.getTextOfLatestToast())

        // Again, and it installs: the new build starts and says so.
        tap(activity, "Back home")
        val second = download()
        answer(second, PackageInstaller.STATUS_SUCCESS)
        // Still one toast in total, the cancellation one: a successful answer shows none.
        assertEquals(1, ShadowToast.shownToastCount())
        // The restart sees the update only if the package reports code 2 and 1.1, so the test sets
        // both.
        packages.getInternalMutablePackageInfo(app.packageName).apply { longVersionCode = 2; versionName = "1.1" }
        controller.pause().stop().destroy()
        val updated = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single(): exactly one notification, posted by the restarted app.
        val notice = shadowOf(updated.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("garvolin vision is up to date", notice.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Updated to 1.1", notice.extras.getString(Notification.EXTRA_TEXT))
        tap(updated, "App update")
        awaitText(updated, "garvolin vision is up to date.")
    }
}
