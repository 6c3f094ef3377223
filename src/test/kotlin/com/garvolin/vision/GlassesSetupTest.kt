/*
 * Checks the pairing wizard from home to ready with the companion package installed. The
 * registration step must show as step 2 of 5, and after Continue the flow must return home. The
 * test then checks that the glasses report camera and microphone as granted, that home offers
 * glasses setup, and that GlassesBridge.session is null again.
 */
package com.garvolin.vision

import android.content.pm.PackageInfo
import android.view.View
import android.widget.Button
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.core.types.PermissionStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlassesSetupTest {
    @After
    fun tearDown() = App.tearDown()

    @Test
    fun pairsTheGlassesFromHomeToReady() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = GlassesSetup.COMPANION_PACKAGE })
        val activity = App.start()
        App.click(activity, "Pair glasses")

        Glasses.await { "Register with Meta AI".takeIf { it in App.texts(activity) } }
            ?: error("No registration step in ${App.texts(activity)}")
        assertTrue("STEP 2 OF 5" in App.texts(activity))
        // The body says "Tap Continue" too: tap the button itself.
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, "Continue", View.FIND_VIEWS_WITH_TEXT)
        // single fails if the text matches no button or more than one.
        found.single { it is Button }.performClick()

        // Found, both permissions asked on the glasses, a test session, then home.
        Glasses.await(timeoutMs = 10_000) { activity.currentScreen.takeIf { it == "home" } }
            ?: error("Not ready: ${App.texts(activity)}")
        // checkPermissionStatus is a suspend call, so it runs in runBlocking; getOrNull turns a
        // failed result into null, which fails the assertion.
        runBlocking {
            for (p in listOf(Permission.CAMERA, Permission.MICROPHONE))
                assertEquals(PermissionStatus.Granted, Wearables.checkPermissionStatus(p).getOrNull())
        }
        // The check session was let go again; home now offers to set the glasses up.
        assertTrue("Set up glasses" in App.texts(activity))
        // A null session shows that the check session was released after the wizard.
        assertEquals(null, GlassesBridge.session)
    }
}
