package com.meta.wearable.dat.display

import android.app.Activity
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.internal.device.displayClickIdentifiers
import com.meta.wearable.dat.core.internal.device.tapDisplayItem
import com.meta.wearable.dat.core.selectors.AutoDeviceSelector
import com.meta.wearable.dat.core.session.DeviceSessionState
import com.meta.wearable.dat.display.types.DisplayState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The display capability for callers, on the stand-in glasses: run with `mvn -q -o test -Dtest=DisplayExample`. */
@RunWith(RobolectricTestRunner::class)
class DisplayExample {
  @After fun tearDown() = FakeGlasses.reset()

  @Test
  fun `show a text and a button, tap it, clear and remove`() {
    Wearables.initialize(RuntimeEnvironment.getApplication())
    Wearables.startRegistration(Robolectric.buildActivity(Activity::class.java).get())

    for (webPreview in listOf(false, true)) {
      // The stand-in's switch: a fake device provider gets the web preview backend.
      Wearables.deviceManager.isUsingFakeDeviceProvider = webPreview
      println(if (webPreview) "Web preview backend" else "Device backend")
      val session = Wearables.createSession(AutoDeviceSelector()).getOrThrow().apply { start() }
      runBlocking {
        // Each wait is bounded at 5 s, so a state that never arrives fails the run with a timeout
        // instead of hanging it.
        withTimeout(5_000) { session.state.first { it == DeviceSessionState.STARTED } }
        val display = session.addDisplay().getOrThrow()
        withTimeout(5_000) { display.state.first { it == DisplayState.STARTED } }

        val tapped = CompletableDeferred<String>()
        val shown = display.sendContent {
          flexBox(gap = 8, padding = 16) {
            text("Count the top shelf")
            button("Done", onClick = { tapped.complete("Done") })
          }
        }
        println("  content accepted: ${shown.getOrNull() == true}")

        // The wearer taps the one tappable item on the glasses.
        FakeGlasses.tapDisplayItem(FakeGlasses.displayClickIdentifiers().single())
        // Suspends until the button's onClick completes tapped, so the printed "Done" shows that
        // the tap was routed to that handler.
        println("  click routed to onClick of: ${withTimeout(5_000) { tapped.await() }}")

        println("  display cleared: ${display.clearDisplay().getOrNull() == true}")
        println("  display removed: ${!session.removeDisplay().isFailure} (state ${display.state.value})")
      }
      // Stopped at the end of each pass, so the next pass creates a fresh session on the other
      // backend.
      session.stop()
    }
  }
}
