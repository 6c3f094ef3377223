/*
 * Builds the update screen as a column in a white scroll view, then asks the server for a newer
 * build off the main thread. The check runs only when server() gives a base address, and its
 * result is dropped if the operator has left the screen. When a newer version exists, one button
 * appears that checks install permission, downloads with progress and starts the install. Every
 * step writes to the same status line.
 */
package com.garvolin.vision

import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/* ── App update: the update screen over AppUpdates ── */

/** Asks the server for a newer build; shows its version, downloads it into an installer session and installs it. */
internal fun MainActivity.showUpdate() {
    // Set first so the coroutine below can tell whether the operator is still here when the check
    // returns.
    currentScreen = "update"
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
    }
    column.addView(text("App update", 26f, bold = true))
    val installed = packageManager.getPackageInfo(packageName, 0).versionName
    column.addView(text("This is version $installed.", 15f, inkMuted).apply { setPadding(0, dpi(4), 0, dpi(20)) })
    val status = text("Checking the server for a newer version…")
    column.addView(status)
    val actions = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    column.addView(actions)
    column.addView(secondaryButton("Back home") { showHome() },
        LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(20) })
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })

    // Without a server the screen stays on the checking message; the pair's second part is unused
    // here.
    val (base, _) = server() ?: return
    launch {
        val latest = withContext(Dispatchers.IO) { AppUpdates.newerVersion(this@showUpdate, base) }
        // The check can finish after the operator has moved to another screen; its result is then
        // ignored.
        if (currentScreen != "update") return@launch
        if (latest == null) {
            status.text = "garvolin vision is up to date."
            return@launch
        }
        status.text = "Version ${latest.versionName} is available."
        // lateinit lets the click handler disable the very button it belongs to.
        lateinit var button: Button
        button = primaryButton("Download and install") {
            // Android asks the operator once to allow installs from this app.
            if (!AppUpdates.canInstall(this@showUpdate)) {
                status.text = "Allow installs from garvolin vision, then tap Download and install again."
                AppUpdates.openInstallPermission(this@showUpdate)
                return@primaryButton
            }
            // Disabled so a second tap can't start a second download while this one runs.
            button.isEnabled = false
            status.text = "Downloading version ${latest.versionName}…"
            // In the activity's scope: the check's coroutine has ended by the time of the tap.
            this@showUpdate.launch {
                val download = withContext(Dispatchers.IO) {
                    // Progress arrives on the IO thread, so it is posted to the UI thread;
                    // negative percents are skipped.
                    AppUpdates.download(this@showUpdate, base, latest) { percent ->
                        if (percent >= 0) runOnUiThread { status.text = "Downloading version ${latest.versionName}… $percent%" }
                    }
                }
                // install is called only for a Ready download.
                val started = download is AppUpdates.Download.Ready && AppUpdates.install(this@showUpdate, download)
                status.text = when {
                    started -> "Installing version ${latest.versionName}…"
                    download is AppUpdates.Download.Failed -> download.message
                    else -> "Couldn't start the install."
                }
                // Re-enabled only when the install didn't start, so the operator can try again.
                // For example, a Failed download shows its message and the button comes back.
                button.isEnabled = !started
            }
        }
        actions.addView(button, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(12) })
    }
}
