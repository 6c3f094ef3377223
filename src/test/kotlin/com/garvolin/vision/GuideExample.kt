/*
 * Walks a training guide by voice against a local Server and prints each voice line and screen
 * along the way. When GARVOLIN_GLASSES is "mock", the mock device provider, a granted phone camera
 * and a registered speech recognition service replace the glasses, and phoneCamera answers the
 * photo intent. Otherwise App.glasses grants both glasses permissions. say answers only a
 * recognizer newer than the last one used, and await prints only the lines spoken since its
 * previous call.
 */
package com.garvolin.vision

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * The README's training guide run, on the stand-in server: a process picked, its steps walked by
 * voice with a question, a check, a step back, and the offered next guide taken. On the stand-in
 * glasses, or with GARVOLIN_GLASSES=mock without them (the phone's microphone and camera).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuideExample {
    private val mock = System.getenv("GARVOLIN_GLASSES") == "mock"
    private lateinit var activity: MainActivity
    /**
     * The recognizer that got the last phrase; say waits for a different one.
     */
    private var lastRecognizer: SpeechRecognizer? = null
    /**
     * How many spoken lines are already printed, so each await prints only the new ones.
     */
    private var spoken = 0

    private fun await(text: String) {
        // Matches any on-screen text that contains the part, waiting up to 30 seconds.
        Glasses.await(30_000) { App.texts(activity).firstOrNull { text in it } } ?: error("No \"$text\" in ${App.texts(activity)}")
        // What the voice said meanwhile, then the screen.
        shadowOf(activity.voice!!.tts).spokenTextList.drop(spoken).forEach { println("  voice: $it") }
        spoken = shadowOf(activity.voice!!.tts).spokenTextList.size
        println("  screen: ${App.texts(activity)}")
    }

    private fun say(phrase: String) {
        val recognizer = Glasses.await(30_000) {
            ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== lastRecognizer }
        } ?: error("Nothing listened for \"$phrase\"")
        lastRecognizer = recognizer
        println("operator says: $phrase")
        // As a recognizer does: a partial result first, given time to arrive, then the final one.
        fun results() = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase)) }
        shadowOf(recognizer).triggerOnPartialResults(results())
        // Waits 300 ms with nothing to find while the partial result reaches the flow.
        Glasses.await<Unit>(300) { null }
        shadowOf(recognizer).triggerOnResults(results())
    }

    /** In mock mode, the phone's camera app takes a 640 by 480 photo. */
    private fun phoneCamera() {
        // Outside mock mode, no phone camera intent is answered.
        if (!mock) return
        val intent = Glasses.await { shadowOf(activity).nextStartedActivityForResult }!!.intent
        val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // A grey 640 by 480 bitmap, saved as a JPEG at quality 90 where the capture URI points.
        val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(Color.GRAY) }
        File(activity.cacheDir, uri.lastPathSegment!!).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        println("phone camera: photo taken")
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        if (mock) {
            Wearables.deviceManager.isUsingFakeDeviceProvider = true
            shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
            // The phone's own speech recognition service.
            val service = ComponentName("com.example.asr", "com.example.asr.Recognizer")
            shadowOf(app.packageManager).apply {
                addServiceIfNotPresent(service)
                addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
            }
        } else App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        Server().use { server ->
            activity = App.start(signedIn = false)
            App.signIn(activity, server.url, "operator", "operator")
            Glasses.await { activity.currentScreen.takeIf { it == "home" } } ?: error("Sign-in failed")
            shadowOf(activity.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
            println(if (mock) "without glasses (mock mode)" else "on the stand-in glasses")

            App.click(activity, "Training")
            await("Pallet wrapping")
            App.click(activity, "Pallet wrapping")
            await("Tie the film on")
            say("next")
            await("Step 2 of 2")
            say("what should I be careful about on this step")
            await("For safety")
            say("check")
            // "check" asks for a photo; in mock mode phoneCamera supplies it before the reply is
            // awaited.
            phoneCamera()
            await("I got a")
            println("screen drawn: ${App.snapshot(activity, File("target/screens/guide.png")).path}")
            // "go back" returns to step 1; two more "next" commands pass the last step, and the
            // guide then offers another.
            say("go back")
            await("Step 1 of 2")
            say("next")
            await("Step 2 of 2")
            say("next")
            await("Say which one")
            say("label a shipment")
            await("Print the label")
            say("next")
            await("All steps done")
            App.click(activity, "Back home")
            println("back on ${activity.currentScreen}")
            // Torn down inside use, so App is reset before the server closes.
            App.tearDown()
        }
    }
}
