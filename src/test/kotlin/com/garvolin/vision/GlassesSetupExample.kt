/*
 * Runs the glasses pairing wizard twice from home's "Pair glasses" button and prints its texts and
 * snapshots. In the first run no companion package is installed, so the wizard stops at its
 * install step, and the test prints the data of the intent that this step's button starts. In the
 * second run a package named GlassesSetup.COMPANION_PACKAGE is installed, and one tap on Continue
 * leads back to home.
 */
package com.garvolin.vision

import android.content.pm.PackageInfo
import android.view.View
import android.widget.Button
import com.meta.wearable.dat.Glasses
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's glasses setup runs: without the companion app, then with it, from home's "Pair glasses". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GlassesSetupExample {
    private fun awaitText(activity: MainActivity, text: String) =
        Glasses.await(10_000) { text.takeIf { it in App.texts(activity) } } ?: error("No $text in ${App.texts(activity)}")

    /**
     * Does not wait, so the button must already be laid out; single fails on zero matches or on
     * several.
     */
    private fun tap(activity: MainActivity, label: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also returns views whose text only contains the label, so the exact
        // text and the Button type are checked here.
        found.single { it is Button && it.text == label }.performClick()
    }

    @Test
    fun run() {
        // Without the companion app: the wizard stops at its first step.
        var activity = App.start()
        tap(activity, "Pair glasses")
        awaitText(activity, "Open Play Store")
        println("no companion app: ${App.texts(activity)}")
        println("screen drawn: ${App.snapshot(activity, File("target/screens/glasses-setup-install.png")).path}")
        tap(activity, "Open Play Store")
        println("opens: ${shadowOf(activity).nextStartedActivity?.data}")
        // Finished so that the second run starts in a new activity once the package is installed.
        activity.finish()

        // With it (a package of that name on the phone): registration, permissions, a test session, home.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = GlassesSetup.COMPANION_PACKAGE })
        activity = App.start()
        tap(activity, "Pair glasses")
        awaitText(activity, "Continue")
        println("companion app installed: ${App.texts(activity)}")
        println("screen drawn: ${App.snapshot(activity, File("target/screens/glasses-setup-register.png")).path}")
        tap(activity, "Continue")
        // Registration, permissions and the check session then run without further taps until home
        // shows again.
        Glasses.await(10_000) { activity.currentScreen.takeIf { it == "home" } } ?: error("Not ready: ${App.texts(activity)}")
        println("ready, back home: ${App.texts(activity)}")
        App.tearDown()
    }
}
