package com.garvolin.vision

import java.net.HttpURLConnection
import java.net.URL

/** Disconnect this [HttpURLConnection] unless [completed]. */
fun HttpURLConnection.finish(completed: Boolean) {
    // Only unfinished connections are torn down; completed ones stay connected.
    if (!completed) this.disconnect()
}

/** A multipart POST to [url], signed with [token], its parts separated by [boundary]; not yet sent. */
fun openMultipartPost(url: String, token: String, boundary: String): HttpURLConnection =
    (URL(url).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        doOutput = true
        connectTimeout = 10_000
        readTimeout = 60_000
        setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        setRequestProperty("Authorization", "Bearer $token")
    }
