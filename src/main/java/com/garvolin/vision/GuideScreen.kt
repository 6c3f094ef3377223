/*
 * Lists the server's training processes as buttons, loads the chosen guide, builds the guide
 * screen and hands it to GuideFlow, then chains straight into any next guide the flow picked. It
 * also holds the server calls a guide makes: a question whose answer streams back as JSON lines,
 * and a photo check of a step's work. MainActivity.currentScreen is read after each slow load so
 * that a late result does not draw over a screen the operator has left. flowJob holds the running
 * guide, and a new startGuide cancels and waits for the old one before it loads anything. showStep
 * redraws, for one step index, the views that startGuide built.
 */
package com.garvolin.vision

import android.graphics.Color
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// The training guide: the process list, the "guide" screen and the server calls GuideFlow makes.

private fun MainActivity.column() = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
}

/**
 * Replaces the whole content view with a white ScrollView around the column, so the previous
 * screen's views are dropped.
 */
private fun MainActivity.show(column: LinearLayout) = setContentView(ScrollView(this).apply {
    setBackgroundColor(Color.WHITE)
    addView(column)
})

/**
 * id and name are required, and getString throws a JSONException when either is absent;
 * category_label and step_count fall back to an empty string and 0.
 */
private fun processOf(o: JSONObject) =
    MainActivity.ProcessItem(o.getString("id"), o.getString("name"), o.optString("category_label"), o.optInt("step_count"))

/** The server's processes, one button each; a tap starts its guide. */
fun MainActivity.showTraining() {
    // Without a stored server address and token, nothing is drawn and the call just returns.
    val (base, token) = server() ?: return
    // Set before the request so that the check after it can tell whether the operator has moved
    // on.
    currentScreen = "training"
    val column = column()
    column.addView(text("Training", 26f, bold = true))
    val status = text("Loading the processes…", 15f, inkMuted).apply { setPadding(0, dpi(4), 0, dpi(20)) }
    column.addView(status)
    val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    column.addView(list, LinearLayout.LayoutParams(-1, -2))
    column.addView(secondaryButton("Back home") { showHome() }, LinearLayout.LayoutParams(-1, -2))
    show(column)
    // Runs on the activity's MainScope, so the views can be touched once withContext hands back.
    launch {
        // Network errors and the non-2xx throws of httpPost land in the Result, not in the
        // coroutine.
        val answer = runCatching { withContext(Dispatchers.IO) { httpPost(base, "/api/processes", JSONObject(), token) } }
        // The operator left while the request was out; these views are no longer on screen, so the
        // answer is dropped.
        if (currentScreen != "training") return@launch
        // A failed request and an answer without a "processes" array both end here with the error
        // text.
        val all = answer.getOrNull()?.optJSONArray("processes")
            ?: return@launch run { status.text = "Couldn't reach the server at $base." }
        status.text = if (all.length() == 0) "There are no guides yet." else "Pick a process to train on."
        for (i in 0 until all.length()) {
            val process = processOf(all.getJSONObject(i))
            list.addView(primaryButton(process.name) { startGuide(process) }, LinearLayout.LayoutParams(-1, -2))
            // For example, step_count 1 reads "1 step" and 3 reads "3 steps".
            list.addView(text("${process.categoryLabel} · ${process.stepCount} step${if (process.stepCount == 1) "" else "s"}", 13f, inkMuted).apply {
                setPadding(0, 0, 0, dpi(12))
            })
        }
    }
}

/** Loads the guide of [process], shows the "guide" screen and walks it; a chosen next guide follows. */
fun MainActivity.startGuide(process: MainActivity.ProcessItem) {
    // Both the server credentials and the voice are needed; without either no guide starts.
    val (base, token) = server() ?: return
    val voice = voice ?: return
    // Captured before flowJob is replaced, so the new coroutine can wait for the old one to
    // finish.
    val previous = flowJob
    // flowJob points at the new job at once, so leaveFlow can cancel it even while it is still
    // waiting or loading.
    flowJob = launch {
        // The guide before lets go of the glasses first.
        previous?.cancelAndJoin()
        val json = runCatching {
            withContext(Dispatchers.IO) { httpPost(base, "/api/guides/get", JSONObject().put("process_id", process.id), token) }
        }.getOrElse { toast("Couldn't load ${process.name}."); return@launch }
        val steps = json.getJSONArray("steps")
        // "next" is optional; without it the guide offers no follow-up.
        val next = json.optJSONArray("next") ?: JSONArray()
        // The guide's id is taken from the answer's process_id, not from the process that was
        // asked for.
        val guide = GuideFlow.Guide(
            json.getString("process_id"), json.getString("name"),
            (0 until steps.length()).map { steps.getJSONObject(it) }.map {
                GuideFlow.Step(it.getString("title"), it.optString("description"), it.optString("safety_notes"),
                    it.optString("quality_checks"), it.optString("prompt"))
            },
            (0 until next.length()).map { processOf(next.getJSONObject(it)) }
                .map { GuideFlow.Next(it.id, it.name, it.categoryLabel, it.stepCount) },
        )

        // Marked as the guide screen only once the guide has loaded, so a failed load leaves
        // currentScreen unchanged.
        currentScreen = "guide"
        val column = column()
        column.addView(text(guide.name, 22f, bold = true))
        val progressLabel = text("", 13f, inkMuted).apply { setPadding(0, dpi(4), 0, dpi(8)) }
        column.addView(progressLabel)
        // One segment per step.
        val progressBar = LinearLayout(this@startGuide)
        // Each segment has zero width and weight 1, so all segments share the bar equally; with
        // ten steps each gets a tenth, less its margins.
        guide.steps.forEach { _ ->
            progressBar.addView(View(this@startGuide), LinearLayout.LayoutParams(0, dpi(6), 1f).apply {
                setMargins(dpi(2), 0, dpi(2), 0)
            })
        }
        column.addView(progressBar, LinearLayout.LayoutParams(-1, -2))
        val stepTitle = text("", 20f, bold = true).apply { setPadding(0, dpi(20), 0, dpi(8)) }
        val stepBody = text("", 16f)
        val stepNotes = text("", 14f, inkMuted).apply { setPadding(0, dpi(8), 0, 0) }
        // Hidden until showStep is given a non-null note.
        val noteCard = text("", 15f).apply {
            setPadding(dpi(12), dpi(12), dpi(12), dpi(12))
            setBackgroundColor(Color.rgb(0xe8, 0xf1, 0xf8))
            visibility = View.GONE
        }
        val listening = text("", 14f, inkMuted).apply { setPadding(0, dpi(16), 0, dpi(8)) }
        val controls = LinearLayout(this@startGuide).apply { orientation = LinearLayout.VERTICAL }
        listOf(stepTitle, stepBody, stepNotes).forEach { column.addView(it) }
        column.addView(noteCard, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(16) })
        column.addView(listening)
        column.addView(controls, LinearLayout.LayoutParams(-1, -2))
        show(column)

        // The host gets every view of the screen, the guide, the process and the operator's
        // language, plus two new mutable holders (an Int and a nullable String) made fresh for
        // each guide.
        val host = GuideStepHost(this@startGuide, progressBar, progressLabel, stepTitle, stepBody, stepNotes, noteCard,
            listening, controls, guide, process, voice.language, Ref.IntRef(), Ref.ObjectRef<String?>())
        // Whether the glasses are registered is read once here and passed in as a plain value.
        val flow = GuideFlow(voice, GlassesBridge.isRegistered(), guide, host, phrases(), Fillers(phrases()))
        // The step buttons, tagged with their command so showStep can find them.
        fun control(label: String, command: GuideFlow.Command, primary: Boolean = false) =
            (if (primary) primaryButton(label) { flow.send(command) } else secondaryButton(label) { flow.send(command) })
                .apply { tag = command }
        controls.addView(control("Next", GuideFlow.Command.NEXT, primary = true), LinearLayout.LayoutParams(-1, -2))
        val row = LinearLayout(this@startGuide)
        // Back, Repeat and Check share one row at equal weight under the full-width Next.
        listOf("Back" to GuideFlow.Command.BACK, "Repeat" to GuideFlow.Command.REPEAT, "Check" to GuideFlow.Command.CHECK)
            .forEach { (label, command) ->
                row.addView(control(label, command), LinearLayout.LayoutParams(0, -2, 1f).apply {
                    setMargins(dpi(2), 0, dpi(2), 0)
                })
            }
        controls.addView(row, LinearLayout.LayoutParams(-1, -2))
        controls.addView(control("End training", GuideFlow.Command.END), LinearLayout.LayoutParams(-1, -2))

        // Suspends until the guide ends; chosenNext is read only after that.
        flow.run()
        // The new startGuide finds this job in flowJob and cancels and joins it; this coroutine
        // has nothing left to run after the call, so the next guide loads once it completes.
        flow.chosenNext?.let { startGuide(asProcess(it)) }
    }
}

/** Draws step [index] of [guide] on the "guide" screen. */
internal fun showStep(
    guide: GuideFlow.Guide, progressLabel: TextView, progressBar: LinearLayout, activity: MainActivity,
    stepTitle: TextView, stepBody: TextView, stepNotes: TextView, noteCard: TextView, listeningLabel: TextView,
    controls: LinearLayout, index: Int, note: String?, listening: Boolean,
) {
    // index must lie within guide.steps; an index out of range throws IndexOutOfBoundsException.
    val step = guide.steps[index]
    val phrases = activity.phrases()
    // The index is zero-based but shown one-based: index 0 of 5 steps reads "Step 1 of 5".
    progressLabel.text = "Step ${index + 1} of ${guide.steps.size}"
    // The steps up to this one filled in.
    for (i in 0 until progressBar.childCount) {
        progressBar.getChildAt(i).setBackgroundColor(if (i <= index) activity.accent else Color.rgb(0xdd, 0xe1, 0xe6))
    }
    stepTitle.text = step.title
    stepBody.text = step.description
    // Blank safety or quality notes are left out; with both present they sit on two lines, and
    // with neither the text is empty.
    stepNotes.text = listOfNotNull(
        step.safetyNotes.takeIf { it.isNotBlank() }?.let { phrases.line("guide.safety", it) },
        step.qualityChecks.takeIf { it.isNotBlank() }?.let { phrases.line("guide.check", it) },
    ).joinToString("\n")
    noteCard.text = note.orEmpty()
    // Visibility follows null only, so a blank note still shows the card.
    noteCard.visibility = if (note == null) View.GONE else View.VISIBLE
    listeningLabel.text = if (listening) "Listening… say next, back, repeat or check, or ask a question." else ""
    // Back is disabled on the first step; the button is found by the command tag set in
    // startGuide, and when no such button exists nothing changes.
    controls.findViewWithTag<View>(GuideFlow.Command.BACK)?.isEnabled = index > 0
}

/** A guide offered next, as a process to start. */
fun MainActivity.asProcess(next: GuideFlow.Next) =
    MainActivity.ProcessItem(next.id, next.name, next.categoryLabel, next.stepCount)

/** Stops the flow on show (which lets go of the glasses), hushes the voice and goes home. */
fun MainActivity.leaveFlow() {
    // cancel does not wait, so home is drawn straight away while the flow's cancellation runs.
    flowJob?.cancel()
    flowJob = null
    voice?.stopSpeaking()
    showHome()
}

/**
 * Asks the server about step [stepIndex]. Its answer streams as lines of JSON, `{"sentence": ...}` or
 * `{"action": ...}`, each passed on as it comes. Returns the whole answer, or null on failure.
 */
suspend fun MainActivity.askAboutStep(
    processId: String, stepIndex: Int, question: String, language: OperatorLanguage,
    history: List<Pair<String, String>>, onSentence: (String) -> Unit, onAction: (String) -> Unit,
): String? {
    // With no stored server the answer is null, the same as a network failure.
    val (base, token) = server() ?: return null
    // The history goes out in list order as an array of {question, answer} objects.
    val body = JSONObject().put("process_id", processId).put("step_index", stepIndex).put("question", question)
        .put("language", language.code)
        .put("history", JSONArray(history.map { JSONObject().put("question", it.first).put("answer", it.second) }))
    // The whole exchange runs on the IO dispatcher, and onSentence and onAction are called there
    // too, so callbacks that touch views must hand over to the main thread.
    return withContext(Dispatchers.IO) {
        // Any exception while connecting, writing, reading or parsing a line makes the result
        // null.
        runCatching {
            // A connection of its own rather than httpPost, because the answer is read line by
            // line as it arrives instead of as one JSON document.
            val conn = URL(base.trimEnd('/') + "/api/guides/ask").openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 10_000
                // The read timeout applies to each read, so a long answer keeps going as long as
                // lines keep coming.
                conn.readTimeout = 30_000
                conn.setRequestProperty("Content-Type", "application/json")
                conn.setRequestProperty("Authorization", "Bearer $token")
                conn.outputStream.use { it.write(body.toString().toByteArray()) }
                val code = conn.responseCode
                // A revoked token sends the operator to sign-in, and this call still falls through
                // to null below.
                if (code == 401 || code == 403) onAuthRevoked()
                if (code !in 200..299) return@runCatching null
                val answer = StringBuilder()
                conn.inputStream.bufferedReader().useLines { lines ->
                    for (line in lines) {
                        // Checks for cancellation between lines, so cancelling the caller stops
                        // the read mid-stream.
                        ensureActive()
                        if (line.isBlank()) continue
                        val item = JSONObject(line)
                        item.optString("sentence").takeIf { it.isNotBlank() }?.let {
                            // Sentences are joined with single spaces: "Tighten it." then "Check
                            // torque." give "Tighten it. Check torque."
                            answer.append(if (answer.isEmpty()) "" else " ").append(it)
                            onSentence(it)
                        }
                        // A line may carry both keys; its sentence is passed on before its action.
                        item.optString("action").takeIf { it.isNotBlank() }?.let(onAction)
                    }
                }
                // An answer made only of actions, with no sentences, returns null.
                answer.toString().ifBlank { null }
            } finally {
                // Always disconnected here, unlike httpPost, which leaves a completed connection
                // open.
                conn.disconnect()
            }
        }.getOrNull()
    }
}

/**
 * Photographs the work of step [stepIndex] (the glasses' camera with [camera]'s cues, the phone's in
 * mock mode) and sends it with [question] to the server. Returns what it saw, or null on failure.
 */
suspend fun MainActivity.checkStep(
    processId: String, stepIndex: Int, question: String?, language: OperatorLanguage,
    camera: CameraTalk, onSnapped: () -> Unit,
): String? {
    // No stored server means null before any photo is taken.
    val (base, token) = server() ?: return null
    // In mock mode the phone camera takes the photo, and a cancelled or refused capture ends the
    // check with null.
    val photo = if (isMockGlasses()) captureWithDevice(true) ?: return null
    else File(cacheDir, "check_${System.currentTimeMillis()}.jpg").also {
        // Any non-null result from camera.around means there is no photo to send, and the check
        // returns null.
        if (camera.around { ready -> checkStepPhoto(it, ready) } != null) return null
    }
    // Called once the photo exists and before the upload starts.
    onSnapped()
    return withContext(Dispatchers.IO) {
        try {
            // taken_at is the file's last-modified time in milliseconds; the photo goes as Base64
            // with no line breaks.
            val body = JSONObject().put("process_id", processId).put("step_index", stepIndex)
                .put("question", question).put("language", language.code).put("taken_at", photo.lastModified())
                .put("photo", Base64.encodeToString(photo.readBytes(), Base64.NO_WRAP))
            // httpPost exceptions and a blank or missing "answer" both become null.
            runCatching { httpPost(base, "/api/guides/check", body, token).optString("answer") }.getOrNull()?.ifBlank { null }
        } finally {
            // The photo is deleted whether or not the upload worked, including one taken by the
            // phone camera.
            photo.delete()
        }
    }
}
