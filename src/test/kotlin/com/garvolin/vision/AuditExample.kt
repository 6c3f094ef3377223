/*
 * Prints three area audits, run against a Server started here unless GARVOLIN_SERVER names one.
 * Packing line is driven by voice commands through AuditRun.hear, the glasses' button and the
 * screen's Snap button, moving the "PHOTO n OF 3" counter forward and back. Goods-in dock is
 * cancelled by voice. Tool crib runs with the fake device provider, and its photos are two
 * solid-colour JPEGs returned as camera results. said() prints what text-to-speech spoke since its
 * last call, once a reply starting "Thanks." has been spoken; spoken counts the entries already
 * printed.
 */
package com.garvolin.vision

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.speech.tts.TextToSpeech
import com.garvolin.vision.AuditRun.awaitText
import com.garvolin.vision.AuditRun.hear
import com.garvolin.vision.AuditRun.tap
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The area audit on the stand-in server and glasses: by voice and button, a cancel, then mock glasses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuditExample {
    @Test
    fun run() {
        // own is null when an outside server is used, so only a server started here is closed at
        // the end.
        val own = if (System.getenv("GARVOLIN_SERVER") == null) Server() else null
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = App.start(signedIn = false)
        App.signIn(activity, System.getenv("GARVOLIN_SERVER") ?: own!!.url, "operator", "operator")
        AuditRun.await { activity.currentScreen.takeIf { it == "home" } } ?: error("Sign-in failed: ${App.texts(activity)}")
        val tts = shadowOf(activity.voice!!.tts)
        // The shadow does not report initialisation by itself, so SUCCESS is delivered here to let
        // the app speak.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // What the app said since the last call, once the server's answer ("Thanks. …") is spoken.
        var spoken = 0
        fun said() {
            AuditRun.await { tts.lastSpokenText?.takeIf { it.startsWith("Thanks.") } }
            tts.spokenTextList.drop(spoken).forEach { println("  said: $it") }
            spoken = tts.spokenTextList.size
        }

        App.click(activity, "Area audits")
        awaitText(activity, "Audit Packing line")
        println("audits: ${App.texts(activity)}")

        println("— Packing line on the glasses: \"snap\", \"retake\", the glasses' button, \"snap\", the screen's Snap")
        tap(activity, "Audit Packing line")
        hear("snap")
        awaitText(activity, "PHOTO 2 OF 3")
        // "retake" moves the counter back from photo 2 to photo 1.
        hear("retake")
        awaitText(activity, "PHOTO 1 OF 3")
        AuditRun.listening()
        FakeGlasses.pressButton()
        awaitText(activity, "PHOTO 2 OF 3")
        hear("snap")
        awaitText(activity, "PHOTO 3 OF 3")
        println("screen drawn: ${App.snapshot(activity, File("target/screens/audit.png")).path}")
        AuditRun.listening()
        tap(activity, "Snap")
        // Allows 30,000 ms, since sending the audit waits on the server.
        awaitText(activity, "Audit sent", 30_000)
        said()
        println("screen: ${App.texts(activity)}")
        println("screen drawn: ${App.snapshot(activity, File("target/screens/audit-done.png")).path}")

        spoken = tts.spokenTextList.size
        println("— Goods-in dock, cancelled by voice")
        tap(activity, "Back home")
        App.click(activity, "Area audits")
        tap(activity, "Audit Goods-in dock")
        hear("cancel")
        awaitText(activity, "Audit cancelled.")
        println("screen: ${App.texts(activity)}")
        // said() waits for "Thanks.", which this section does not wait for, so it waits for a line
        // containing "cancelled" instead.
        AuditRun.await { tts.lastSpokenText?.takeIf { "cancelled" in it } }
        tts.spokenTextList.drop(spoken).forEach { println("  said: $it") }
        spoken = tts.spokenTextList.size

        println("— Tool crib on mock glasses, photos from the phone camera")
        // From here, photos come from the phone, which is why the app is granted the CAMERA
        // permission.
        Wearables.deviceManager.isUsingFakeDeviceProvider = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AuditRun.forgetCaptureRoots()
        tap(activity, "Back home")
        App.click(activity, "Area audits")
        tap(activity, "Audit Tool crib")
        // Each colour is one Snap tap answered with a RESULT_OK camera result carrying a 640×480
        // JPEG at quality 90. After the second photo, the test waits for "Audit sent" with no
        // further input.
        listOf(Color.rgb(0x2e, 0x7d, 0x32), Color.rgb(0x15, 0x65, 0xc0)).forEach { colour ->
            tap(activity, "Snap")
            val photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(colour) }
            AuditRun.camera(activity, Activity.RESULT_OK, ByteArrayOutputStream().also {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }.toByteArray())
        }
        awaitText(activity, "Audit sent", 30_000)
        said()
        tap(activity, "Back home")
        App.click(activity, "Area audits")
        // Waits for the list to load again so that the printed audits include Tool crib.
        AuditRun.await { App.texts(activity).takeIf { "Audit Tool crib" in it } }
        println("audits: ${App.texts(activity)}")
        App.tearDown()
        own?.close()
    }
}
