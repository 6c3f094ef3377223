/*
 * Runs the app's start as a printed walk-through rather than a set of assertions. It registers
 * glasses with camera and microphone permissions, then starts MainActivity signed out. When
 * GARVOLIN_SERVER is set, it signs in there with GARVOLIN_USER and GARVOLIN_PASSWORD, or
 * "operator" for each. Once on "home", it connects to the glasses, waits for "Connected", prints
 * the visible texts and draws the screen. App.tearDown runs on both exits, so the next test starts
 * with the bridge released and FakeGlasses reset.
 */
package com.garvolin.vision

import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's start command: the app on the stand-in glasses, its home screen printed and drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartExample {
    @Test
    fun run() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = App.start(signedIn = false)
        println("started: ${activity.application.javaClass.simpleName}, ${activity.javaClass.simpleName}, screen ${activity.currentScreen}")
        // Given the stand-in server's address, it signs in there first.
        System.getenv("GARVOLIN_SERVER")?.let { url ->
            println("sign-in: ${App.texts(activity)}")
            App.signIn(activity, url, System.getenv("GARVOLIN_USER") ?: "operator",
                System.getenv("GARVOLIN_PASSWORD") ?: "operator")
            Glasses.await { activity.currentScreen.takeIf { it == "home" } }
                ?: error("Sign-in failed: ${App.texts(activity)}")
        }
        println("${activity.currentScreen}: ${App.texts(activity)}")

        // If sign-in was skipped or never reached "home", the run stops here but still tears down.
        if (activity.currentScreen != "home") return App.tearDown()
        // What a workflow does first: connect to the glasses.
        activity.launch { GlassesBridge.ensureConnected() }
        // ensureConnected runs in a coroutine on the activity, so the test polls the screen until
        // "Connected" appears.
        Glasses.await { "Connected".takeIf { it in App.texts(activity) } }
        println("glasses connected, home shows:")
        App.texts(activity).forEach { println("  $it") }
        println("screen drawn: ${App.snapshot(activity, File("target/screens/home.png")).path}")
        App.tearDown()
    }
}
