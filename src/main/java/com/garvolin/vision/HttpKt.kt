@file:JvmName("HttpKt")

package com.garvolin.vision

import java.net.HttpURLConnection

/** Disconnect this [HttpURLConnection] unless [completed]. */
fun HttpURLConnection.finish(completed: Boolean) {
    // Only unfinished connections are torn down; completed ones stay connected.
    if (!completed) this.disconnect()
}
