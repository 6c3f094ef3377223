package com.garvolin.vision

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.Button
import androidx.core.content.FileProvider
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The operator's side of an area audit in a run: voice, taps and the phone's camera app. */
object AuditRun {
    private var recognizer: SpeechRecognizer? = null

    /**
     * Like Glasses.await, but the main looper's clock moves on as well, [speed] times as fast as the
     * real one: the flow runs on the main thread, and its delays and timeouts would never end on a
     * paused clock.
     */
    fun <T : Any> await(timeoutMs: Long = 15_000, speed: Int = 1, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10L * speed))
            probe()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    fun awaitText(activity: MainActivity, text: String, timeoutMs: Long = 15_000): String =
        await(timeoutMs) { App.texts(activity).firstOrNull { text in it } }
            ?: error("No \"$text\" in ${App.texts(activity)}")

    /** Waits for the next listen (a new recognizer); a button press or tap then cuts it short. */
    fun listening(): SpeechRecognizer {
        val next = await { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { it !== recognizer } }
            ?: error("Nobody listened")
        recognizer = next
        return next
    }

    /** The operator says [text] to the next listen. */
    fun hear(text: String) {
        shadowOf(listening()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
        })
    }

    /** Taps the button labelled exactly [label], once it shows. */
    fun tap(activity: MainActivity, label: String) {
        val button = await {
            val found = ArrayList<View>()
            activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
            found.filterIsInstance<Button>().singleOrNull { it.text == label }
        } ?: error("No button \"$label\" in ${App.texts(activity)}")
        button.performClick()
    }

    /**
     * FileProvider keeps each authority's roots in a static cache; under Robolectric every test has
     * its own data folder, so the roots of an earlier test are forgotten before the camera is used.
     */
    fun forgetCaptureRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null)
        synchronized(cache) { (cache as MutableMap<*, *>).clear() }
    }

    /** The phone's camera app: answers the next capture intent with [result], [photo] in its output. */
    fun camera(activity: MainActivity, result: Int, photo: ByteArray? = null) {
        val intent = await { shadowOf(activity).nextStartedActivityForResult }?.intent ?: error("No camera opened")
        check(intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { "Not a photo capture: $intent" }
        @Suppress("DEPRECATION")
        val uri = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        photo?.let { File(activity.cacheDir, uri.lastPathSegment!!).writeBytes(it) }
        shadowOf(activity).receiveResult(intent, result, null)
    }
}
