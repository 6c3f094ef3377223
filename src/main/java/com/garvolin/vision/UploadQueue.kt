package com.garvolin.vision

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Disk-backed upload queue: queued files are uploaded when the network is
 * available, or held in a folder when it isn't, and re-sent when the phone
 * regains service.
 */
class UploadQueue(
    private val context: Context,
    private val server: () -> Pair<String, String>?, // base url, token
    private val onSent: (filename: String) -> Unit,
    private val onAuthRevoked: () -> Unit,
) {
    companion object {
        private const val TAG = "UploadQueue"
        private const val RETRY_MS = 60_000L
    }

    private val dir = File(context.filesDir, "pending_uploads").also { it.mkdirs() }
    private val lock = Mutex()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    private var loop: Job? = null
    /** Resumable in-progress chunk uploads, by queue-entry id. */
    private val live = mutableMapOf<String, VideoUploader.LiveUpload>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // A running loop may be waiting out its retry delay, so it starts over at once.
        override fun onAvailable(network: Network) {
            loop?.cancel()
            sendSoon()
        }
    }

    fun start() {
        runCatching { connectivity?.registerDefaultNetworkCallback(callback) }
        sendSoon()
    }

    fun stop() {
        runCatching { connectivity?.unregisterNetworkCallback(callback) }
        loop?.cancel()
    }

    fun online(): Boolean {
        val cm = connectivity ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // VALIDATED means Android has actually proven the internet path works.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** Queue a cached file, then send as soon as possible. */
    fun add(
        file: File,
        name: String,
        fields: Map<String, String>,
        upload: VideoUploader.LiveUpload?,
    ) {
        // Entries are replayed in name order, so this millisecond id makes the oldest recording go
        // first.
        val id = "rec_${System.currentTimeMillis()}"
        // A live upload finishes from its own file, so that file stays in place.
        // If moving the file below fails, the queue keeps pointing at the original.
        val started = upload?.takeIf { it.uploadId != null && it.file == file }
        // Only a file sitting directly in the cache directory is moved into the queue folder, and
        // only when no live upload has already started from it.
        val queued = if (started != null || file.parentFile != context.cacheDir) {
            file
        } else {
            val moved = File(dir, file.name)
            if (file.renameTo(moved)) moved else file
        }
        val entry = JSONObject()
            .put("file", queued.absolutePath)
            .put("name", name)
            .put("upload_id", started?.uploadId)
        // Blank values are dropped before storing, so they never reach the server.
        entry.put("fields", JSONObject(fields.filterValues { it.isNotBlank() }))
        File(dir, "$id.json").writeText(entry.toString())
        if (started != null) synchronized(live) { live[id] = started }
        sendSoon()
    }

    fun sendSoon() {
        // At most one send loop runs; later calls just rely on the running loop to pick up new
        // entries.
        if (loop?.isActive == true) return
        loop = scope.launch {
            // The loop ends once the folder holds no entries; otherwise it retries every RETRY_MS,
            // and sends only while online() holds.
            while (isActive && entries().isNotEmpty()) {
                if (online()) sendAll()
                if (entries().isEmpty()) break
                delay(RETRY_MS)
            }
        }
    }

    private fun entries(): List<File> =
        dir.listFiles { f -> f.extension == "json" }?.sortedBy { it.name } ?: emptyList()

    private suspend fun sendAll() {
        // The mutex keeps overlapping passes from sending the same entry twice.
        lock.withLock { sendEach() }
    }

    private fun sendEach() {
        for (entryFile in entries()) {
            // With no server configured the pass stops and every entry stays queued.
            val (baseUrl, token) = server() ?: return
            val entry = runCatching { JSONObject(entryFile.readText()) }.getOrNull()
            val queued = entry?.let { File(it.optString("file")) }
            // An unreadable entry, or one whose file is gone, can never be sent, so it is dropped.
            if (entry == null || queued == null || !queued.exists()) {
                entryFile.delete()
                continue
            }
            val fields = entry.optJSONObject("fields")
                ?.let { o -> o.keys().asSequence().associateWith { o.optString(it) } }
                ?: emptyMap()
            // The live map is in memory only, so after a restart an entry is found here only if it
            // was added since.
            val spool = synchronized(live) { live[entryFile.nameWithoutExtension] }
            val result = if (spool != null) {
                spool.finish(fields)
            } else {
                // A recorded upload id with no live spool is cancelled, then the whole file is
                // sent again.
                val staleUpload = entry.optString("upload_id").takeIf { it.isNotBlank() && it != "null" }
                if (staleUpload != null) VideoUploader.cancelUpload(baseUrl, token, staleUpload)
                VideoUploader.uploadInChunks(baseUrl, token, queued, queued.name, fields)
            }
            when {
                // Auth failure stops the pass and keeps this entry queued.
                result.code == 401 || result.code == 403 -> {
                    onAuthRevoked()
                    return
                }
                result.ok -> {
                    Log.i(TAG, "Sent queued recording ${queued.name}")
                    entryFile.delete()
                    synchronized(live) { live.remove(entryFile.nameWithoutExtension) }
                    // Cache/spool files are transient; files elsewhere are left in place.
                    if (queued.parentFile == context.cacheDir || queued.parentFile == dir) {
                        queued.delete()
                    }
                    onSent(entry.optString("name"))
                }
                // Stopping here keeps later entries behind this one, preserving order.
                result.retryable -> return // keep for later
                else -> {
                    Log.w(TAG, "Server refused queued recording ${queued.name} (${result.code})")
                    entryFile.delete() // permanent rejection — do not retry forever
                    synchronized(live) { live.remove(entryFile.nameWithoutExtension) }
                }
            }
        }
    }
}
