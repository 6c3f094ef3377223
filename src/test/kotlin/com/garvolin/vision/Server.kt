package com.garvolin.vision

import java.io.File
import java.nio.file.Files

/** The stand-in company server (stubs/server/server.py) on a free port of this machine. */
class Server : AutoCloseable {
    val data: File = Files.createTempDirectory("garvolin-server").toFile()
    private val process: Process = ProcessBuilder(
        "python3", "stubs/server/server.py", "--port", "0", "--data", data.path,
    ).redirectErrorStream(true).start()

    /** The server's base URL, from the line it prints once it listens. */
    val url: String = process.inputStream.bufferedReader().readLine()
        ?.substringAfter("server on ")?.trim()
        ?: error("The stand-in server did not start")

    override fun close() {
        process.destroy()
        data.deleteRecursively()
    }
}
