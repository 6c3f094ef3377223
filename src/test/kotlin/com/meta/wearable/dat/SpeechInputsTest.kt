package com.meta.wearable.dat

import android.os.Bundle
import android.speech.SpeechRecognizer
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.inputs.addInputs
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputSource
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import com.meta.wearable.dat.mockdevice.internal.speech.OnDeviceRecognitionAction
import com.meta.wearable.dat.mockdevice.internal.speech.onDeviceRecognitionAction
import com.meta.wearable.dat.speech.addSpeech
import com.meta.wearable.dat.speech.types.SpeechError
import com.meta.wearable.dat.speech.types.SpeechState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class SpeechInputsTest {
  private var session: DeviceSession? = null

  @After
  fun tearDown() = Glasses.tearDown(session)

  /**
   * Stores the session for tearDown before speech is added, so a failure later in the chain still
   * leaves it to be stopped. Then speech starts listening.
   */
  private fun listening(vararg permissions: Permission) =
      Glasses.session(*permissions).also { session = it }.addSpeech().getOrThrow().apply { start() }

  /**
   * Polls because the recognizer appears only after speech has started. Returns the shadow, so
   * tests can push results or errors into it.
   */
  private fun recognizer() =
      shadowOf(Glasses.await { ShadowSpeechRecognizer.getLatestSpeechRecognizer() }!!)

  @Test
  fun `a phrase the glasses hear comes back as a final transcription`() {
    val speech = listening(Permission.MICROPHONE)
    recognizer().triggerOnResults(
        Bundle().apply {
          putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("count the top shelf"))
        })

    val heard = Glasses.await(speech.transcriptions) { it?.isFinal == true }
    assertEquals("count the top shelf", heard?.text)
    assertEquals("en_US", speech.locale.value)

    speech.stop()
    assertEquals(SpeechState.STOPPED, speech.state.value)
    // Stopping is expected to destroy the phone's recognizer. The probe gives null until
    // isDestroyed is true, so await keeps polling; on timeout it returns null and the assert
    // fails.
    assertTrue(Glasses.await { recognizer().isDestroyed.takeIf { it } } == true)
  }

  @Test
  fun `glasses that refuse the microphone leave speech stopped and unavailable`() {
    val speech = listening()

    Glasses.await(speech.errors) { it != null }
    assertEquals(SpeechError.UNAVAILABLE, speech.errors.value)
    assertEquals(SpeechState.STOPPED, speech.state.value)
  }

  @Test
  fun `a recognizer failure while listening is reported with its code`() {
    val speech = listening(Permission.MICROPHONE)
    recognizer().triggerOnError(SpeechRecognizer.ERROR_NETWORK)

    Glasses.await(speech.errors) { it != null }
    assertEquals(SpeechError.UNEXPECTED_ERROR, speech.errors.value)
    // The recognizer's network error is reported as the generic UNEXPECTED_ERROR. The code itself
    // shows up only in errorDetails.
    assertTrue(speech.errorDetails.value!!.startsWith("code=0"))
  }

  @Test
  fun `a press on the glasses reaches the inputs events`() {
    val inputs =
        Glasses.session().also { session = it }
            .addInputs(InputsConfiguration(setOf(InputSource.CAPTURE_BUTTON))).getOrThrow()
    val events = CopyOnWriteArrayList<InputEvent>()
    // Collects on an IO scope so the test thread stays free. The 200 ms sleep lets collection
    // begin before either press is sent.
    val scope = CoroutineScope(Dispatchers.IO)
    scope.launch { inputs.events.collect { events += it } }
    Thread.sleep(200)

    // The ACTION_BUTTON press is sent first. The configuration lists only CAPTURE_BUTTON, so the
    // first collected event must still be the capture press.
    FakeGlasses.pressButton(source = InputSource.ACTION_BUTTON.ordinal)
    FakeGlasses.pressButton(source = InputSource.CAPTURE_BUTTON.ordinal)

    assertEquals(InputSource.CAPTURE_BUTTON, Glasses.await { events.firstOrNull() }?.source)
    // Waits a further 100 ms so that a late ACTION_BUTTON event would appear as a second entry
    // before the size is checked.
    Thread.sleep(100)
    assertEquals(1, events.size)
    scope.cancel()
  }

  @Test
  fun `the on-device recognizer listens, downloads or refuses by what the device has`() {
    // en-US is installed and de-DE is only supported. The installed locale listens at once, the
    // supported one needs a model download, and pl-PL, in neither list, is refused. The third
    // argument is empty in all three cases.
    val installed = listOf("en-US")
    val supported = listOf("en-US", "de-DE")
    assertEquals(OnDeviceRecognitionAction.START_LISTENING,
        onDeviceRecognitionAction(installed, supported, emptyList(), "en-US"))
    assertEquals(OnDeviceRecognitionAction.DOWNLOAD_MODEL,
        onDeviceRecognitionAction(installed, supported, emptyList(), "de-DE"))
    assertEquals(OnDeviceRecognitionAction.REPORT_LANGUAGE_UNAVAILABLE,
        onDeviceRecognitionAction(installed, supported, emptyList(), "pl-PL"))
  }
}
