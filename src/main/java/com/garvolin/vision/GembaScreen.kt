package com.garvolin.vision

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

private const val WALKS = "gemba_walks"
private const val SCREEN = "gemba"

/** The Gemba walks the server has, one button each. */
fun MainActivity.showGembaWalks() {
    currentScreen = WALKS
    val column = screenColumn("Gemba walks")
    val status = text("Loading the walks…", 15f, inkMuted).apply { setPadding(0, dpi(4), 0, dpi(16)) }
    column.addView(status)
    val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    column.addView(list)
    column.addView(secondaryButton("Back home") { showHome() }, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(16) })
    val (base, token) = server() ?: return
    launch {
        val answer = runCatching { withContext(Dispatchers.IO) { httpPost(base, "/api/gemba/walks", JSONObject(), token) } }
        if (currentScreen != WALKS) return@launch
        val walks = answer.getOrNull()?.optJSONArray("walks")
        if (walks == null) {
            status.text = "Couldn't load the walks from the server."
            return@launch
        }
        status.text = if (walks.length() == 0) "No walks to do." else "Pick the process to walk."
        for (i in 0 until walks.length()) {
            val w = walks.getJSONObject(i)
            val walk = GembaFlow.Walk(w.getString("audit_id"), w.getString("name"), w.optInt("step_count"))
            list.addView(primaryButton(walk.name) { startGembaWalk(walk) }, LinearLayout.LayoutParams(-1, -2))
            list.addView(text("${walk.stepCount} steps", 13f, inkMuted).apply { setPadding(0, 0, 0, dpi(8)) })
        }
    }
}

/** Runs one walk: on the glasses, or on the phone camera with mock glasses. */
fun MainActivity.startGembaWalk(walk: GembaFlow.Walk) {
    currentScreen = SCREEN
    val useGlasses = !isMockGlasses()
    val column = screenColumn("Gemba walk")
    column.addView(text(walk.name, 24f, bold = true).apply { setPadding(0, dpi(4), 0, dpi(8)) })
    val status = text("", 15f, inkMuted)
    val timer = text("", 40f, bold = true).apply { setPadding(0, dpi(16), 0, dpi(16)) }
    val footer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    column.addView(status)
    column.addView(timer)
    column.addView(footer, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(16) })
    lateinit var flow: GembaFlow
    var ticking: Job? = null
    val host = object : GembaFlow.Host {
        override fun onStage(stage: GembaFlow.Stage) {
            if (currentScreen != SCREEN) return
            ticking?.cancel()
            timer.visibility = View.GONE
            footer.removeAllViews()
            status.text = when (stage) {
                GembaFlow.Stage.Connecting -> "Connecting to your glasses…"
                is GembaFlow.Stage.Recording -> "Recording"
                GembaFlow.Stage.Uploading -> "Sending the walk…"
                is GembaFlow.Stage.Done -> stage.message
                is GembaFlow.Stage.Failed -> stage.message
            }
            if (stage is GembaFlow.Stage.Recording) {
                timer.visibility = View.VISIBLE
                ticking = launch {
                    while (true) {
                        val sec = (System.currentTimeMillis() - stage.startedAt) / 1000
                        timer.text = "%d:%02d".format(sec / 60, sec % 60)
                        delay(1000)
                    }
                }
                // On the phone the camera app has its own stop.
                if (useGlasses) footer.addView(primaryButton("Stop") { flow.stop() }, LinearLayout.LayoutParams(-1, -2))
            }
            if (stage is GembaFlow.Stage.Done || stage is GembaFlow.Stage.Failed)
                footer.addView(secondaryButton("Back home") { showHome() }, LinearLayout.LayoutParams(-1, -2))
        }

        override suspend fun recordWithDevice(): File? = captureWithDevice(false)

        override fun newVideoFile(): File = File(cacheDir, "gemba_${walk.auditId.take(8)}_${System.currentTimeMillis()}.mp4")

        override suspend fun upload(result: GembaFlow.Result): String = uploadGembaWalk(walk, result)
    }
    flow = GembaFlow(voice!!, useGlasses, walk, host, phrases())
    launch { runGembaFlow(flow) }
}

/** Sends the walk's video and transcript; returns the server's reply to speak, or why it failed. */
internal suspend fun MainActivity.uploadGembaWalk(walk: GembaFlow.Walk, result: GembaFlow.Result): String {
    val (base, token) = server() ?: return "You're signed out. Sign in and record the walk again."
    return try {
        val reply = withContext(Dispatchers.IO) { postWalk(base, token, walk, result) }
        result.file.delete()
        reply.optString("message").ifBlank { phrases().line("gemba.sent") }
    } catch (e: IOException) {
        "I couldn't send the walk: ${e.message}. Please record it again."
    }
}

/** One multipart POST: the walk's id, the transcript and the video. Blocking. */
private fun MainActivity.postWalk(base: String, token: String, walk: GembaFlow.Walk, result: GembaFlow.Result): JSONObject {
    val boundary = "gemba${System.nanoTime()}"
    fun field(name: String, value: String) =
        "--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n"
    val head = (field("audit_id", walk.auditId) + field("transcript", result.transcript) +
        "--$boundary\r\nContent-Disposition: form-data; name=\"video\"; filename=\"${result.file.name}\"\r\n" +
        "Content-Type: video/mp4\r\n\r\n").toByteArray()
    val tail = "\r\n--$boundary--\r\n".toByteArray()
    val conn = openMultipartPost(base.trimEnd('/') + "/api/gemba/upload", token, boundary)
    var completed = false
    try {
        conn.setFixedLengthStreamingMode(head.size + result.file.length() + tail.size)
        conn.outputStream.use { out ->
            out.write(head)
            result.file.inputStream().use { it.copyTo(out) }
            out.write(tail)
        }
        val code = conn.responseCode
        if (code == 401 || code == 403) uploadGembaWalkAuthRevoked()
        if (code !in 200..299) throw IOException("HTTP $code")
        val answer = conn.inputStream.bufferedReader().use { it.readText() }
        completed = true
        return JSONObject(answer)
    } finally {
        conn.finish(completed)
    }
}

private fun MainActivity.screenColumn(heading: String): LinearLayout {
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
    }
    column.addView(text(heading.uppercase(), 12f, inkMuted, true))
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })
    return column
}
