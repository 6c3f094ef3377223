package com.garvolin.vision

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.util.Log

import com.meta.wearable.dat.camera.Camera
import com.meta.wearable.dat.camera.addCamera
import com.meta.wearable.dat.camera.removeCamera
import com.meta.wearable.dat.camera.Stream
import com.meta.wearable.dat.camera.types.PhotoData
import com.meta.wearable.dat.camera.types.StreamError
import com.meta.wearable.dat.camera.types.StreamState
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.selectors.AutoDeviceSelector
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.session.DeviceSessionState
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.core.types.DonState
import com.meta.wearable.dat.core.types.HingeState
import com.meta.wearable.dat.core.types.LinkState
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.core.types.PermissionStatus
import com.meta.wearable.dat.core.types.RegistrationState
import com.meta.wearable.dat.inputs.addInputs
import com.meta.wearable.dat.inputs.removeInputs
import com.meta.wearable.dat.inputs.types.InputSource
import com.meta.wearable.dat.inputs.types.InputsConfiguration
import com.meta.wearable.dat.speech.addSpeech
import com.meta.wearable.dat.speech.Speech
import com.meta.wearable.dat.speech.SpeechConfiguration
import com.meta.wearable.dat.speech.types.SpeechState

import java.io.File
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object GlassesBridge {
    private const val TAG = "GlassesBridge"
    internal const val IDLE_RELEASE_MS = 30_000L
    internal const val MAX_RECORDING_MS = 1_200_000L
    private const val STOP_GRACE_MS = 2_000L

    enum class Status { OFF, CONNECTING, CONNECTED, RECORDING }

    /**
     * SupervisorJob keeps one failed watcher from cancelling its siblings. Main.immediate runs
     * launched work at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _status = MutableStateFlow(Status.OFF)
    val status: StateFlow<Status> = _status.asStateFlow()

    var session: DeviceSession? = null
        private set
    private var camera: Camera? = null
    private var speech: Speech? = null
    private var appContext: Context? = null
    /** The running recording, if any. */
    private var recorder: GlassesVideoRecorder? = null
    internal var listenJob: Job? = null
    /** When the microphone was last started. */
    internal var lastSpeechStartMs = 0L

    /** The last [DeviceSessionError] from a session attempt. */
    var lastSessionError: DeviceSessionError? = null
        internal set

    /**
     * Why the last connect attempt failed, in words fit to be spoken or shown:
     * what is wrong AND what to do about it. Null on success.
     */
    var lastConnectProblem: String? = null
        private set

    /** Serialises connect attempts. */
    private val connectLock = Mutex()

    /** True while a workflow is in progress. It keeps the glasses session
     *  from being released when idle. */
    internal var workflowActive = false
    private var idleJob: Job? = null

    /** Jobs watching the open session. */
    private val sessionJobs: MutableList<Job> = mutableListOf()
    /** Jobs watching the running recording; cancelled when it stops. */
    private val recordingJobs: MutableList<Job> = mutableListOf()
    private var buttonsJob: Job? = null

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    internal fun updateStatus() {
        _status.value = when {
            // Recording takes precedence over the session's own state.
            recorder != null -> Status.RECORDING
            // A PAUSED or still-starting session shows as CONNECTING.
            session?.state?.value == DeviceSessionState.STARTED -> Status.CONNECTED
            session != null -> Status.CONNECTING
            else -> Status.OFF
        }
    }

    fun isRegistered(): Boolean = Wearables.registrationState.value == RegistrationState.REGISTERED

    /** Whether [permission] has been granted for the glasses. */
    suspend fun hasPermission(permission: Permission): Boolean =
        Wearables.checkPermissionStatus(permission).getOrNull() is PermissionStatus.Granted

    /**
     * Enter a workflow and keep the glasses connection warm for its whole
     * duration. Returns to ordinary use when the workflow ends.
     */
    fun beginWorkflow() {
        workflowActive = true
        idleJob?.cancel()
    }

    fun endWorkflow() {
        workflowActive = false
        stopListening()
        detachButtons()
        release()
    }

    /**
     * Why the glasses can't be used right now, as an instruction to the
     * wearer; null if they look ready.
     */
    private fun readinessProblem(): String? {
        val all = Wearables.devices.value
        // Devices whose metadata is not yet known are skipped.
        val devices = all.mapNotNull { Wearables.devicesMetadata[it]?.value }
        if (devices.isEmpty()) {
            return "I can't find your glasses. Check that they're connected in Meta AI."
        }
        val connected = devices.filter { it.linkState == LinkState.CONNECTED }
        return when {
            connected.isEmpty() ->
                "Your glasses aren't connected to this phone. Turn them on and open Meta AI."
            // Only when every connected device is folded. One unfolded device is enough to go on.
            connected.all { it.hingeState == HingeState.CLOSED } -> "Unfold your glasses."
            connected.all { it.donState == DonState.DOFFED } -> "Put your glasses on."
            else -> null
        }
    }

    /**
     * Returns a STARTED session, or null with lastConnectProblem set. Concurrent callers queue on
     * connectLock, so a second caller reuses the first caller's session.
     */
    suspend fun ensureConnected(): DeviceSession? = connectLock.withLock {
        session?.let { existing ->
            // A STOPPED session cannot be used, so it is dropped below and a
            // fresh one is created.
            if (existing.state.value != DeviceSessionState.STOPPED) {
                // A session still starting may take up to 15 s here before a new one is tried.
                val connected = awaitStarted(existing)
                if (connected != null) {
                    lastConnectProblem = null
                    // Release the session again once it sits idle.
                    releaseWhenIdle()
                    return connected
                }
            }
        }
        // Reached for a STOPPED session or one that failed to start. clearSession ignores a
        // session that awaitStarted already dropped.
        session?.let { clearSession(it) }

        // Explain what is wrong in our own words before trying to connect.
        readinessProblem()?.let {
            lastConnectProblem = it
            return null
        }

        val result = Wearables.createSession(AutoDeviceSelector())
        val created = result.getOrNull()
        if (created == null) {
            lastSessionError = result.errorOrNull()
            lastConnectProblem = describe(lastSessionError)
            Log.w(TAG, "createSession failed: ${lastSessionError?.name}")
            return null
        }
        lastSessionError = null
        // Keep a reference immediately so the session can be closed while it
        // is still starting.
        Log.i(TAG, "Opening glasses session")
        // Held before start() so release() or forceRelease() can close it while it is still
        // starting.
        session = created
        updateStatus()
        watch(created)
        // The service runs for as long as a session is held; clearSession stops it.
        appContext?.let { GlassesService.start(it) }
        created.start()
        val connected = awaitStarted(created)
        if (connected != null) {
            lastConnectProblem = null
            releaseWhenIdle()
        }
        return connected
    }

    /**
     * Wait up to 15 seconds for [s] to reach STARTED, returning it - or null
     * after cleaning up.
     */
    private suspend fun awaitStarted(s: DeviceSession): DeviceSession? {
        if (s.state.value == DeviceSessionState.STARTED) return s
        val state = withTimeoutOrNull(15_000) {
            s.state.first { it == DeviceSessionState.STARTED }
        }
        if (state == DeviceSessionState.STARTED) return s
        Log.w(TAG, "Session did not start (state=${s.state.value}, error=${lastSessionError?.name})")
        // A session that is PAUSED after 15 s is taken to mean the glasses are not worn.
        lastConnectProblem = if (s.state.value == DeviceSessionState.PAUSED) {
            "Put your glasses on and try again."
        } else describe(lastSessionError)
        // Cleared before stop(), which also cancels the watchers, so the STOPPED state is not
        // handled twice. A failing stop() is ignored.
        clearSession(s)
        runCatching { s.stop() }
        return null
    }

    /** What a glasses failure looks like when spoken or shown. */
    private fun describe(error: DeviceSessionError?): String = when (error) {
        DeviceSessionError.NO_ELIGIBLE_DEVICE ->
            "I can't reach your glasses. Make sure they're on, unfolded and connected in Meta AI."
        DeviceSessionError.DAT_APP_ON_THE_GLASSES_UPDATE_REQUIRED ->
            "Your glasses need an update for garvolin vision. Open Set up glasses to update."
        else -> error?.description
            ?: "Your glasses didn't respond. Put them on and try again."
    }

    /**
     * Watch [s] while it is open: its state, and the errors it reports.
     */
    private fun watch(s: DeviceSession) {
        sessionJobs += scope.launch {
            s.state.collect { state ->
                if (state == DeviceSessionState.STOPPED) clearSession(s) else updateStatus()
            }
        }
        sessionJobs += scope.launch {
            s.error.collect { lastSessionError = it }
        }
    }

    /** Close the glasses link once nothing has asked for it for a while. */
    private fun releaseWhenIdle() {
        idleJob?.cancel()
        // Inside a workflow no idle timer runs; endWorkflow releases instead.
        if (workflowActive) return
        idleJob = scope.launch {
            delay(IDLE_RELEASE_MS)
            release()
        }
    }

    /** Release the camera/session immediately (used when leaving a flow
     *  with no active recording). */
    fun release() {
        // Never tear the session down under an active recording.
        if (isRecording()) return
        idleJob?.cancel()
        idleJob = null
        session?.let {
            Log.i(TAG, "Closing glasses session")
            clearSession(it)
            runCatching { it.stop() }
        }
    }

    fun isRecording(): Boolean = recorder != null

    /** Close the glasses for real, no matter who asked, discarding any
     *  recording in progress. */
    fun forceRelease() {
        Log.i(TAG, "Releasing the glasses on request")
        // Cleared before endWorkflow so the release cannot be postponed by an active workflow.
        workflowActive = false
        // release() refuses while a recording exists, so the recording is stopped and its file
        // deleted before endWorkflow releases.
        stopRecording()?.delete()
        endWorkflow()
    }

    internal fun clearSession(s: DeviceSession) {
        // A watcher or cleanup for an older session must not clear a newer one. Only the session
        // currently held is torn down.
        if (session !== s) return
        session = null
        // Cancel the voice loop and drop the session's speech and camera; a
        // fresh session gets new ones.
        listenJob?.cancel()
        listenJob = null
        speech = null
        camera = null
        buttonsJob?.cancel()
        buttonsJob = null
        recorder?.let {
            // Cleared first so isRecording() is already false while the recorder finishes.
            recorder = null
            // The glasses are gone: finish the recording and discard its file.
            it.finish()?.delete()
        }
        recordingJobs.forEach { it.cancel() }
        recordingJobs.clear()
        sessionJobs.forEach { it.cancel() }
        sessionJobs.clear()
        idleJob?.cancel()
        idleJob = null
        appContext?.let { GlassesService.stop(it) }
        updateStatus()
    }

    /**
     * Listen once on the glasses microphone for up to [timeoutMs].
     *
     * @param onHeard receives the heard text as soon as it arrives.
     * @return the trimmed transcript, or null if nothing was heard in time.
     * @throws GlassesException if the glasses or their microphone can't be used.
     */
    suspend fun hear(timeoutMs: Long, onHeard: ((String) -> Unit)? = null): String? {
        val s = ensureConnected()
            ?: throw GlassesException(lastConnectProblem ?: describe(null))
        val sp = speech ?: run {
            val result = s.addSpeech(SpeechConfiguration())
            result.getOrNull()
                ?: throw GlassesException("The glasses microphone isn't available: ${result.errorOrNull()?.description}")
        }.also { speech = it }
        // Stop a previous listen and give it a moment to wind down first.
        if (sp.state.value != SpeechState.STOPPED) {
            sp.stop()
            // Waits at most 3 s. Listening starts even if the microphone never reports STOPPED.
            withTimeoutOrNull(3_000) { sp.state.first { it == SpeechState.STOPPED } }
        }
        // The transcript from before this listen, so it isn't taken for a new one.
        val stale = sp.transcriptions.value
        lastSpeechStartMs = System.currentTimeMillis()
        sp.start().errorOrNull()?.let { error ->
            throw GlassesException("Couldn't start the glasses microphone: ${error.description}")
        }
        // No idle release while listening; the timer starts again once the listen ends.
        idleJob?.cancel()
        try {
            val result = withTimeoutOrNull(timeoutMs) { FirstTranscription(sp, stale, onHeard)(this) }
            return result?.text?.trim()
        } finally {
            // Runs on timeout, on success and on cancellation, so the microphone is never left
            // listening.
            sp.stop()
            releaseWhenIdle()
        }
    }

    /** Keep listening on the glasses microphone, handing each transcript to [onText]. */
    fun listenContinuously(onText: (String) -> Unit) {
        val previous = listenJob
        listenJob = scope.launch {
            // The old loop is fully cancelled before the new one listens, so two loops never share
            // the microphone.
            previous?.cancelAndJoin()
            while (true) {
                val text = try {
                    // With Long.MAX_VALUE there is in effect no timeout. Each pass waits until
                    // something is heard or hear() throws.
                    hear(Long.MAX_VALUE)
                } catch (e: GlassesException) {
                    Log.w(TAG, "Listening stopped: ${e.message}")
                    break
                }
                // A null or empty result just starts the next listen.
                if (!text.isNullOrEmpty()) onText(text)
            }
        }
    }

    fun stopListening() {
        listenJob?.cancel()
        listenJob = null
        speech?.stop()
    }

    /**
     * Call [onPress] when a button on the glasses is pressed.
     *
     * @return false if there is no session or its buttons can't be used.
     */
    fun watchButtons(onPress: () -> Unit): Boolean {
        val s = session ?: return false
        detachButtons()
        val result = s.addInputs(
            InputsConfiguration(
                setOf(InputSource.CAPTURE_BUTTON, InputSource.ACTION_BUTTON, InputSource.CAPTOUCH),
            ),
        )
        val inputs = result.getOrNull()
        if (inputs == null) {
            Log.i(TAG, "Glasses buttons unavailable: ${result.errorOrNull()?.name}")
            return false
        }
        var lastPress = 0L
        buttonsJob = scope.launch {
            inputs.events.collect {
                // One press can arrive as several events; count it once.
                val now = System.currentTimeMillis()
                // STOP_GRACE_MS doubles as the debounce window. A press at 10_000 ms is taken, and
                // anything before 12_000 ms is ignored.
                if (now - lastPress < STOP_GRACE_MS) return@collect
                lastPress = now
                onPress()
            }
        }
        return true
    }

    fun detachButtons() {
        // Without a handler attached, removeInputs is not called.
        val job = buttonsJob ?: return
        buttonsJob = null
        job.cancel()
        runCatching { session?.removeInputs() }
    }

    /** Open a streaming connection and start it, waiting for the stream itself
     *  (not just the session) to confirm it actually opened. Shared by the
     *  one-shot [capturePhoto] and the continuous [startRecording]. */
    private suspend fun openStream(
        configuration: com.meta.wearable.dat.camera.types.StreamConfiguration,
        beforeStart: (Stream) -> Unit = {},
    ): Pair<Stream?, String?> {
        val s = ensureConnected() ?: return Pair(
            null,
            lastConnectProblem ?: "Your glasses didn't respond. Put them on and try again.",
        )

        // The camera is reused between streams until releaseCamera drops it.
        val cam = camera
            ?: run {
                val result = s.addCamera(configuration)
                result.getOrNull()
                    ?: return Pair(null, "The glasses camera isn't available: ${result.errorOrNull()?.description}")
            }.also { camera = it }

        val newStream = cam.stream

        // The state alone doesn't say why a start failed; keep the stream's
        // error so the message can.
        var streamError: StreamError? = null
        val errorJob = scope.launch {
            newStream.error.collect { streamError = it }
        }
        // Lets the caller attach to the stream before it starts.
        beforeStart(newStream)
        val startFailure = newStream.start().errorOrNull()
        // A start that failed outright is not waited on.
        val state = if (startFailure != null) null else withTimeoutOrNull(15_000) {
            newStream.state.first { it == StreamState.STREAMING || it == StreamState.STOPPED }
        }
        // Any stream error has been recorded by now; the collector is only needed while starting.
        errorJob.cancel()
        if (state == StreamState.STREAMING) return Pair(newStream, null)

        // Close what we opened.
        releaseCamera()
        val error = startFailure ?: streamError
        Log.w(TAG, "Stream did not start: state=$state error=${error?.name}")
        val message = when (error) {
            null -> "The glasses camera didn't start. Make sure the glasses are on and unfolded."
            StreamError.PERMISSIONS_DENIED ->
                "Camera access for garvolin vision is off. Allow it in Meta AI and try again."
            StreamError.HINGE_CLOSED -> "Unfold your glasses to use the camera."
            else -> "The glasses camera didn't start: ${error.description}"
        }
        return Pair(null, message)
    }

    private fun releaseCamera() {
        val cam = camera ?: return
        camera = null
        runCatching { cam.stop() }
        runCatching { session?.removeCamera() }
    }

    /**
     * Start recording `file` off the glasses camera (see [GlassesVideoRecorder]).
     *
     * [onStopRequested] is called once when something asks the recording to
     * stop: a glasses button, the stream ending, the glasses pausing, or the
     * time limit.
     *
     * @return null on success (the recording is now running), else a spoken error.
     */
    suspend fun startRecording(
        file: File,
        onSegment: ((File, Int, Double) -> Unit)? = null,
        onStopRequested: () -> Unit,
    ): String? {
        // An existing recording counts as success, and no second recorder is opened.
        if (recorder != null) return null
        val configuration = com.meta.wearable.dat.camera.types.StreamConfiguration(
            videoQuality = com.meta.wearable.dat.camera.types.VideoQuality.MEDIUM,
            frameRate = 15,
            overlayEnabled = true,
        )

        var started: GlassesVideoRecorder? = null
        val (stream, error) = openStream(configuration) { stream ->
            val rec = GlassesVideoRecorder(stream, file, onSegment = onSegment)
            rec.start(scope)
            started = rec
        }
        // started is set only inside beforeStart, which runs before stream.start(). A failed start
        // can therefore leave a running recorder that still has to be finished.
        val newRecorder = started
        if (stream == null || newRecorder == null) {
            // Finish a recorder that was started before the stream failed.
            newRecorder?.finish()
            return error ?: "The glasses camera didn't start."
        }
        recorder = newRecorder
        // A pending idle release must not fire during a recording. release() would refuse anyway,
        // but the timer is cleared here.
        idleJob?.cancel()
        updateStatus()

        // [onStopRequested] runs at most once, no matter how many sources ask
        // to stop the one recording.
        var stopTriggered = false
        val triggerStop = {
            if (!stopTriggered && recorder === newRecorder) {
                stopTriggered = true
                onStopRequested()
            }
        }
        val recordingStartMs = System.currentTimeMillis()
        // Stop when the stream ends or the recording reaches its time limit.
        recordingJobs += scope.launch {
            // The limit is MAX_RECORDING_MS (1_200_000 ms, 20 minutes) less the time already
            // elapsed. Elapsed is near zero here, so the limit is about 20 minutes.
            withTimeoutOrNull(MAX_RECORDING_MS - (System.currentTimeMillis() - recordingStartMs)) {
                stream.state.first { it == StreamState.STOPPED }
            }
            triggerStop()
        }
        // Stop when the session stays paused for longer than a moment.
        recordingJobs += scope.launch {
            val s = session ?: return@launch
            // collectLatest cancels the pending delay when the state changes. A pause that ends
            // within STOP_GRACE_MS (2 s) therefore never stops the recording.
            s.state.collectLatest { state ->
                if (state == DeviceSessionState.PAUSED) {
                    delay(STOP_GRACE_MS)
                    triggerStop()
                }
            }
        }
        // Replaces any earlier button handler, because watchButtons detaches first.
        watchButtons { triggerStop() }
        return null
    }

    /** Stop the recording and drop the streaming connection; returns the finished
     *  file, or null if nothing was recording. */
    fun stopRecording(): File? {
        val rec = recorder ?: return null
        recorder = null
        recordingJobs.forEach { it.cancel() }
        recordingJobs.clear()
        detachButtons()
        val file = rec.finish()
        releaseCamera()
        updateStatus()
        // The session stays open for IDLE_RELEASE_MS (30 s) after recording, in case it is used
        // again.
        releaseWhenIdle()
        return file
    }

    /**
     * Take one photo off the glasses camera and save it to [file] as JPEG.
     * The camera is released whatever happens.
     *
     * @param beforeCapture runs after the stream is open, right before the shot.
     * @return null on success, else a spoken error.
     */
    suspend fun capturePhoto(
        file: File,
        // How far to shrink the image, on its long edge (null = keep full size).
        maxEdge: Int? = null,
        beforeCapture: suspend () -> Unit = {},
    ): String? {
        // The camera is shared with the recording stream.
        if (recorder != null) return "The camera is busy recording."
        val configuration = com.meta.wearable.dat.camera.types.StreamConfiguration(
            videoQuality = com.meta.wearable.dat.camera.types.VideoQuality.HIGH,
            frameRate = 15,
        )

        val (stream, error) = openStream(configuration)
        if (stream == null) return error
        try {
            beforeCapture()
            val result = stream.capturePhoto()
            val data = result.getOrNull()
                ?: return "Couldn't take the photo: ${result.errorOrNull()?.description ?: "unknown error"}"
            // Decode whatever the glasses sent into a bitmap.
            val bitmap = when (data) {
                is PhotoData.Bitmap -> data.bitmap
                is PhotoData.HEIC -> decodeUpright(data.data.let { buffer ->
                    ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) }
                })
            } ?: return "Couldn't read the photo from the glasses."
            withContext(Dispatchers.IO) {
                val longEdge = maxOf(bitmap.width, bitmap.height)
                val scaled = if (maxEdge != null && longEdge > maxEdge) {
                    // Example: 4032×3024 with maxEdge 1024 gives a scale of about 0.254, so
                    // 1024×768.
                    val scale = maxEdge.toFloat() / longEdge
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).toInt().coerceAtLeast(1),
                        (bitmap.height * scale).toInt().coerceAtLeast(1),
                        true,
                    )
                } else bitmap
                file.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            return null
        } finally {
            // Also runs on the early returns inside try, so the camera is always released.
            releaseCamera()
        }
    }

    /** Decode image bytes with [ImageDecoder], falling back to [BitmapFactory]. */
    private fun decodeUpright(bytes: ByteArray): Bitmap? {
        // Any ImageDecoder failure falls through to BitmapFactory. The return inside runCatching
        // returns from decodeUpright itself.
        runCatching {
            val source = ImageDecoder.createSource(ByteBuffer.wrap(bytes))
            // A software allocation keeps the pixels in ordinary memory, where scaling and JPEG
            // compression can read them.
            return ImageDecoder.decodeBitmap(source) { decoder, _, _ ->
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            }
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

}
