package com.garvolin.vision

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    private val server = Server()
    private var lastRecognizer: SpeechRecognizer? = null

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    /** The app signed in to the stand-in server, its voice engine up, on the process list. */
    private fun training(): MainActivity {
        val activity = App.start(signedIn = false)
        App.signIn(activity, server.url, "operator", "operator")
        Glasses.await { activity.currentScreen.takeIf { it == "home" } } ?: error("Not signed in")
        shadowOf(activity.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        App.click(activity, "Training")
        await(activity, "Pallet wrapping")
        return activity
    }

    private fun await(activity: MainActivity, text: String, timeoutMs: Long = 20_000) =
        Glasses.await(timeoutMs) { App.texts(activity).firstOrNull { text in it } }
            ?: error("No \"$text\" in ${App.texts(activity)}")

    /** Taps the button labelled exactly [label] (step texts may hold the same word). */
    private fun tap(activity: MainActivity, label: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single { it is Button && it.text == label }.performClick()
    }

    /** Says [phrase] into the next listen, each on a new recognizer. */
    private fun say(phrase: String) {
        val recognizer = Glasses.await(30_000) {
            ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== lastRecognizer }
        } ?: error("Nothing listened for \"$phrase\"")
        lastRecognizer = recognizer
        // As a recognizer does: a partial result first, given time to arrive, then the final one.
        fun results() = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase)) }
        shadowOf(recognizer).triggerOnPartialResults(results())
        Glasses.await<Unit>(300) { null }
        shadowOf(recognizer).triggerOnResults(results())
    }

    @Test
    fun aGuideIsWalkedToItsEndByVoiceOnTheGlasses() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = training()
        App.click(activity, "Pallet wrapping")
        await(activity, "Tie the film on")
        assertEquals("guide", activity.currentScreen)

        say("next")
        await(activity, "Wrap the base")
        // A question is answered from the step's own text, streamed into the note.
        say("what should I be careful about on this step")
        await(activity, "For safety in step 2: Walk forwards and watch your feet.")
        // A check photographs the work through the glasses and the server describes the photo.
        say("is this right")
        await(activity, "You asked: is this right.")
        assertTrue(App.texts(activity).any { Regex("I got a \\d+ by \\d+ photo").containsMatchIn(it) })
        assertEquals(1, File(server.data, "checks").list()!!.size)

        say("go back")
        await(activity, "Step 1 of 2")
        // A question that asks for a move is answered with the move.
        say("could you please move on to the next one now")
        await(activity, "Step 2 of 2")
        say("done")
        await(activity, "Say which one to train on next.")
        say("label a shipment")
        await(activity, "Print the label")
        say("next")
        await(activity, "✓ All steps done. Well done!")
        App.click(activity, "Back home")
        assertEquals("home", activity.currentScreen)
    }

    @Test
    fun withoutGlassesTheButtonsDriveItAndTheCheckUsesThePhoneCamera() {
        Wearables.deviceManager.isUsingFakeDeviceProvider = true
        val activity = training()
        App.click(activity, "Label a shipment")
        await(activity, "Print the label")
        // Without a recognition service every listen ends at once: that is no reason to nag.
        await(activity, "Listening…")
        Glasses.await<Unit>(3_000) { null }
        assertTrue(shadowOf(activity.voice!!.tts).spokenTextList.none { "Take your time" in it })

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        tap(activity, "Check")
        val intent = Glasses.await { shadowOf(activity).nextStartedActivityForResult }!!.intent
        val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The start of a 320 by 240 JPEG.
        File(activity.cacheDir, uri.lastPathSegment!!).writeBytes(
            intArrayOf(0xFF, 0xD8, 0xFF, 0xC0, 0x00, 0x11, 0x08, 0x00, 0xF0, 0x01, 0x40, 0x03).map { it.toByte() }.toByteArray()
                + ByteArray(2048))
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        await(activity, "I got a 320 by 240 photo of 2 kilobytes")

        tap(activity, "End training")
        await(activity, "Training stopped.")
    }
}
