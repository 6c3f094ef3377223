/*
 * Runs the app as one activity that builds every screen in code and swaps it in with
 * setContentView, keeping the screen's name in currentScreen. Stored preferences hold the server
 * address and sign-in token; server() reads both and gates every server call, while signOut and
 * onAuthRevoked drop the token and return to sign-in. httpPost is the shared blocking JSON call,
 * and a 401 or 403 on a signed-in request triggers onAuthRevoked. Phone-camera captures go through
 * activity-result launchers that complete one shared pending deferred. Because the activity is a
 * MainScope, its coroutines run on the main thread and all of them are cancelled in onDestroy.
 */
package com.garvolin.vision

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Switch
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.meta.wearable.dat.core.Wearables
import com.google.android.material.button.MaterialButton
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The app's one activity. Screens are built in code; home shows the glasses status, a way to let
 * go of the glasses and the operator's language. The voice lives as long as the activity.
 */
class MainActivity : ComponentActivity(), CoroutineScope by MainScope() {

    /** The screen on show; hosts drop stage updates meant for another one. */
    var currentScreen: String? = null

    /**
     * Only the activity sets it; it is null after onDestroy, so callers go through voice?.
     */
    var voice: Voice? = null
        private set

    /** Recordings waiting for the network. */
    internal var uploadQueue: UploadQueue? = null

    private val ink = Color.rgb(0x1d, 0x23, 0x2a)
    val inkMuted = Color.rgb(0x68, 0x71, 0x7c)
    internal val accent = Color.rgb(0x0b, 0x5c, 0x9e)

    /**
     * Lazy because the activity's context is not attached yet when properties are initialised.
     */
    private val prefs by lazy { getSharedPreferences(PREFS, MODE_PRIVATE) }

    // The phone camera, for mock glasses: each launch completes the pending capture.
    private var pendingCapture: CompletableDeferred<Boolean>? = null
    /**
     * Launchers are registered as fields so that registration happens before the activity starts;
     * each result completes whatever capture is pending.
     */
    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { pendingCapture?.complete(it) }
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { pendingCapture?.complete(it) }
    private val takeVideo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingCapture?.complete(it.resultCode == RESULT_OK)
        }

    /** The flow on show (a guide); leaveFlow cancels it. */
    internal var flowJob: Job? = null

    /**
     * These point at home's views and stay set after home is left, so later updates go to views no
     * longer on screen.
     */
    private var glassesStatus: TextView? = null
    private var releaseButton: MaterialButton? = null
    private var languageButton: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The glasses' microphone once they are set up, the phone's otherwise.
        voice = Voice(this, useGlasses = { GlassesBridge.isRegistered() }, server = { server() })
        // The saved language code, null on first start, goes through Languages.of.
        voice?.language = Languages.of(prefs.getString(Languages.PREF, null))
        voice?.natural = prefs.getBoolean(NATURAL_PREF, false)
        // Sign-in is shown unless both the address and the token are stored.
        if (server() == null) showSignIn() else showHome()
        // The intent goes to openFrom only when AppUpdates did not handle it as an update status.
        if (!AppUpdates.handleStatus(this, intent) { toast(it) }) openFrom(intent)
        AppUpdates.notifyUpdated(this)
        AuditReminders.schedule(this)
        // Collected in the activity's scope, so collection stops with the cancel in onDestroy.
        launch { GlassesBridge.status.collect(GlassesStatusCollector(this@MainActivity)) }
        // The queue gets the credentials as a lambda, so it reads the current ones each time it
        // sends.
        uploadQueue = UploadQueue(this, { server() }, onSent = { queuedSentToast(it) }, onAuthRevoked = { onCreateAuthRevoked() })
        uploadQueue?.start()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!AppUpdates.handleStatus(this, intent) { toast(it) }) openFrom(intent)
    }

    override fun onDestroy() {
        // Cancelling first stops every coroutine, the guide flow and the status collection
        // included, before the queue and the voice are shut down.
        cancel()
        uploadQueue?.stop()
        voice?.shutdown()
        voice = null
        super.onDestroy()
    }

    internal fun showHome() {
        // Home is rebuilt on each visit, and the fields below are replaced with the new views.
        currentScreen = "home"
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
        }
        column.addView(text("garvolin vision", 26f, ink, true))
        column.addView(text("Hands-free guides, audits and counts with your glasses.", 15f, inkMuted).apply {
            setPadding(0, dpi(4), 0, dpi(28))
        })

        column.addView(text("GLASSES", 12f, inkMuted, true))
        glassesStatus = text("", 20f, ink).apply { setPadding(0, dpi(4), 0, dpi(12)) }
        column.addView(glassesStatus)
        releaseButton = secondaryButton("Release glasses") { GlassesBridge.forceRelease() }
        column.addView(releaseButton, LinearLayout.LayoutParams(-1, -2))
        // The label depends on whether the glasses are already registered.
        column.addView(primaryButton(if (GlassesBridge.isRegistered()) "Set up glasses" else "Pair glasses") { showGlassesSetup() }, LinearLayout.LayoutParams(-1, -2))
        column.addView(primaryButton("Record process") { showRecord() }, LinearLayout.LayoutParams(-1, -2))
        column.addView(primaryButton("Gemba walk") { showGembaWalks() }, LinearLayout.LayoutParams(-1, -2))

        column.addView(text("LANGUAGE", 12f, inkMuted, true).apply { setPadding(0, dpi(28), 0, dpi(4)) })
        languageButton = primaryButton(languageLabel()) { chooseLanguage() }
        column.addView(languageButton, LinearLayout.LayoutParams(-1, -2))
        column.addView(Switch(this).apply {
            text = "Natural voice from the server"
            isChecked = voice?.natural == true
            setPadding(0, dpi(16), 0, dpi(16))
            // Each toggle is applied to the voice and saved at once.
            setOnCheckedChangeListener { _, on ->
                voice?.natural = on
                prefs.edit().putBoolean(NATURAL_PREF, on).apply()
            }
        })

        column.addView(primaryButton("Training") { showTraining() }, LinearLayout.LayoutParams(-1, -2))
        column.addView(primaryButton("Stock count") { showStorageAudits() }, LinearLayout.LayoutParams(-1, -2))
        column.addView(primaryButton("Area audits") { showAudits() }, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(12) })
        column.addView(secondaryButton("App update") { showUpdate() }, LinearLayout.LayoutParams(-1, -2))
        column.addView(secondaryButton("Sign out") { signOut() }, LinearLayout.LayoutParams(-1, -2))

        setContentView(ScrollView(this).apply {
            setBackgroundColor(Color.WHITE)
            addView(column)
        })
        renderGlassesStatus()
    }

    /** The server's address and the operator's credentials; the token is kept for later starts. */
    private fun showSignIn(error: String? = null) {
        currentScreen = "sign_in"
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
        }
        column.addView(text("garvolin vision", 26f, ink, true))
        column.addView(text("Your company server and account", 15f, inkMuted).apply { setPadding(0, dpi(4), 0, dpi(20)) })
        // Each field adds itself to the column as it is made, so the order of the calls is the
        // order on screen.
        fun field(hint: String, value: String?, type: Int) = EditText(this).apply {
            this.hint = hint
            setText(value.orEmpty())
            inputType = type
            column.addView(this, LinearLayout.LayoutParams(-1, -2))
        }
        // The address is filled in from the last successful sign-in; user name and password never
        // are.
        val url = field("Server address", prefs.getString(SERVER_URL, null), InputType.TYPE_TEXT_VARIATION_URI)
        val user = field("User name", null, InputType.TYPE_CLASS_TEXT)
        val password = field("Password", null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        val message = text(error.orEmpty(), 14f, Color.rgb(0xb0, 0x1c, 0x1c)).apply { setPadding(0, dpi(12), 0, dpi(12)) }
        column.addView(message)
        column.addView(primaryButton("Sign in") {
            val base = url.text.toString().trim()
            message.text = "Signing in…"
            launch {
                val body = JSONObject().put("username", user.text.toString().trim()).put("password", password.text.toString())
                // An empty token means no Authorization header, and a 401 here does not trigger
                // onAuthRevoked.
                val answer = runCatching { withContext(Dispatchers.IO) { httpPost(base, "/api/auth/login", body, "") } }
                val token = answer.getOrNull()?.optString("token").orEmpty()
                if (token.isEmpty()) {
                    // A wrong password is told apart from other failures by the "HTTP 401" message
                    // that httpPost throws; a 2xx answer without a token also reads as
                    // unreachable.
                    message.text = if (answer.exceptionOrNull()?.message?.startsWith("HTTP 401") == true)
                        "That user name and password don't match." else "Couldn't reach the server at $base."
                    return@launch
                }
                // The address is saved only after a sign-in succeeds.
                prefs.edit().putString(SERVER_URL, base).putString(AUTH_TOKEN, token).apply()
                showHome()
            }
        }, LinearLayout.LayoutParams(-1, -2))
        setContentView(ScrollView(this).apply {
            setBackgroundColor(Color.WHITE)
            addView(column)
        })
    }

    private fun signOut() {
        // Only the token is removed, so the address stays filled in on the sign-in form.
        prefs.edit().remove(AUTH_TOKEN).apply()
        GlassesBridge.forceRelease()
        showSignIn()
    }

    /** The server no longer accepts the token: back to sign-in. Callable from any thread. */
    fun onAuthRevoked() {
        runOnUiThread {
            // When several requests fail at once, only the first redraws sign-in.
            if (currentScreen == "sign_in") return@runOnUiThread
            prefs.edit().remove(AUTH_TOKEN).apply()
            GlassesBridge.forceRelease()
            showSignIn("You were signed out. Sign in again.")
        }
    }

    /**
     * POSTs [body] as JSON to [path] on the server at [base] and returns the JSON answer. Blocking: call it
     * off the main thread. Any answer but 2xx throws; a 401 or 403 to a signed-in request also sends
     * the operator back to sign-in.
     */
    fun httpPost(base: String, path: String, body: JSONObject, token: String): JSONObject {
        val conn = URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
        // Set only once the whole answer has been read; finish disconnects a connection that never
        // got there.
        var completed = false
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 10_000
            conn.readTimeout = 30_000
            conn.setRequestProperty("Content-Type", "application/json")
            if (token.isNotEmpty()) conn.setRequestProperty("Authorization", "Bearer $token")
            conn.outputStream.use { it.write(body.toString().toByteArray()) }
            val code = conn.responseCode
            if (code !in 200..299) {
                // Without a token, as at sign-in, a 401 or 403 only throws.
                if ((code == 401 || code == 403) && token.isNotEmpty()) onAuthRevoked()
                throw IOException("HTTP $code from $path")
            }
            val answer = conn.inputStream.bufferedReader().use { it.readText() }
            completed = true
            // A blank body gives an empty object; a body that is not valid JSON throws
            // JSONException.
            return if (answer.isBlank()) JSONObject() else JSONObject(answer)
        } finally {
            conn.finish(completed)
        }
    }

    /** True when there are no real glasses: photos and videos then come from the phone camera. */
    fun isMockGlasses(): Boolean = Wearables.deviceManager.isUsingFakeDeviceProvider

    /** A photo ([photo] true) or a video from the phone camera; null when cancelled or refused. */
    suspend fun captureWithDevice(photo: Boolean): File? {
        // When the permission is missing it is asked for, and a refusal returns null before any
        // file is made.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
            !awaitCapture { cameraPermission.launch(Manifest.permission.CAMERA) }) return null
        val file = File(cacheDir, "capture_${System.currentTimeMillis()}.${if (photo) "jpg" else "mp4"}")
        // The file is shared with the camera app through a FileProvider whose authority is the
        // package name plus ".files".
        val uri = FileProvider.getUriForFile(this, "$packageName.files", file)
        val taken = awaitCapture {
            if (photo) takePicture.launch(uri)
            else takeVideo.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        }
        // A capture counts only when the result is OK and the file is not empty; otherwise the
        // file is deleted.
        if (taken && file.length() > 0) return file
        file.delete()
        return null
    }

    /**
     * Only one deferred is pending at a time; a new call replaces it, so captures must not
     * overlap.
     */
    private suspend fun awaitCapture(launch: () -> Unit): Boolean {
        val result = CompletableDeferred<Boolean>().also { pendingCapture = it }
        launch()
        return result.await()
    }

    /** Shows the glasses' current status on home. */
    fun renderGlassesStatus() {
        val status = GlassesBridge.status.value
        // The when covers all four statuses.
        glassesStatus?.text = when (status) {
            GlassesBridge.Status.OFF -> "Off"
            GlassesBridge.Status.CONNECTING -> "Connecting…"
            GlassesBridge.Status.CONNECTED -> "Connected"
            GlassesBridge.Status.RECORDING -> "Recording"
        }
        // Nothing to release while they are off.
        releaseButton?.isEnabled = status != GlassesBridge.Status.OFF
    }

    private fun languageLabel() = "Language: ${voice?.language?.native}"

    private fun chooseLanguage() {
        val all = Languages.ALL
        AlertDialog.Builder(this)
            .setTitle("Operator language")
            .setItems(all.map { it.native }.toTypedArray()) { _, which -> setLanguage(all[which]) }
            .show()
    }

    private fun setLanguage(language: OperatorLanguage) {
        // Saved first, then applied to the voice and shown on the button.
        prefs.edit().putString(Languages.PREF, language.code).apply()
        voice?.language = language
        languageButton?.text = languageLabel()
    }

    /** The server's address and the sign-in token, or null before sign-in. */
    internal fun server(): Pair<String, String>? {
        // Both values are needed; either one missing counts as not signed in.
        val url = prefs.getString(SERVER_URL, null) ?: return null
        val token = prefs.getString(AUTH_TOKEN, null) ?: return null
        return url to token
    }

    /** The operator's phrases. */
    fun phrases(): Phrases = Phrases(voice?.language ?: Languages.ENGLISH)

    fun toast(message: String) {
        // Safe to call from any thread, since the toast is posted to the UI thread.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
    }

    /**
     * Pixels are dp times the screen density, rounded: 24 dp at a density of 2.75 gives 66 px.
     */
    fun dpi(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

    fun text(value: String, size: Float = 16f, color: Int = ink, bold: Boolean = false): TextView =
        TextView(this).apply {
            text = value
            textSize = size
            setTextColor(color)
            if (bold) typeface = Typeface.DEFAULT_BOLD
        }

    fun primaryButton(label: String, onClick: () -> Unit): MaterialButton =
        MaterialButton(this).apply {
            text = label
            // Keeps the label in the case it was written in.
            isAllCaps = false
            backgroundTintList = ColorStateList.valueOf(accent)
            setOnClickListener { onClick() }
        }

    /** An outlined button for the less usual choice. */
    fun secondaryButton(label: String, onClick: () -> Unit): MaterialButton =
        primaryButton(label, onClick).apply {
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            strokeColor = ColorStateList.valueOf(accent)
            strokeWidth = dpi(1)
            setTextColor(accent)
        }

    /** A process with a training guide, as the server lists it. */
    data class ProcessItem(val id: String, val name: String, val categoryLabel: String, val stepCount: Int)
    /** A storage audit on the stock-count grid; [state] is open, in_progress or done for this operator. */
    data class StorageAuditItem(val id: String, val name: String, val locations: Int, val state: String)
    /** One area audit on the server: its photo prompts and when it is due. */
    data class AuditItem(val id: String, val area: String, val prompts: List<String>, val dueState: String, val nextDueAt: String)

    companion object {
        /** The app's preferences file. */
        const val PREFS = "garvolin_vision"
        /**
         * Keys in the PREFS file.
         */
        const val SERVER_URL = "server_url"
        const val AUTH_TOKEN = "auth_token"
        const val NATURAL_PREF = "natural_voice"
    }
}
