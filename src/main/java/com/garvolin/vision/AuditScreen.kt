package com.garvolin.vision

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/* ── Area audit: the audits screen, the audit screen and the photo upload ── */

private val warn = Color.rgb(0xb0, 0x1c, 0x1c)

/** The reminder's tap (AuditReminders.EXTRA_OPEN = OPEN_AUDITS) opens the audits screen. */
internal fun MainActivity.openFrom(intent: Intent?) {
    if (intent?.getStringExtra(AuditReminders.EXTRA_OPEN) == AuditReminders.OPEN_AUDITS && currentScreen != "sign_in") showAudits()
}

private fun MainActivity.screen(column: LinearLayout) {
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })
}

private fun MainActivity.column() = LinearLayout(this).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
}

/** The server's area audits with their due state; each one starts its audit. */
internal fun MainActivity.showAudits() {
    currentScreen = "audits"
    val column = column()
    column.addView(text("Area audits", 26f, bold = true))
    column.addView(text("Walk an area and photograph what each prompt asks for.", 15f, inkMuted).apply {
        setPadding(0, dpi(4), 0, dpi(20))
    })
    val status = text("Loading the audits…", 15f, inkMuted)
    column.addView(status)
    val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    column.addView(list)
    column.addView(secondaryButton("Back home") { showHome() },
        LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(20) })
    screen(column)

    val (base, token) = server() ?: return
    launch {
        val audits = runCatching { withContext(Dispatchers.IO) { fetchAreaAudits(base, token) } }
        if (currentScreen != "audits") return@launch
        val items = audits.getOrElse {
            status.text = "Couldn't load the audits from $base."
            return@launch
        }
        status.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        status.text = "No area audits on the server."
        items.forEach { item ->
            list.addView(primaryButton("Audit ${item.area}") { startAuditFlow(item) },
                LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(8) })
            val due = item.nextDueAt.take(10)
            list.addView(when (item.dueState) {
                "overdue" -> text("Overdue since $due", 14f, warn, true)
                "due_soon" -> text("Due soon, by $due", 14f, warn)
                else -> text("Next due $due", 14f, inkMuted)
            }.apply { setPadding(dpi(4), 0, 0, dpi(8)) })
        }
    }
}

/** GET /api/audits?type=all, the list the reminders read too. Blocking. */
private fun MainActivity.fetchAreaAudits(base: String, token: String): List<MainActivity.AuditItem> {
    val conn = URL(base.trimEnd('/') + "/api/audits?type=all").openConnection() as HttpURLConnection
    var completed = false
    try {
        conn.connectTimeout = 10_000
        conn.readTimeout = 15_000
        conn.setRequestProperty("Authorization", "Bearer $token")
        val code = conn.responseCode
        if (code == 401 || code == 403) onAuthRevoked()
        if (code != 200) throw IOException("HTTP $code from /api/audits")
        val body = conn.inputStream.bufferedReader().use { it.readText() }
        completed = true
        val audits = JSONObject(body).optJSONArray("audits") ?: return emptyList()
        return (0 until audits.length()).map { audits.getJSONObject(it) }.map {
            val prompts = it.optJSONArray("prompts")
            MainActivity.AuditItem(
                id = it.optString("id"),
                area = it.optString("area"),
                prompts = (0 until (prompts?.length() ?: 0)).map { i -> prompts!!.getString(i) },
                dueState = it.optString("due_state"),
                nextDueAt = it.optString("next_due_at"),
            )
        }
    } finally {
        conn.finish(completed)
    }
}

/** The "audit" screen: runs [AuditFlow] for [item] through [AuditFlowHost]. */
fun MainActivity.startAuditFlow(item: MainActivity.AuditItem) {
    val voice = voice ?: return
    currentScreen = "audit"
    val column = column()
    column.addView(text("AREA AUDIT", 12f, inkMuted, true))
    column.addView(text(item.area, 26f, bold = true).apply { setPadding(0, dpi(4), 0, dpi(16)) })
    val progress = text("", 13f, inkMuted, true)
    column.addView(progress)
    val dots = LinearLayout(this).apply { setPadding(0, dpi(8), 0, dpi(16)) }
    column.addView(dots)
    val stageTitle = text("Getting ready…", 22f, bold = true)
    column.addView(stageTitle)
    val stageHint = text("", 15f, inkMuted).apply { setPadding(0, dpi(6), 0, dpi(16)) }
    column.addView(stageHint)
    val thumbs = GridLayout(this).apply { columnCount = 3 }
    column.addView(thumbs)
    val footer = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(0, dpi(16), 0, 0)
    }
    column.addView(footer)
    screen(column)

    val flow = Ref.ObjectRef<AuditFlow?>()
    val host = AuditFlowHost(this, footer, stageTitle, stageHint, progress, dots, thumbs, flow, item)
    // Mock glasses still listen and take button presses; only their photos come from the phone.
    flow.element = AuditFlow(voice, GlassesBridge.isRegistered(), AuditFlow.Area(item.id, item.area, item.prompts), host, phrases())
    launch { AuditFlowRunner(flow)() }
}

/** Draws one stage of the audit; the buttons send their commands to the running flow. */
internal fun startAuditFlowRender(
    footer: LinearLayout,
    stageTitle: TextView,
    stageHint: TextView,
    progress: TextView,
    activity: MainActivity,
    dots: LinearLayout,
    thumbs: GridLayout,
    flow: Ref.ObjectRef<AuditFlow?>,
    item: MainActivity.AuditItem,
    stage: AuditFlow.Stage,
) {
    fun showPhotos(index: Int, total: Int, photos: List<File>) {
        progress.text = "PHOTO ${minOf(index + 1, total)} OF $total"
        dots.removeAllViews()
        repeat(total) { i ->
            dots.addView(View(activity).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i < photos.size) activity.inkMuted else Color.rgb(0xdd, 0xe1, 0xe5))
                }
            }, LinearLayout.LayoutParams(activity.dpi(10), activity.dpi(10)).apply { marginEnd = activity.dpi(6) })
        }
        // Thumbnails are redrawn only when the set of photos changed.
        if (thumbs.tag == photos) return
        thumbs.tag = photos
        thumbs.removeAllViews()
        val size = activity.dpi(96)
        photos.forEach { file ->
            val bitmap = file.inputStream().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = 4 }) }
            thumbs.addView(ImageView(activity).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.rgb(0xdd, 0xe1, 0xe5))
                setImageBitmap(bitmap)
            }, GridLayout.LayoutParams().apply {
                width = size
                height = size
                setMargins(0, 0, activity.dpi(6), activity.dpi(6))
            })
        }
    }
    fun button(label: String, primary: Boolean = false, onClick: () -> Unit) = footer.addView(
        if (primary) activity.primaryButton(label, onClick) else activity.secondaryButton(label, onClick),
        LinearLayout.LayoutParams(-1, -2),
    )
    fun send(command: AuditFlow.Command) = flow.element?.send(command)

    footer.removeAllViews()
    // Sending and after: the stage has no photos to show.
    if (stage == AuditFlow.Stage.Uploading || stage is AuditFlow.Stage.Done || stage is AuditFlow.Stage.Failed) {
        progress.text = ""
        dots.removeAllViews()
        thumbs.removeAllViews()
        thumbs.tag = null
    }
    when (stage) {
        AuditFlow.Stage.Connecting -> {
            stageTitle.text = "Connecting to your glasses…"
            stageHint.text = ""
        }
        is AuditFlow.Stage.Framing -> {
            showPhotos(stage.index, stage.total, stage.photos)
            stageTitle.text = stage.prompt.replaceFirstChar { it.uppercase() }
            stageHint.text = if (stage.listening) "Listening. Say \"snap\" or press the glasses' button; \"retake\" redoes the last photo."
            else "Tap Snap when it is in view."
            button("Snap", primary = true) { send(AuditFlow.Command.SNAP) }
            if (stage.photos.isNotEmpty()) button("Retake") { send(AuditFlow.Command.RETAKE) }
            button("Cancel") { send(AuditFlow.Command.CANCEL) }
        }
        is AuditFlow.Stage.Snapping -> {
            showPhotos(stage.index, stage.total, stage.photos)
            stageHint.text = "Taking the photo…"
        }
        AuditFlow.Stage.Uploading -> {
            stageTitle.text = "Sending the photos…"
            stageHint.text = ""
        }
        is AuditFlow.Stage.Done -> {
            stageTitle.text = "Audit sent"
            stageHint.text = stage.message
            button("Back home", primary = true) { activity.showHome() }
        }
        is AuditFlow.Stage.Failed -> {
            stageTitle.text = stage.message
            stageHint.text = ""
            button("Audit again", primary = true) { activity.startAuditFlow(item) }
            button("Back home") { activity.showHome() }
        }
    }
}

/**
 * Sends the audit's photos (POST /api/audits/photos, multipart) and returns what to say: the
 * server's message, or why it failed. A 401 or 403 sends the operator back to sign-in.
 */
suspend fun MainActivity.uploadAuditPhotos(auditId: String, photos: List<File>): String {
    val (base, token) = server() ?: return "You're signed out, so the photos stay on the phone."
    return withContext(Dispatchers.IO) {
        val boundary = "garvolin${System.currentTimeMillis()}"
        val conn = openMultipartPost(base.trimEnd('/') + "/api/audits/photos", token, boundary)
        var completed = false
        try {
            conn.outputStream.buffered().use { out ->
                fun line(s: String = "") = out.write("$s\r\n".toByteArray())
                line("--$boundary")
                line("Content-Disposition: form-data; name=\"audit_id\"")
                line()
                line(auditId)
                photos.forEach { file ->
                    line("--$boundary")
                    line("Content-Disposition: form-data; name=\"photo\"; filename=\"${file.name}\"")
                    line("Content-Type: image/jpeg")
                    line()
                    file.inputStream().use { it.copyTo(out) }
                    line()
                }
                line("--$boundary--")
            }
            val code = conn.responseCode
            if (code == 401 || code == 403) {
                uploadAuditPhotosAuthRevoked()
                return@withContext "The server signed you out, so the photos weren't sent."
            }
            if (code !in 200..299) return@withContext "The server didn't take the photos; it answered $code."
            val answer = JSONObject(conn.inputStream.bufferedReader().use { it.readText() })
            completed = true
            photos.forEach { it.delete() }
            answer.optString("message").ifBlank { "The photos are sent." }
        } catch (e: IOException) {
            "I couldn't reach the server, so the photos weren't sent."
        } finally {
            conn.finish(completed)
        }
    }
}
