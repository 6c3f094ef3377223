package com.garvolin.vision

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuditTest {
    private val server = Server()
    private var recognizer: SpeechRecognizer? = null

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    /**
     * Like Glasses.await, but the main looper's clock moves on as well: the flow runs on the main
     * thread, and its delays and timeouts would never end on a paused clock.
     */
    private fun <T : Any> await(timeoutMs: Long = 15_000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            probe()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /** The operator says [text] to the next listen (a new recognizer). */
    private fun hear(text: String) {
        val next = await { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== recognizer } }
            ?: error("Nobody listened for \"$text\"")
        recognizer = next
        shadowOf(next).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
    }

    /** Taps the button labelled exactly [label]. */
    private fun tap(activity: MainActivity, label: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<Button>().single { it.text == label }.performClick()
    }

    private fun awaitText(activity: MainActivity, text: String, timeoutMs: Long = 15_000) =
        await(timeoutMs) { App.texts(activity).firstOrNull { text in it } }
            ?: error("No \"$text\" in ${App.texts(activity)}")

    private fun signedIn(activity: MainActivity): MainActivity {
        App.signIn(activity, server.url, "operator", "operator")
        await { activity.currentScreen.takeIf { it == "home" } }
        shadowOf(activity.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return activity
    }

    @Test
    fun anAuditFromTheAuditsScreenToTheUpload() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = signedIn(App.start(signedIn = false))
        App.click(activity, "Area audits")
        awaitText(activity, "Audit Tool crib")
        assertTrue(App.texts(activity).any { it.startsWith("Overdue since") })

        tap(activity, "Audit Tool crib")
        assertEquals("audit", activity.currentScreen)
        hear("snap")
        awaitText(activity, "PHOTO 2 OF 2")
        hear("retake")
        awaitText(activity, "PHOTO 1 OF 2")
        FakeGlasses.pressButton()
        awaitText(activity, "PHOTO 2 OF 2")
        tap(activity, "Snap")
        awaitText(activity, "Audit sent")

        val message = awaitText(activity, "Thanks. 2 photos of the Tool crib")
        assertTrue(message, "The largest is 720 by 1280" in message)
        await { shadowOf(activity.voice!!.tts).lastSpokenText?.takeIf { it == message } }
            ?: error("Not spoken: $message")
        val kept = File(server.data, "audit-photos/area-tools").walk().filter { it.isFile }.toList()
        assertEquals(2, kept.size)
    }

    @Test
    fun onMockGlassesThePhoneCameraTakesThePhotosAndA401SignsOut() {
        App.glasses(Permission.MICROPHONE)
        Wearables.deviceManager.isUsingFakeDeviceProvider = true
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = signedIn(controller.get())

        // The reminder's tap.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("open", "audits"))
        assertEquals("audits", activity.currentScreen)
        awaitText(activity, "Audit Tool crib")
        tap(activity, "Audit Tool crib")
        awaitText(activity, "PHOTO 1 OF 2")

        fun camera(result: Int, photo: ByteArray? = null) {
            tap(activity, "Snap")
            val intent = await { shadowOf(activity).nextStartedActivityForResult }!!.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.action)
            @Suppress("DEPRECATION")
            val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            photo?.let { File(activity.cacheDir, uri.lastPathSegment!!).writeBytes(it) }
            shadowOf(activity).receiveResult(intent, result, null)
        }
        // Cancelled on the phone: no photo, said so.
        camera(Activity.RESULT_CANCELED)
        await { shadowOf(activity.voice!!.tts).spokenTextList.firstOrNull { "No photo taken." in it } }
            ?: error("The cancelled photo was not told")
        awaitText(activity, "PHOTO 1 OF 2")
        camera(Activity.RESULT_OK, byteArrayOf(1, 2, 3))
        awaitText(activity, "PHOTO 2 OF 2")

        // The server forgets the operator before the upload.
        app.getSharedPreferences(MainActivity.PREFS, 0).edit().putString(MainActivity.AUTH_TOKEN, "stale").commit()
        camera(Activity.RESULT_OK, byteArrayOf(4, 5, 6))
        await { activity.currentScreen.takeIf { it == "sign_in" } } ?: error("Still on ${activity.currentScreen}")
        await { shadowOf(activity.voice!!.tts).lastSpokenText?.takeIf { "signed you out" in it } }
            ?: error("Not told: ${shadowOf(activity.voice!!.tts).lastSpokenText}")
        assertTrue(!File(server.data, "audit-photos").exists())
    }
}
