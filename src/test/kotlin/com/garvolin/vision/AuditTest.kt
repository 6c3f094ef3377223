/*
 * Runs area audits from the audits list to the upload under Robolectric, against a Server made for
 * each test, with AuditRun acting for the operator by voice, taps and the phone's camera. signedIn
 * waits for the home screen, then finishes the speech engine's init so spoken lines can be read
 * back later. The first test takes both photos on the glasses, with a retake and a button press.
 * The second takes them with the phone camera, cancels once, and ends on sign-in after the stored
 * token is replaced.
 */
package com.garvolin.vision

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import com.garvolin.vision.AuditRun.await
import com.garvolin.vision.AuditRun.awaitText
import com.garvolin.vision.AuditRun.hear
import com.garvolin.vision.AuditRun.tap
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuditTest {
    /**
     * A fresh server for each test instance; its data folder is where the uploaded audit photos
     * are looked for.
     */
    private val server = Server()

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    private fun signedIn(activity: MainActivity): MainActivity {
        App.signIn(activity, server.url, "operator", "operator")
        await { activity.currentScreen.takeIf { it == "home" } }
        // Calls the engine's init listener with SUCCESS by hand, so the voice is ready before the
        // flow speaks.
        shadowOf(activity.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return activity
    }

    @Test
    fun anAuditFromTheAuditsScreenToTheUpload() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = signedIn(App.start(signedIn = false))
        App.click(activity, "Area audits")
        awaitText(activity, "Audit Tool crib")
        // The audit is due, so its entry carries a line that starts with "Overdue since".
        assertTrue(App.texts(activity).any { it.startsWith("Overdue since") })

        tap(activity, "Audit Tool crib")
        assertEquals("audit", activity.currentScreen)
        // "snap" takes the first photo and moves the counter to 2 of 2; "retake" then returns it
        // to photo 1.
        hear("snap")
        awaitText(activity, "PHOTO 2 OF 2")
        hear("retake")
        awaitText(activity, "PHOTO 1 OF 2")
        // Waits for the new listen before pressing, so the glasses' button cuts that listen short
        // and takes the photo.
        AuditRun.listening()
        FakeGlasses.pressButton()
        awaitText(activity, "PHOTO 2 OF 2")
        // The on-screen Snap takes the second photo, which completes the audit and starts the
        // upload.
        tap(activity, "Snap")
        awaitText(activity, "Audit sent")

        val message = awaitText(activity, "Thanks. 2 photos of the Tool crib")
        assertTrue(message, "The largest is 720 by 1280" in message)
        // The same thanks must reach the speech engine, not only the screen.
        await { shadowOf(activity.voice!!.tts).lastSpokenText?.takeIf { it == message } }
            ?: error("Not spoken: $message")
        // Three captures were made, but the retaken first photo does not add a third file on the
        // server.
        val kept = File(server.data, "audit-photos/area-tools").walk().filter { it.isFile }.toList()
        assertEquals(2, kept.size)
    }

    @Test
    fun onMockGlassesThePhoneCameraTakesThePhotosAndA401SignsOut() {
        App.glasses(Permission.MICROPHONE)
        // Only the microphone is granted on the glasses and the mock device provider is switched
        // on, so the photos come from the phone's camera app.
        Wearables.deviceManager.isUsingFakeDeviceProvider = true
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Clears FileProvider's cached roots from earlier tests before any capture URI is built.
        AuditRun.forgetCaptureRoots()
        // Built with a controller so that a later newIntent can deliver the reminder's intent to
        // this same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = signedIn(controller.get())

        // The reminder's tap.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("open", "audits"))
        assertEquals("audits", activity.currentScreen)
        awaitText(activity, "Audit Tool crib")
        tap(activity, "Audit Tool crib")
        awaitText(activity, "PHOTO 1 OF 2")

        // Each photo is a tap on Snap, then AuditRun answering the camera intent that the tap
        // opened.
        fun camera(result: Int, photo: ByteArray? = null) {
            tap(activity, "Snap")
            AuditRun.camera(activity, result, photo)
        }
        // Cancelled on the phone: no photo, said so.
        camera(Activity.RESULT_CANCELED)
        // Searches every spoken line, not only the last, for the cancellation notice.
        await { shadowOf(activity.voice!!.tts).spokenTextList.firstOrNull { "No photo taken." in it } }
            ?: error("The cancelled photo was not told")
        // A cancelled capture leaves the counter on photo 1.
        awaitText(activity, "PHOTO 1 OF 2")
        camera(Activity.RESULT_OK, byteArrayOf(1, 2, 3))
        awaitText(activity, "PHOTO 2 OF 2")

        // The server forgets the operator before the upload.
        app.getSharedPreferences(MainActivity.PREFS, 0).edit().putString(MainActivity.AUTH_TOKEN, "stale").commit()
        camera(Activity.RESULT_OK, byteArrayOf(4, 5, 6))
        await { activity.currentScreen.takeIf { it == "sign_in" } } ?: error("Still on ${activity.currentScreen}")
        await { shadowOf(activity.voice!!.tts).lastSpokenText?.takeIf { "signed you out" in it } }
            ?: error("Not told: ${shadowOf(activity.voice!!.tts).lastSpokenText}")
        // The refused upload leaves no audit-photos folder on the server.
        assertTrue(!File(server.data, "audit-photos").exists())
    }
}
