package com.garvolin.vision

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/* ── Stock count: the storage audits grid, the count screen and the turn exchange ── */

/** The storage audits to count, two to a row; a tap starts or resumes a count. */
fun MainActivity.showStorageAudits() {
    currentScreen = "storage_audits"
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
    }
    column.addView(text("Stock count", 26f, bold = true))
    val message = text("Loading the storage audits…", 15f, inkMuted).apply { setPadding(0, dpi(4), 0, dpi(20)) }
    column.addView(message)
    val grid = GridLayout(this).apply { columnCount = 2 }
    column.addView(grid, LinearLayout.LayoutParams(-1, -2))
    column.addView(secondaryButton("Home") { showHome() }, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(20) })
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })
    val (base, token) = server() ?: return onAuthRevoked()
    launch {
        val items = runCatching { withContext(Dispatchers.IO) { fetchStorageAudits(base, token) } }.getOrNull()
        if (currentScreen != "storage_audits") return@launch
        if (items == null) {
            message.text = "Couldn't load the storage audits from $base."
            return@launch
        }
        message.text = if (items.isEmpty()) "There is nothing to count." else "Pick a storage audit to count."
        // Shared by every button: a count being opened holds off further taps.
        val counter = Ref.IntRef()
        items.forEachIndexed { index, item ->
            val label = "${item.name}\n${item.locations} location${if (item.locations == 1) "" else "s"}" + when (item.state) {
                "in_progress" -> " · carry on"
                "done" -> " · counted"
                else -> ""
            }
            val enabled = item.state != "done"
            val button = (if (enabled) primaryButton(label) {} else secondaryButton(label) {})
            button.setOnClickListener(StorageAuditClickListener(enabled, this@showStorageAudits, item, counter, index, items, grid, button))
            grid.addView(button, GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f),
            ).apply { width = 0; setMargins(dpi(4), dpi(4), dpi(4), dpi(4)) })
        }
    }
}

/** A tap on a storage audit: starts or resumes its count, then runs it. */
fun MainActivity.Companion.onStorageAuditClick(
    enabled: Boolean,
    activity: MainActivity,
    item: MainActivity.StorageAuditItem,
    counter: Ref.IntRef,
    index: Int,
    items: List<MainActivity.StorageAuditItem>,
    layout: GridLayout,
    button: MaterialButton,
    v: View?,
) {
    if (!enabled) return activity.toast("${item.name} is counted already.")
    if (counter.element > 0) return
    val (base, token) = activity.server() ?: return activity.onAuthRevoked()
    counter.element++
    val label = button.text
    button.text = "Opening…"
    activity.launch {
        val count = runCatching {
            withContext(Dispatchers.IO) { activity.postStockCount(base, item, JSONObject(), token) }
        }.getOrNull()
        counter.element--
        if (count == null) {
            button.text = label
            activity.toast("Couldn't open the count for ${item.name}.")
            return@launch
        }
        activity.runStockCount(count.getString("id"), item.name)
    }
}

/** The "stock_count" screen, with [StockAuditFlow] playing the count's turns through [StockCountHost]. */
fun MainActivity.runStockCount(countId: String, name: String) {
    val voice = voice ?: return
    currentScreen = "stock_count"
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
    }
    column.addView(text(name.uppercase(), 12f, inkMuted, true))
    val location = text("", 26f, bold = true).apply { setPadding(0, dpi(4), 0, 0) }
    val spoken = text("", 15f, inkMuted)
    val articles = text("", 17f).apply { setPadding(0, dpi(12), 0, dpi(12)) }
    val progressLabel = text("", 13f, inkMuted)
    val bar = LinearLayout(this).apply { setBackgroundColor(Color.rgb(0xe4, 0xe7, 0xeb)) }
    val bubble = text("", 20f).apply { setPadding(0, dpi(24), 0, dpi(8)) }
    val status = text("", 14f, inkMuted).apply { setPadding(0, 0, 0, dpi(20)) }
    val footer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    column.addView(location)
    column.addView(spoken)
    column.addView(articles)
    column.addView(progressLabel)
    column.addView(bar, LinearLayout.LayoutParams(-1, dpi(6)).apply { topMargin = dpi(4) })
    column.addView(bubble)
    column.addView(status)
    column.addView(footer, LinearLayout.LayoutParams(-1, -2))
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })
    val flow = Ref.ObjectRef<StockAuditFlow?>()
    val host = StockCountHost(
        this, bubble, status, Ref.ObjectRef<String?>(), footer, progressLabel, bar, location,
        spoken, articles, flow, countId, name,
    )
    // Mock glasses: the phone's camera and microphone, no glasses session.
    flow.element = StockAuditFlow(voice, !isMockGlasses(), null, host, phrases(), Fillers(phrases()))
    launch { StockCountFlowRunner(flow)() }
}

/** Draws one stage of the count; the footer is rebuilt only when the kind of stage changes. */
internal fun runStockCountRender(
    bubble: TextView,
    status: TextView,
    activity: MainActivity,
    lastStage: Ref.ObjectRef<String?>,
    footer: LinearLayout,
    progressLabel: TextView,
    bar: LinearLayout,
    location: TextView,
    spoken: TextView,
    articles: TextView,
    flow: Ref.ObjectRef<StockAuditFlow?>,
    countId: String,
    name: String,
    stage: StockAuditFlow.Stage,
) {
    val turn = when (stage) {
        is StockAuditFlow.Stage.Talking -> stage.turn
        is StockAuditFlow.Stage.Working -> stage.turn
        is StockAuditFlow.Stage.Paused -> stage.turn
        is StockAuditFlow.Stage.Done -> stage.turn
        else -> null
    }
    bubble.text = when (stage) {
        is StockAuditFlow.Stage.Talking -> stage.heard?.let { "“$it”" } ?: stage.turn.say
        is StockAuditFlow.Stage.Failed -> stage.message
        else -> turn?.say.orEmpty()
    }
    status.text = when (stage) {
        StockAuditFlow.Stage.Connecting -> "Connecting to your glasses…"
        is StockAuditFlow.Stage.Talking -> if (stage.listening) "Listening… answer, or press Ready." else ""
        is StockAuditFlow.Stage.Working -> stage.label
        is StockAuditFlow.Stage.Paused -> "Paused. Open $name again to carry on."
        else -> ""
    }
    if (turn != null) {
        location.text = turn.location ?: turn.storage.orEmpty()
        spoken.text = turn.spoken.orEmpty()
        articles.text = if (stage is StockAuditFlow.Stage.Done) listOfNotNull(
            turn.accuracy?.let { "Accuracy ${"%.1f".format(it)} %" },
            "${turn.matched} of ${turn.counted} locations matched",
            turn.rating?.let { "Rating: $it" },
            turn.certificate?.let { "Certificate $it" },
            "Count $countId",
        ).joinToString("\n") else turn.articles.joinToString("\n")
        progressLabel.text = if (turn.total > 0) "${turn.done} of ${turn.total} locations" else ""
        bar.removeAllViews()
        bar.weightSum = turn.total.coerceAtLeast(1).toFloat()
        bar.addView(View(activity).apply { setBackgroundColor(activity.inkMuted) }, LinearLayout.LayoutParams(0, -1, turn.done.toFloat()))
    }
    val kind = stage::class.java.simpleName
    if (lastStage.element == kind) return
    lastStage.element = kind
    footer.removeAllViews()
    when (stage) {
        is StockAuditFlow.Stage.Talking, is StockAuditFlow.Stage.Working ->
            footer.addView(activity.primaryButton("Ready") { flow.element?.send("ready") }, LinearLayout.LayoutParams(-1, -2))
        is StockAuditFlow.Stage.Paused, is StockAuditFlow.Stage.Done, is StockAuditFlow.Stage.Failed ->
            footer.addView(activity.secondaryButton("Back to the stock counts") { activity.showStorageAudits() }, LinearLayout.LayoutParams(-1, -2))
        StockAuditFlow.Stage.Connecting -> {}
    }
}

/** One turn of the count: posts [body] ({text, event, purpose}) and reads the next turn; null on a dead connection. */
suspend fun MainActivity.postStockTurn(countId: String, body: JSONObject): StockAuditFlow.Turn? {
    val (base, token) = server() ?: return null
    return withContext(Dispatchers.IO) {
        runCatching { StockAuditFlow.Turn.parse(httpPost(base, "/api/stock/counts/${Uri.encode(countId)}/turns", body, token)) }.getOrNull()
    }
}

/** Uploads a photo or video ([kind]) for the count and reads the next turn; null on a dead connection. */
suspend fun MainActivity.postStockMedia(countId: String, file: File, kind: String, purpose: String?): StockAuditFlow.Turn? {
    val (base, token) = server() ?: return null
    val query = "kind=${Uri.encode(kind)}" + (purpose?.let { "&purpose=${Uri.encode(it)}" } ?: "")
    return withContext(Dispatchers.IO) {
        runCatching {
            val conn = URL("${base.trimEnd('/')}/api/stock/counts/${Uri.encode(countId)}/media?$query").openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                conn.connectTimeout = 10_000
                conn.readTimeout = 60_000
                conn.setFixedLengthStreamingMode(file.length())
                conn.setRequestProperty("Content-Type", if (kind == "photo") "image/jpeg" else "video/mp4")
                conn.setRequestProperty("Authorization", "Bearer $token")
                conn.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
                val code = conn.responseCode
                if (code == 401 || code == 403) postStockMediaAuthRevoked()
                if (code !in 200..299) throw IOException("HTTP $code for the $kind")
                StockAuditFlow.Turn.parse(JSONObject(conn.inputStream.bufferedReader().use { it.readText() }))
            } finally {
                conn.disconnect()
            }
        }.getOrNull()
    }
}

/** The storage audits this operator may count. */
private fun MainActivity.fetchStorageAudits(base: String, token: String): List<MainActivity.StorageAuditItem> {
    val conn = URL(base.trimEnd('/') + "/api/stock/audits").openConnection() as HttpURLConnection
    try {
        conn.connectTimeout = 10_000
        conn.readTimeout = 30_000
        conn.setRequestProperty("Authorization", "Bearer $token")
        val code = conn.responseCode
        if (code == 401 || code == 403) onAuthRevoked()
        if (code != 200) throw IOException("HTTP $code from /api/stock/audits")
        val audits = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).getJSONArray("audits")
        return List(audits.length()) { i ->
            val a = audits.getJSONObject(i)
            MainActivity.StorageAuditItem(a.getString("id"), a.getString("name"), a.optInt("locations"), a.optString("state"))
        }
    } finally {
        conn.disconnect()
    }
}
