package com.garvolin.vision

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The "Record process" screen: the flow's state, the category buttons, the name and a timer. */
internal fun MainActivity.showRecord() {
    val voice = voice ?: return
    currentScreen = "record"
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
    }
    column.addView(text("Record process", 26f, bold = true))
    val state = text("", 20f).apply { setPadding(0, dpi(16), 0, dpi(4)) }
    val name = text("", 15f, inkMuted)
    val timer = text("", 40f, bold = true).apply { setPadding(0, dpi(12), 0, dpi(12)) }
    val controls = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    listOf(state, name, timer, controls).forEach { column.addView(it) }
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })

    var ticking: Job? = null
    lateinit var flow: RecordFlow
    fun button(label: String, primary: Boolean = false, onClick: () -> Unit) =
        controls.addView(if (primary) primaryButton(label, onClick) else secondaryButton(label, onClick), LinearLayout.LayoutParams(-1, -2))

    flow = RecordFlow(this, voice, phrases()) { stage ->
        if (currentScreen != "record") return@RecordFlow
        ticking?.cancel()
        controls.removeAllViews()
        timer.text = ""
        when (stage) {
            RecordFlow.Stage.Connecting -> state.text = "Connecting to your glasses…"
            is RecordFlow.Stage.AskingCategory -> {
                state.text = "What kind of work is it?"
                stage.categories.forEach { c -> button(c.label) { flow.send(c.label) } }
                button("Cancel") { flow.send(RecordFlow.CANCEL) }
            }
            is RecordFlow.Stage.AskingName -> {
                state.text = "What is it called?"
                name.text = stage.category.label
                button("Cancel") { flow.send(RecordFlow.CANCEL) }
            }
            is RecordFlow.Stage.Recording -> {
                state.text = "Recording"
                name.text = "${stage.name} · ${stage.category.label}"
                ticking = launch {
                    while (true) {
                        val seconds = (System.currentTimeMillis() - stage.startedAt) / 1000
                        timer.text = "%d:%02d".format(seconds / 60, seconds % 60)
                        delay(1_000)
                    }
                }
                button("Stop", primary = true) { flow.stop() }
                button("Record again") { flow.send(RecordFlow.AGAIN) }
                button("Cancel") { flow.send(RecordFlow.CANCEL) }
            }
            is RecordFlow.Stage.Uploading -> state.text = "Uploading…"
            is RecordFlow.Stage.Done -> {
                state.text = stage.message
                button("Back home", primary = true) { showHome() }
            }
            is RecordFlow.Stage.Failed -> {
                state.text = stage.message
                button("Back home", primary = true) { showHome() }
            }
        }
    }
    launch { runRecordFlow(flow) }
}

/**
 * Finishes the recording's live upload; when the server can't take it now, the queue sends it
 * later. Returns the line to speak.
 */
internal suspend fun MainActivity.uploadFlowRecording(
    file: File,
    name: String,
    fields: Map<String, String>,
    live: VideoUploader.LiveUpload,
): String {
    val result = withContext(Dispatchers.IO) { live.finish(fields) }
    return when {
        result.ok -> {
            file.delete()
            phrases().line("record.uploaded")
        }
        result.code == 401 || result.code == 403 -> {
            uploadFlowRecordingAuthRevoked()
            phrases().line("record.upload_failed")
        }
        result.retryable -> {
            uploadQueue?.add(file, name, fields, live)
            phrases().line("record.queued")
        }
        else -> phrases().line("record.upload_failed")
    }
}
