package com.garvolin.vision

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.types.Permission
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Test set-up for the stock count: signed in to [server] with the glasses on, at the storage audits grid. */
class Counting(private val server: Server) {
    init {
        // The glasses' recorder needs an H.264 encoder; this one keeps a few bytes of each frame.
        ShadowMediaCodec.addEncoder("video/avc", ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output ->
            output.put(ByteArray(minOf(64, input.remaining())).also { input.get(it) })
        })
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
    }

    val activity: MainActivity = App.start(signedIn = false).also {
        App.signIn(it, server.url, "operator", "operator")
        Glasses.await { it.currentScreen.takeIf { screen -> screen == "home" } }
        shadowOf(it.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        App.click(it, "Stock count")
    }

    /** What the device engine said so far. */
    fun spoken(): List<String> = shadowOf(activity.voice!!.tts).spokenTextList

    /** Waits until a text on screen holds [part]. */
    fun shows(part: String, timeoutMs: Long = 30_000, speed: Int = 1): String =
        AuditRun.await(timeoutMs, speed) { App.texts(activity).firstOrNull { part in it } }
            ?: error("No \"$part\" on the screen: ${App.texts(activity)}")

    /** Says [text] into the glasses' microphone once the flow listens again. */
    fun hear(text: String) {
        val before = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shows("Listening")
        val recognizer = AuditRun.await(20_000) { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== before } }!!
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
    }
}
