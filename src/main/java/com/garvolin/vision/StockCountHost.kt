/*
 * Connects one count's stock flow to the screen, the server and the camera in use. The flow calls
 * onStage to redraw, post and postMedia to send turns under countId, and the capture methods to
 * fill files made by newFile. Captures go through GlassesBridge on real glasses and the phone
 * camera in mock mode, each returning an error message or null on success.
 */
package com.garvolin.vision

import android.media.MediaActionSound
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/** Host for the stock count flow. Captures through GlassesBridge on the real glasses and with the
 * phone camera otherwise, and posts each turn for this count. */
class StockCountHost internal constructor(
    private val activity: MainActivity,
    private val bubble: TextView,
    private val status: TextView,
    private val lastStage: Ref.ObjectRef<String?>,
    private val footer: LinearLayout,
    private val progressLabel: TextView,
    private val bar: LinearLayout,
    private val location: TextView,
    private val spoken: TextView,
    private val articles: TextView,
    private val flow: Ref.ObjectRef<StockAuditFlow?>,
    private val countId: String,
    private val name: String,
) : StockAuditFlow.Host {
    override fun onStage(stage: StockAuditFlow.Stage) {
        // Stages that arrive after the user has left the stock count screen are dropped, so they
        // never draw over another screen.
        if (activity.currentScreen == "stock_count") {
            runStockCountRender(
                bubble, status, activity, lastStage, footer, progressLabel, bar, location,
                spoken, articles, flow, countId, name, stage,
            )
        }
    }

    override suspend fun post(text: String?, event: String?, purpose: String?): StockAuditFlow.Turn? {
        // Only non-null arguments become keys, so the body is an empty object when all three are
        // null.
        val body = JSONObject().apply {
            if (text != null) put("text", text)
            if (event != null) put("event", event)
            if (purpose != null) put("purpose", purpose)
        }
        return activity.postStockTurn(countId, body)
    }

    override suspend fun postMedia(file: File, kind: String, purpose: String?): StockAuditFlow.Turn? =
        activity.postStockMedia(countId, file, kind, purpose)

    override suspend fun takePhoto(file: File, beforeCapture: suspend () -> Unit): String? {
        if (!activity.isMockGlasses()) return GlassesBridge.capturePhoto(file, beforeCapture = beforeCapture)
        val cap = activity.captureWithDevice(true) ?: return "No photo taken."
        // renameTo can fail, for example across file systems, so copying then deleting is the
        // fallback, and a failure there becomes the error message.
        if (!cap.renameTo(file)) {
            runCatching { cap.copyTo(file, overwrite = true); cap.delete() }.onFailure { return "Couldn't save the photo." }
        }
        return null
    }

    override suspend fun recordVideo(file: File, seconds: Int): String? {
        if (activity.isMockGlasses()) {
            val cap = activity.captureWithDevice(false) ?: return "No video taken."
            if (!cap.renameTo(file)) {
                runCatching { cap.copyTo(file, overwrite = true); cap.delete() }.onFailure { return "Couldn't save the video." }
            }
            return null
        }
        // Real glasses: record until the time runs out or the recording is stopped early, then collect the file.
        val early = CompletableDeferred<Unit>()
        // A non-null result from startRecording is an error message, returned before any waiting.
        GlassesBridge.startRecording(file) { early.complete(Unit) }?.let { return it }
        // Waits at most seconds times 1000 ms, so 10 gives 10000 ms; an early stop ends the wait
        // sooner, and a timeout is not treated as an error.
        withTimeoutOrNull(seconds * 1000L) { early.await() }
        val rec = GlassesBridge.stopRecording() ?: return "No video came through."
        // The bridge may hand back a file at another path, which is then moved to file.
        if (rec.absolutePath != file.absolutePath) {
            runCatching { rec.copyTo(file, overwrite = true); rec.delete() }.onFailure { return "Couldn't save the video." }
        }
        return null
    }

    /**
     * Names join the first eight characters of countId, the current time in milliseconds and the
     * extension.
     */
    override fun newFile(extension: String): File =
        File(activity.cacheDir, "stock_${countId.take(8)}_${System.currentTimeMillis()}.$extension")

    // One sound player for the whole count rather than a new one per capture.
    private val shutterSound by lazy { MediaActionSound() }

    override fun shutter() {
        // Failures from the sound player are swallowed, so a missing click never breaks a capture.
        runCatching { shutterSound.play(MediaActionSound.SHUTTER_CLICK) }
    }
}
