/*
 * Runs a Gemba walk twice so its output can be printed and its screens captured. The first walk is
 * recorded on the glasses while three phrases are heard, and a button press stops it. The second
 * runs on the phone, where the test answers the camera app's intent with a file. A local Server
 * takes the uploads, and the test prints what the server kept, the transcript files and the spoken
 * lines. awaitRunning and listening move the main looper along with real time, so the walk's
 * delays can finish on the main thread.
 */
package com.garvolin.vision

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.camera.types.VideoQuality
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's Gemba walk runs: on the glasses (phrases stamped, a button press ends it), then on the phone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowVideoEncoder::class])
class GembaExample {
    /**
     * Matches a whole on-screen text, not part of one, and waits up to 30 seconds.
     */
    private fun awaitText(activity: MainActivity, text: String) =
        awaitRunning(30_000) { text.takeIf { it in App.texts(activity) } } ?: error("No $text in ${App.texts(activity)}")

    private fun screen(activity: MainActivity, name: String) =
        println("screen drawn: ${App.snapshot(activity, File("target/screens/$name.png")).path}")

    @Test
    fun run() = Server().use { server ->
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        // Installs ShadowVideoEncoder with MEDIUM's width and height before any recording starts.
        ShadowVideoEncoder.install(VideoQuality.MEDIUM.width, VideoQuality.MEDIUM.height)
        val activity = App.start(signedIn = false)
        App.signIn(activity, server.url, "operator", "operator")
        awaitText(activity, "Gemba walk")
        val tts = shadowOf(activity.voice!!.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        App.click(activity, "Gemba walk")
        awaitText(activity, "Receiving a pallet")
        println("walks: ${App.texts(activity)}")

        // On the glasses: three phrases while recording, then the glasses' button.
        App.click(activity, "Receiving a pallet")
        awaitText(activity, "Recording")
        var mic = listening()
        for (phrase in listOf("checking the delivery note against the order", "counting the boxes, twelve", "scanning the pallet label")) {
            // Lets two seconds pass while the looper follows the clock, which spaces the phrases
            // apart in the recording.
            awaitRunning<Unit>(2_000) { null }
            shadowOf(mic).triggerOnResults(heard(phrase))
            // Each result ends that listen, so the next phrase goes to the new recognizer that the
            // flow creates.
            mic = listening(mic)
        }
        println("recording: ${App.texts(activity)}")
        screen(activity, "gemba-recording")
        FakeGlasses.pressButton()
        awaitText(activity, "Back home")
        println("spoken: ${tts.lastSpokenText}")
        // Lists the files the server stored for the walk; the txt ones are printed in full on the
        // next line.
        File(server.data, "gemba").listFiles()!!.forEach { println("kept by the server: ${it.name}, ${it.length()} bytes") }
        File(server.data, "gemba").listFiles()!!.filter { it.extension == "txt" }.forEach { println(it.readText()) }
        screen(activity, "gemba-done")

        // On the phone: the camera app records, the test stands in for it.
        App.click(activity, "Back home")
        // With the mock device provider on and the phone camera granted, the next walk uses the
        // phone's camera app.
        Wearables.deviceManager.isUsingFakeDeviceProvider = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        App.click(activity, "Gemba walk")
        awaitText(activity, "Picking an order")
        App.click(activity, "Picking an order")
        val camera = awaitRunning { shadowOf(activity).nextStartedActivityForResult } ?: error("No camera: ${App.texts(activity)}")
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes 48,000 bytes into the cache file named by the capture URI's last segment, as the
        // camera app would.
        File(activity.cacheDir, uri.lastPathSegment!!).writeBytes(ByteArray(48_000) { it.toByte() })
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        awaitText(activity, "Back home")
        println("phone walk, spoken: ${tts.lastSpokenText}")
        screen(activity, "gemba-phone-done")
        // Torn down inside use, so App is reset before the server closes.
        App.tearDown()
    }
}
