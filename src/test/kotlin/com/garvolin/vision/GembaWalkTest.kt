package com.garvolin.vision

import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.camera.types.VideoQuality
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import java.time.Duration
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * [Glasses.await] with the main looper's clock following real time: the walk runs on the main
 * thread, and its delays (the earcons, the timer) wait for that clock.
 */
internal fun <T : Any> awaitRunning(timeoutMs: Long = 10_000, probe: () -> T?): T? {
    var last = System.currentTimeMillis()
    return Glasses.await(timeoutMs) {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
        last = now
        probe()
    }
}

/**
 * The phone's recognizer once it listens: a new one after [previous], as each listen makes its own,
 * and a moment later, for the glasses' answer to the start to reach the phone.
 */
internal fun listening(previous: SpeechRecognizer? = null, timeoutMs: Long = 15_000): SpeechRecognizer {
    val recognizer = awaitRunning(timeoutMs) { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== previous } }
        ?: error("The recognizer did not listen again")
    awaitRunning<Unit>(300) { null }
    return recognizer
}

/** What the phone's recognizer heard. */
internal fun heard(text: String) =
    Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowVideoEncoder::class])
class GembaWalkTest {
    private val server = Server()

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }


    @Test
    fun aGlassesWalkIsStampedStoppedByAButtonUploadedAndTheReplySpoken() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        ShadowVideoEncoder.install(VideoQuality.MEDIUM.width, VideoQuality.MEDIUM.height)
        val activity = App.start(signedIn = false)
        App.signIn(activity, server.url, "operator", "operator")
        awaitRunning { activity.currentScreen.takeIf { it == "home" } }
        val tts = shadowOf(activity.voice!!.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        App.click(activity, "Gemba walk")
        awaitRunning { "Receiving a pallet".takeIf { it in App.texts(activity) } }
            ?: error("No walks: ${App.texts(activity)}")
        App.click(activity, "Receiving a pallet")

        // Recording: the microphone listens throughout, each phrase stamped.
        awaitRunning(20_000) { "Recording".takeIf { it in App.texts(activity) } }
            ?: error("Not recording: ${App.texts(activity)}")
        val first = listening()
        shadowOf(first).triggerOnResults(heard("checking the delivery note"))
        val second = listening(first)
        shadowOf(second).triggerOnResults(heard("counting the boxes"))
        // Heard, once the microphone listens again.
        listening(second)
        FakeGlasses.pressButton()

        awaitRunning(30_000) { "Back home".takeIf { it in App.texts(activity) } }
            ?: error("Not done: ${App.texts(activity)}")
        // Spoken just after the screen shows it, once the voice has the line.
        val reply = awaitRunning { tts.lastSpokenText?.takeIf { it in App.texts(activity) } }
            ?: error("Not spoken: ${tts.lastSpokenText}")
        assertTrue(reply, reply.startsWith("Got your walk of Receiving a pallet") && "talked through 2 of its 4 steps" in reply)

        // The server kept the video and the stamped transcript.
        val kept = File(server.data, "gemba").listFiles()!!.sortedBy { it.name }
        assertTrue(kept[0].length() > 0)
        val lines = kept[1].readLines()
        assertEquals(2, lines.size)
        assertTrue(lines[0], Regex("""\[0:\d\d] checking the delivery note""").matches(lines[0]))
        assertTrue(lines[1], Regex("""\[0:\d\d] counting the boxes""").matches(lines[1]))
    }

    @Test
    fun anUploadTheServerRefusesLeadsToSignIn() {
        val activity = App.start()
        val video = File(activity.cacheDir, "walk.mp4").apply { writeBytes(ByteArray(64)) }
        activity.getSharedPreferences(MainActivity.PREFS, 0).edit().putString(MainActivity.SERVER_URL, server.url).commit()
        val said = activity.async {
            activity.uploadGembaWalk(GembaFlow.Walk("gw-receiving", "Receiving a pallet", 4), GembaFlow.Result(video, ""))
        }
        awaitRunning { said.takeIf { it.isCompleted } }
        assertEquals("I couldn't send the walk: HTTP 401. Please record it again.", said.getCompleted())
        awaitRunning { activity.currentScreen.takeIf { it == "sign_in" } } ?: error("Still on ${activity.currentScreen}")
    }
}
