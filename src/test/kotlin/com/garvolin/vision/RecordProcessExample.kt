package com.garvolin.vision

import android.media.MediaFormat
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaCodec

/** Records a process on the stand-in glasses with the live upload to the stand-in server; prints and draws it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecordProcessExample {
    private fun await(text: String) {
        val end = System.currentTimeMillis() + 60_000
        while (App.texts(activity).none { text in it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        println("${activity.currentScreen}: ${App.texts(activity)}")
    }

    private lateinit var activity: MainActivity

    @Test
    fun run() = Server().use { server ->
        // Robolectric has no H.264 encoder: this one keeps 64 bytes of each frame.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(504 * 896 * 3 / 2, 64) { input, output ->
            repeat(minOf(64, input.remaining())) { output.put(input.get()) }
        })
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        activity = App.start(signedIn = false)
        App.signIn(activity, server.url, "operator", "operator")
        await("Record process")
        shadowOf(activity.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        App.click(activity, "Record process")
        await("What kind of work is it?")
        App.click(activity, "Inbound")
        await("Recording")
        // Three seconds of recording, the screen's timer running.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        println("${activity.currentScreen}: ${App.texts(activity)}")
        println("screen drawn: ${App.snapshot(activity, File("target/screens/record.png")).path}")
        FakeGlasses.pressButton()
        await("Uploaded")
        println("said: ${shadowOf(activity.voice!!.tts).spokenTextList}")
        println("server kept: ${File(server.data, "uploads.json").readText()}")
        File(server.data, "uploads").listFiles()!!.forEach { println("  ${it.name}: ${it.length()} bytes") }
        App.tearDown()
    }
}
