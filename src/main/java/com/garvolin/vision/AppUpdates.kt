package com.garvolin.vision

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Updating the app from the server: asks it for its newest Android build, streams
 * that into a package installer session and hands it to Android's own installer.
 * Installing needs the user to allow installs from this app first.
 */
object AppUpdates {
    const val ACTION_INSTALL_STATUS = "com.garvolin.vision.INSTALL_STATUS"

    data class Latest(val versionCode: Long, val versionName: String, val downloadPath: String)

    /** Result of download(): a session ready to install, or why the download failed. */
    sealed class Download {
        data class Ready(val sessionId: Int, val versionCode: Long) : Download()
        data class Failed(val message: String) : Download()
    }

    private const val TAG = "AppUpdates"
    private const val CHANNEL_ID = "app_updates"
    private const val NOTIFICATION_ID = 4106

    // Set before handing the install over, checked on the way back in
    // notifyUpdated().
    private const val PENDING_VERSION = "update_installing_version"

    private fun prefs(context: Context) :SharedPreferences =
        context.getSharedPreferences("garvolin_vision", Context.MODE_PRIVATE)

    fun installedVersionCode(context: Context): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

    fun canInstall(context: Context): Boolean = context.packageManager.canRequestPackageInstalls()

    /** Open the "Install unknown apps" page, for this app. */
    fun openInstallPermission(activity: Activity) {
        activity.startActivity(
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${activity.packageName}"),
            )
        )
    }

    /** The server's newest build, if it's newer than the one installed. */
    fun newerVersion(context: Context, serverUrl: String): Latest? {
        if(serverUrl.isBlank()) return null
        val url = serverUrl.trimEnd('/')
        val connection = (URL("$url/api/app-version").openConnection() as HttpURLConnection)
        // Set once the whole answer has been read.
        var completed = false
        try {
            connection.connectTimeout = 10000
            connection.readTimeout = 15000
            if(connection.responseCode != 200) return null
            val body = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            completed = true
            val latest = body.optJSONObject("latest") ?: return null
            val versionCode = latest.optLong("version_code", 0)
            if(versionCode <= installedVersionCode(context)) return null
            return Latest(
                versionCode = versionCode,
                versionName = latest.optString("version_name").ifBlank { "Build $versionCode" },
                downloadPath = body.optString("download_path").ifBlank {
                    "/settings/android-app.apk"
                },
            )
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't check for an update: ${e.message}")
            return null
        } finally {
            connection.finish(completed)
        }
    }

    /**
     * Stream the build into an install session, reporting progress in percent
     * (-1 when the size is unknown). Blocks, so this runs off the UI.
     *
     * On failure the session is abandoned and Failed says why.
     */
    fun download(
        context: Context,
        serverUrl: String,
        latest: Latest,
        onProgress: (Int) -> Unit,
    ): Download {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(context.packageName)
        // From Android 12 on, skip the confirmation where Android allows it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
        }
        val sessionId = installer.createSession(params)
        val session = installer.openSession(sessionId)
        try {
            val url = serverUrl.trimEnd('/')
            val connection = open("$url${latest.downloadPath}")
            try {
                val total = connection.contentLengthLong
                session.openWrite("garvolin-vision.apk", 0, if(total > 0) total else -1).use { out ->
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(256 * 1024)
                        var copied = 0L
                        var lastPercent = -2
                        while(true) {
                            val read = input.read(buffer)
                            if(read < 0) break
                            out.write(buffer, 0, read)
                            copied += read
                            val percent = if(total > 0) (copied * 100 / total).toInt() else -1
                            if(percent != lastPercent) {
                                lastPercent = percent
                                onProgress(percent)
                            }
                        }
                    }
                    session.fsync(out)
                }
            } finally {
                connection.disconnect()
            }
            session.close()

            return Download.Ready(sessionId, latest.versionCode)
        } catch (e: Exception) {
            Log.w(TAG, "Update download failed", e)
            session.abandon()
            return Download.Failed(e.message ?: "The download stopped.")
        }
    }

    /**
     * Hand a downloaded build on to Android to install. The outcome comes back to
     * MainActivity as ACTION_INSTALL_STATUS; false when the install couldn't be
     * started.
     */
    fun install(context: Context, ready: Download.Ready): Boolean {
        return try {
            val session = context.packageManager.packageInstaller.openSession(ready.sessionId)

            val statusIntent = Intent(context, MainActivity::class.java).setAction(ACTION_INSTALL_STATUS)
            val pending = PendingIntent.getActivity(
                context,
                ready.sessionId,
                statusIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
            prefs(context).edit().putLong(PENDING_VERSION, ready.versionCode).commit()
            session.commit(pending.intentSender)
            session.close()
            true
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't start the install", e)
            false
        }
    }

    /**
     * Picks a handover off the intent that came back — an install that needs the
     * user to confirm, a result from one that's carried on already, or a failure.
     * Returns false when intent isn't one of ours, so the caller falls through to
     * its own handling.
     */
    fun handleStatus(activity: Activity, intent: Intent?, onFailed: (String) -> Unit): Boolean {
        if(intent == null || intent.action != ACTION_INSTALL_STATUS) return false

        val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        // A failed install leaves nothing for notifyUpdated() to confirm.
        if (status != PackageInstaller.STATUS_PENDING_USER_ACTION
            && status != PackageInstaller.STATUS_SUCCESS
        ) prefs(activity).edit().remove(PENDING_VERSION).apply()
        when (status) {
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirm = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                }
                if (confirm != null) activity.startActivity(confirm)
                else onFailed("Android didn't open the install screen.")
            }

            PackageInstaller.STATUS_SUCCESS -> {
                // The new build replaces this one; notifyUpdated() confirms it.
            }

            PackageInstaller.STATUS_FAILURE_ABORTED -> {
                onFailed("The update was cancelled.")
            }

            PackageInstaller.STATUS_FAILURE_CONFLICT,
            PackageInstaller.STATUS_FAILURE_INCOMPATIBLE -> {
                onFailed("This update can't replace the installed app. Uninstall garvolin vision and download it again from the website.")
            }

            PackageInstaller.STATUS_FAILURE_STORAGE -> {
                onFailed("Not enough free space for the update.")
            }

            else -> {
                val message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                Log.w(TAG, "Install failed: $status $message")
                onFailed("The update couldn't be installed${message?.let { " ($it)" } ?: ""}.")
            }
        }
        return true
    }

    // Opens the download, following up to five redirects itself.
    private fun open(start: String): HttpURLConnection {
        var url = URL(start)
        repeat(5) {
            val connection = (url.openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                connectTimeout = 15000
                readTimeout = 60000
            }
            when (val code = connection.responseCode) {
                in 300..399 -> {
                    val location = connection.getHeaderField("Location")
                    connection.disconnect()
                    url = URL(url, location ?: throw IllegalStateException("The download link went nowhere."))
                }
                200 -> return connection
                else -> {
                    connection.disconnect()
                    throw IllegalStateException("The server answered $code for the download.")
                }
            }
        }
        throw IllegalStateException("The download link redirected too often.")
    }

    /**
     * If the app came back from an update, confirms it with a notification.
     */
    fun notifyUpdated(context: Context) {
        val prefs = prefs(context)
        if(!prefs.contains(PENDING_VERSION)) return
        // An install that never finished leaves an older version; the pending version stays.
        if(installedVersionCode(context) < prefs.getLong(PENDING_VERSION, 0)) return
        prefs.edit().remove(PENDING_VERSION).apply()

        val nm = context.getSystemService(NotificationManager::class.java) ?: return
        if(!nm.areNotificationsEnabled()) return
        nm.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                "App updates",
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply { description = "When garvolin vision has updated itself" }
        )

        val open = PendingIntent.getActivity(
            context, 2, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val name = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_glasses)
            .setContentTitle("garvolin vision is up to date")
            .setContentText(if(name != null) "Updated to $name" else "")
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        nm.notify(NOTIFICATION_ID, notification)
    }
}
