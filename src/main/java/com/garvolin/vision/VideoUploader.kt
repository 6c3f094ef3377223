package com.garvolin.vision

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONObject

/**
 * Chunked uploads of recordings: an upload is created, its bytes go up in parts at their offsets,
 * and finishing it hands the server the recording's fields. Every call blocks: call it off the
 * main thread.
 */
object VideoUploader {
    private const val CHUNK = 1 shl 20

    /** The server's answer; code 0 when it couldn't be reached. */
    class Result(val code: Int) {
        val ok get() = code in 200..299
        // Unreachable, busy or failing servers are worth another try; other refusals are final.
        val retryable get() = code == 0 || code == 408 || code == 429 || code >= 500
    }

    /** Sends [file] as a new upload named [filename], then finishes it with [fields]. */
    fun uploadInChunks(baseUrl: String, token: String, file: File, filename: String, fields: Map<String, String>): Result {
        val created = call(baseUrl, token, "/api/uploads", JSONObject().put("filename", filename))
        val uploadId = created.second?.optString("upload_id") ?: return Result(created.first)
        val sent = sendFile(baseUrl, token, uploadId, file)
        if (!sent.ok) return sent
        return finishUpload(baseUrl, token, uploadId, fields)
    }

    /** Drops an upload on the server. */
    fun cancelUpload(baseUrl: String, token: String, uploadId: String): Result =
        Result(call(baseUrl, token, "/api/uploads/cancel", JSONObject().put("upload_id", uploadId)).first)

    /**
     * The upload of a recording while it is made: the recorder's finished segments go up as they
     * come, so little is left to send when the recording stops.
     */
    class LiveUpload(private val server: () -> Pair<String, String>?, val file: File) {
        @Volatile var uploadId: String? = null
            private set
        // The last answer's code; 0 when the server couldn't be reached.
        @Volatile private var code = 200
        /** The last try couldn't reach the server. */
        val unreachable get() = code == 0
        private val ready = ConcurrentLinkedQueue<File>()
        private var offset = 0L

        /** A segment the recorder has closed. */
        fun add(segment: File) {
            ready.add(segment)
        }

        /** Opens the upload on the server unless it is open; true once it is. */
        fun start(): Boolean {
            if (uploadId != null) return true
            val (base, token) = server() ?: return false
            val (answered, answer) = call(base, token, "/api/uploads", JSONObject().put("filename", file.name))
            code = answered
            uploadId = answer?.optString("upload_id")
            return uploadId != null
        }

        /** Sends the finished segments, oldest first; stops at the first that fails. */
        fun sendReady() {
            val id = uploadId ?: return
            val (base, token) = server() ?: return
            while (true) {
                val segment = ready.peek() ?: return
                code = chunk(base, token, id, offset, segment.readBytes()).first
                if (code !in 200..299) return
                offset += segment.length()
                ready.remove()
                segment.delete()
            }
        }

        /** Sends what is left and finishes the upload with [fields]. */
        fun finish(fields: Map<String, String>): Result {
            val (base, token) = server() ?: return Result(0)
            if (!start()) return Result(code)
            val id = uploadId ?: return Result(0)
            // No segment was ever cut (the encoder marked no key frame): the whole file goes instead.
            if (offset == 0L && ready.isEmpty()) {
                val sent = sendFile(base, token, id, file)
                if (!sent.ok) return sent
            } else {
                sendReady()
                if (ready.isNotEmpty()) return Result(code)
            }
            return finishUpload(base, token, id, fields)
        }

        /** Drops the segments not sent yet and the upload on the server. */
        fun cancel() {
            while (true) ready.poll()?.delete() ?: break
            val id = uploadId ?: return
            val (base, token) = server() ?: return
            cancelUpload(base, token, id)
            uploadId = null
        }
    }

    private fun sendFile(baseUrl: String, token: String, uploadId: String, file: File): Result {
        var offset = 0L
        val buffer = ByteArray(CHUNK)
        file.inputStream().use { input ->
            while (true) {
                val n = input.read(buffer)
                if (n <= 0) return Result(200)
                val code = chunk(baseUrl, token, uploadId, offset, buffer.copyOf(n)).first
                if (code !in 200..299) return Result(code)
                offset += n
            }
        }
    }

    private fun finishUpload(baseUrl: String, token: String, uploadId: String, fields: Map<String, String>): Result =
        Result(call(baseUrl, token, "/api/uploads/finish",
            JSONObject().put("upload_id", uploadId).put("fields", JSONObject(fields))).first)

    private fun chunk(baseUrl: String, token: String, uploadId: String, offset: Long, bytes: ByteArray) =
        request(baseUrl, token, "/api/uploads/chunk?upload_id=${URLEncoder.encode(uploadId, "UTF-8")}&offset=$offset",
            "application/octet-stream", bytes)

    private fun call(baseUrl: String, token: String, path: String, body: JSONObject) =
        request(baseUrl, token, path, "application/json", body.toString().toByteArray())

    /** POSTs [bytes]: the answer's code (0 when unreachable) and its JSON on success. */
    private fun request(baseUrl: String, token: String, path: String, type: String, bytes: ByteArray): Pair<Int, JSONObject?> {
        val conn = try {
            URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return 0 to null
        }
        var completed = false
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 10_000
            conn.readTimeout = 30_000
            conn.setFixedLengthStreamingMode(bytes.size)
            conn.setRequestProperty("Content-Type", type)
            conn.setRequestProperty("Authorization", "Bearer $token")
            conn.outputStream.use { it.write(bytes) }
            val code = conn.responseCode
            if (code !in 200..299) return code to null
            val answer = conn.inputStream.bufferedReader().use { it.readText() }
            completed = true
            return code to if (answer.isBlank()) JSONObject() else JSONObject(answer)
        } catch (e: IOException) {
            return 0 to null
        } finally {
            conn.finish(completed)
        }
    }
}
