package com.garvolin.vision

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.google.android.material.button.MaterialButton
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's one activity. Screens are built in code; home shows the glasses status, a way to let
 * go of the glasses and the operator's language. The voice lives as long as the activity.
 */
class MainActivity : ComponentActivity(), CoroutineScope by MainScope() {

    /** The screen on show; hosts drop stage updates meant for another one. */
    var currentScreen: String? = null

    var voice: Voice? = null
        private set

    private val ink = Color.rgb(0x1d, 0x23, 0x2a)
    val inkMuted = Color.rgb(0x68, 0x71, 0x7c)
    private val accent = Color.rgb(0x0b, 0x5c, 0x9e)

    private val prefs by lazy { getSharedPreferences(PREFS, MODE_PRIVATE) }

    private var glassesStatus: TextView? = null
    private var releaseButton: MaterialButton? = null
    private var languageButton: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The glasses' microphone once they are set up, the phone's otherwise.
        voice = Voice(this, useGlasses = { GlassesBridge.isRegistered() }, server = { server() })
        voice?.language = Languages.of(prefs.getString(Languages.PREF, null))
        showHome()
        launch { GlassesBridge.status.collect(GlassesStatusCollector<Unit>(this@MainActivity)) }
    }

    override fun onDestroy() {
        cancel()
        voice?.shutdown()
        voice = null
        super.onDestroy()
    }

    private fun showHome() {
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

        column.addView(text("LANGUAGE", 12f, inkMuted, true).apply { setPadding(0, dpi(28), 0, dpi(4)) })
        languageButton = primaryButton(languageLabel()) { chooseLanguage() }
        column.addView(languageButton, LinearLayout.LayoutParams(-1, -2))

        setContentView(ScrollView(this).apply {
            setBackgroundColor(Color.WHITE)
            addView(column)
        })
        renderGlassesStatus()
    }

    /** Shows the glasses' current status on home. */
    fun renderGlassesStatus() {
        val status = GlassesBridge.status.value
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
        prefs.edit().putString(Languages.PREF, language.code).apply()
        voice?.language = language
        languageButton?.text = languageLabel()
    }

    /** The server's address and the sign-in token, or null before sign-in. */
    private fun server(): Pair<String, String>? {
        val url = prefs.getString("server_url", null) ?: return null
        val token = prefs.getString("auth_token", null) ?: return null
        return url to token
    }

    /** The operator's phrases. */
    fun phrases(): Phrases = Phrases(voice?.language ?: Languages.ENGLISH)

    fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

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

    companion object {
        /** The app's preferences file. */
        const val PREFS = "garvolin_vision"
    }
}
