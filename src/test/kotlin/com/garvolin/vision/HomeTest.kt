package com.garvolin.vision

import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() = App.tearDown()

    private fun awaitStatus(activity: MainActivity, status: String) =
        Glasses.await { status.takeIf { it in App.texts(activity) } } ?: error("No $status in ${App.texts(activity)}")

    @Test
    fun homeShowsTheGlassesStatusAsTheGlassesChange() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = App.start()
        assertEquals("home", activity.currentScreen)
        assertTrue("Off" in App.texts(activity))

        activity.launch { GlassesBridge.ensureConnected() }
        awaitStatus(activity, "Connected")
        // Folded, the session pauses.
        FakeGlasses.fold()
        awaitStatus(activity, "Connecting…")
        FakeGlasses.fold(false)
        awaitStatus(activity, "Connected")

        // The release button lets go of the glasses.
        App.click(activity, "Release glasses")
        awaitStatus(activity, "Off")
    }
}
