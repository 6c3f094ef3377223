/*
 * Guides the user through pairing smart glasses as a five-stage coroutine: companion app
 * installed, app registered with it, a device discovered, camera and microphone permissions
 * granted, and finally a test session opened. Progress goes out as GlassesStep values through
 * onStep, each stamped with the stage held in the mutable stage field. Steps that need the user
 * carry an action; Retry actions call start() again, which reruns every stage from the top. The
 * run stops at the first stage that cannot finish. Only a successful test session reaches
 * onConnected.
 */
package com.garvolin.vision

import android.util.Log
import androidx.activity.ComponentActivity
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.types.DeviceCompatibility
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.core.types.LinkState
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.core.types.PermissionStatus
import com.meta.wearable.dat.core.types.RegistrationState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Hosts the pairing run on the caller's scope; the two permission lambdas do the actual runtime
 * requests and report true when granted.
 */
class GlassesPairingFlow(
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
    private val requestCameraPermission: suspend () -> Boolean,
    private val requestMicrophonePermission: suspend () -> Boolean,
    private val onStep: (GlassesStep) -> Unit,
    private val onConnected: () -> Unit,
) {
    /**
     * Holds the current run so that start() can refuse to launch a second concurrent one.
     */
    private var job: Job? = null
    /**
     * Set by run() before each stage so that emit() can stamp it; it ranges over 1..STAGES.
     */
    private var stage = 1

    fun start() {
        // A Retry tapped while a run is still active does nothing; once a run has returned or
        // failed, the job is inactive and a new run starts.
        if (job?.isActive == true) return
        job = scope.launch {
            runCatching { run() }.onFailure {
                // Cancellation from cancel() ends the run quietly, with no error step.
                if (it is CancellationException) return@onFailure
                // Any other exception becomes an error step whose Retry restarts the whole flow.
                emit(GlassesStep("Something went wrong", it.message ?: "Unknown error",
                    "Retry", action = { start() }, isError = true))
            }
        }
    }

    fun cancel() { job?.cancel() }

    // Every emitted step carries the current stage number.
    private fun emit(step: GlassesStep) = onStep(step.copy(stage = stage))
    private fun log(msg: String) = Log.d("GlassesSetup", msg)

    /**
     * Each stage either returns early after emitting a blocking step or falls through to the next,
     * so the stages always run in order 1 to 5.
     */
    private suspend fun run() {
        val regState = Wearables.registrationState.value
        val dev = Wearables.isDevMode()
        val devCount = Wearables.devices.value.size
        log("run: registrationState=$regState isDevMode=$dev devices=$devCount")

        // 1) Meta AI app installed?
        stage = 1
        // Without the app there is nothing to register against, so the flow ends here on an
        // install step.
        if (!GlassesSetup.isMetaAiInstalled(activity)) {
            emit(GlassesStep(
                title = "Install Meta AI",
                body = "The Meta AI app is required to link and control your glasses. Install it, " +
                    "sign in, and connect your glasses to it first.",
                actionLabel = "Open Play Store",
                action = { GlassesSetup.openPlayStore(activity) },
            ))
            return
        }

        // 2) Register with Meta AI — wait for an explicit button press first,
        //    then open Meta AI for the handoff.
        stage = 2
        // An app that is already registered skips straight to stage 3.
        if (Wearables.registrationState.value != RegistrationState.REGISTERED) {
            // Suspends the run until the user presses Continue, so registration never opens
            // unprompted.
            val tapped = CompletableDeferred<Unit>()
            emit(GlassesStep(
                title = "Register with Meta AI",
                body = "Tap Continue to register garvolin vision with your glasses. Meta AI opens and " +
                    "asks you to approve — accept it and return here.",
                actionLabel = "Continue",
                action = {
                    if (tapped.isActive) tapped.complete(Unit)
                    Wearables.startRegistration(activity)
                },
            ))
            tapped.await()
            // The state stays AVAILABLE until Meta AI takes the handoff, so that is waited for first.
            Wearables.registrationState.first { it != RegistrationState.AVAILABLE }
            // This waits out any intermediate state until one of three outcomes appears; only
            // REGISTERED continues, while UNAVAILABLE or a fall back to AVAILABLE ends the run.
            val state = Wearables.registrationState.first {
                it == RegistrationState.REGISTERED || it == RegistrationState.UNAVAILABLE ||
                    it == RegistrationState.AVAILABLE
            }
            if (state != RegistrationState.REGISTERED) {
                emit(GlassesStep(
                    title = "Registration not ready",
                    body = "Registration didn't complete. Make sure your glasses are on, unfolded and " +
                        "linked in Meta AI, then try again.",
                    actionLabel = "Retry", action = { start() }, isError = true))
                return
            }
        }

        // 3) Find glasses. If none, garvolin vision is registered but not linked to
        //    the glasses — recover by re-linking through Meta AI.
        stage = 3
        if (!awaitDevice()) return

        // 4) Runtime permissions (camera + microphone)
        stage = 4
        if (!awaitPermission(Permission.CAMERA, requestCameraPermission, "Allow camera access",
                "Camera access was not granted, so processes can't be recorded from the glasses.")) return
        if (!awaitPermission(Permission.MICROPHONE, requestMicrophonePermission, "Allow microphone access",
                "Microphone access was not granted, so voice commands won't work from the glasses.")) return

        // 5) Open a session to validate the link, then notify
        stage = 5
        awaitConnected()
    }

    /** Returns true once at least one device is available. */
    private suspend fun awaitDevice(): Boolean {
        // The fast path covers devices that are already known, so no progress step or timeout is
        // shown.
        val firstCheck = Wearables.devices.value
        if (firstCheck.isNotEmpty()) {
            log("awaitDevice: found ${firstCheck.size} device(s)")
            emitDevices(firstCheck)
            return true
        }
        log("awaitDevice: no devices yet, waiting up to 15s")
        emit(GlassesStep(
            title = "Looking for your glasses…",
            body = "Meta AI is preparing your glasses for garvolin vision. This can take up to 15 " +
                "seconds — keep the glasses on and nearby.",
            inProgress = true,
        ))
        // Gives discovery up to 15 000 ms; null means the timeout expired with the set still
        // empty.
        val found = withTimeoutOrNull(15_000) {
            Wearables.devices.first { it.isNotEmpty() }
        }
        if (found != null) {
            log("awaitDevice: now ${found.size} device(s)")
            emitDevices(found)
            return true
        }
        // Registered, but the glasses aren't linked to garvolin vision. Re-link via Meta AI.
        log("awaitDevice: timeout, no devices")
        emit(GlassesStep(
            title = "Glasses not linked yet",
            body = "garvolin vision is registered, but your glasses aren't linked to it yet. " +
                "Put the glasses on (unfolded) and keep them close, then tap Start over. " +
                "Confirm the unlink in Meta AI, come back and tap Pair glasses again to re-link.",
            actionLabel = "Start over",
            action = { Wearables.startUnregistration(activity) },
        ))
        // After the relink hint is shown, this keeps waiting with no limit until a device appears
        // or the job is cancelled, so a late device still continues the flow.
        val late = Wearables.devices.first { it.isNotEmpty() }
        log("awaitDevice: late arrival, ${late.size} device(s)")
        emitDevices(late)
        return true
    }

    /**
     * Turns device ids into display rows, using the metadata for each one.
     */
    private fun emitDevices(ids: Set<DeviceIdentifier>) {
        val devices = ids.mapNotNull { id ->
            val meta = Wearables.devicesMetadata[id]?.value ?: return@mapNotNull null
            GlassesDevice(
                name = meta.name,
                type = meta.deviceType.description,
                status = when (meta.linkState) {
                    LinkState.CONNECTED -> "Connected"
                    LinkState.CONNECTING -> "Connecting…"
                    LinkState.DISCONNECTED -> "Disconnected"
                },
                compatibility = when (meta.compatibility) {
                    DeviceCompatibility.COMPATIBLE -> "Ready"
                    DeviceCompatibility.DEVICE_UPDATE_REQUIRED -> "Glasses need an update"
                    DeviceCompatibility.SDK_UPDATE_REQUIRED -> "App update required"
                    else -> "Checking…"
                },
            )
        }
        emit(GlassesStep(
            title = "Glasses found",
            body = "Connecting to your glasses…",
            devices = devices,
            inProgress = true,
        ))
    }

    /**
     * Returns true once the permission is granted. If not, emits a handoff
     * step and runs [request]. On denial, returns false after emitting an
     * error step with Retry.
     */
    private suspend fun awaitPermission(
        permission: Permission,
        request: suspend () -> Boolean,
        label: String,
        deniedMessage: String,
    ): Boolean {
        // Both a thrown exception and a failed Result collapse to null, so any failure to check is
        // treated as not granted and leads to a request.
        val result = runCatching { Wearables.checkPermissionStatus(permission) }.getOrNull()
        val status = result?.getOrNull()
        if (status is PermissionStatus.Granted) return true

        // Handoff step with instructions before the permission request.
        emit(GlassesStep(
            title = label,
            body = "Meta AI will open and ask you. Choose 'Allow always' so hands-free " +
                "recording keeps working, then come back here.",
            inProgress = true,
        ))
        // The injected requester does the actual prompt; its Boolean alone decides whether the run
        // continues.
        val granted = request()
        if (granted) return true

        emit(GlassesStep(
            title = "$label needed",
            body = deniedMessage, actionLabel = "Retry",
            action = { start() }, isError = true))
        // A false return makes run() stop, so the microphone is only requested once the camera is
        // granted.
        return false
    }

    private suspend fun awaitConnected() {
        emit(GlassesStep(
            title = "Connecting…",
            body = "Opening a session with your glasses. Keep them on and unfolded.",
            inProgress = true,
        ))
        // Two attempts, 3 s apart. An outdated DAT app on the glasses gets an
        // update action instead of another attempt.
        for (attempt in 0 until 2) {
            // A non-null result from ensureConnected counts as success.
            if (GlassesBridge.ensureConnected() != null) {
                // The session only verifies the link; close it again.
                GlassesBridge.release()
                emit(GlassesStep(
                    title = "Glasses ready",
                    body = "You're all set. Tap Record process or Training, lock the phone and go.",
                    isReady = true))
                onConnected()
                return
            }
            // The loop runs at most two attempts (0 and 1), with a single 3 000 ms pause between
            // them; worst case is two connect calls and 3 s of waiting.
            log("awaitConnected attempt $attempt failed: ${GlassesBridge.lastSessionError}")
            // This error is not retried, because another attempt cannot succeed until the glasses
            // app has been updated.
            if (GlassesBridge.lastSessionError ==
                DeviceSessionError.DAT_APP_ON_THE_GLASSES_UPDATE_REQUIRED) {
                emit(GlassesStep(
                    title = "Update the glasses app",
                    body = "The Device Access Toolkit app on your glasses needs an update before " +
                        "garvolin vision can connect. Tap below to open the update in Meta AI.",
                    actionLabel = "Open update",
                    action = { Wearables.openDATGlassesAppUpdate(activity) },
                    isError = true,
                ))
                return
            }
            if (attempt < 1) delay(3_000)
        }
        // The reason is placed in front of "Then tap Retry.", so a problem text should end as a
        // full sentence.
        val reason = GlassesBridge.lastConnectProblem
            ?: "The glasses didn't respond."
        emit(GlassesStep(
            title = "Couldn't connect",
            body = "$reason Then tap Retry.",
            actionLabel = "Retry", action = { start() }, isError = true))
    }

    companion object {
        /**
         * This matches the number of stages run() assigns, so the UI can show progress as stage
         * out of STAGES.
         */
        const val STAGES = 5
    }
}
