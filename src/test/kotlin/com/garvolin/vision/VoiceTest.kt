package com.garvolin.vision

import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.session.DeviceSessionState
import com.meta.wearable.dat.core.types.Permission
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    @After
    fun tearDown() = App.tearDown()

    private fun results(text: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun sayFallsThroughFromTheLocalVoiceToTheDeviceEngine() {
        val activity = App.start()
        val voice = activity.voice!!
        // The engine has no language installed, so the local voice has no audio for the line.
        shadowOf(voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val said = activity.async(Dispatchers.IO) { voice.say("Put the box on the scale.") }
        Glasses.await { said.takeIf { it.isCompleted } }
        assertEquals("Put the box on the scale.", shadowOf(voice.tts).lastSpokenText)
    }

    @Test
    fun listenOnTheGlassesReturnsWhatWasSaidAndSkipsNoise() {
        App.glasses(Permission.MICROPHONE)
        val activity = App.start()
        val heard = activity.async { activity.voice!!.listen(20_000) }

        val first = Glasses.await { ShadowSpeechRecognizer.getLatestSpeechRecognizer() }!!
        shadowOf(first).triggerOnResults(results("um"))
        // Noise only: Voice listens again, on a new recognizer (hear first waits up to 3 s for the
        // microphone to stop).
        val second = Glasses.await(15_000) { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== first } }!!
        // A partial result, given time to arrive: what was said is the final one.
        shadowOf(second).triggerOnPartialResults(results("count"))
        Glasses.await(500) { heard.takeIf { it.isCompleted } }
        shadowOf(second).triggerOnResults(results("count twelve boxes"))

        Glasses.await { heard.takeIf { it.isCompleted } }
        assertEquals("count twelve boxes", runBlocking { heard.await() })
    }

    @Test
    fun aListenOnTheGlassesKeepsTheSessionPastItsIdleRelease() {
        App.glasses(Permission.MICROPHONE)
        val activity = App.start()
        val heard = activity.async { activity.voice!!.listen(60_000) }
        val recognizer = Glasses.await { ShadowSpeechRecognizer.getLatestSpeechRecognizer() }!!
        // 35 s of silence on the main thread's clock, past the 30 s idle release.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35))
        shadowOf(recognizer).triggerOnResults(results("count twelve boxes"))

        Glasses.await { heard.takeIf { it.isCompleted } } ?: error("Nothing heard")
        assertEquals("count twelve boxes", runBlocking { heard.await() })
        assertEquals(DeviceSessionState.STARTED, GlassesBridge.session?.state?.value)
    }

    @Test
    fun aLineCutShortStopsTheDeviceEngine() {
        val activity = App.start()
        val voice = activity.voice!!
        shadowOf(voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val line = activity.async { voice.say("Put the box on the scale.") }
        // Task by task until the engine has the line, so its "done" is still to come, as while it
        // speaks; then cut short as a barge-in does.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (shadowOf(voice.tts).lastSpokenText == null) { looper.runOneTask(); Thread.sleep(10) } }
        assertEquals("Put the box on the scale.", shadowOf(voice.tts).lastSpokenText)
        line.cancel()

        assertTrue(shadowOf(voice.tts).isStopped)
    }
}
