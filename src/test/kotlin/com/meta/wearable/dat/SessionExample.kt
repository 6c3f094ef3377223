package com.meta.wearable.dat

import android.os.Bundle
import android.speech.SpeechRecognizer
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.inputs.addInputs
import com.meta.wearable.dat.inputs.types.InputSource
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import com.meta.wearable.dat.speech.addSpeech
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The README's example: speech and inputs on the stand-in glasses. */
@RunWith(RobolectricTestRunner::class)
class SessionExample {
  @Test
  fun run() {
    val session = Glasses.session(Permission.MICROPHONE)
    println("session: ${session.state.value}")

    val speech = session.addSpeech().getOrThrow()
    speech.start()
    // The recognizer exists only after speech has started, so this polls for it. If ten seconds
    // pass, await returns null and the !! fails the run.
    val recognizer = Glasses.await { ShadowSpeechRecognizer.getLatestSpeechRecognizer() }!!
    println("speech: ${speech.state.value}, listening on the phone's recognizer")
    shadowOf(recognizer).triggerOnResults(
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("next step")) })
    println("heard: ${Glasses.await(speech.transcriptions) { it?.isFinal == true }}")
    speech.stop()

    val inputs = session.addInputs(InputsConfiguration(setOf(InputSource.CAPTURE_BUTTON))).getOrThrow()
    // The 300 ms delay gives first() below time to start collecting before the press is sent.
    Thread { Thread.sleep(300); FakeGlasses.pressButton() }.start()
    println("pressed: ${runBlocking { withTimeout(5_000) { inputs.events.first() } }}")

    Glasses.tearDown(session)
  }
}
