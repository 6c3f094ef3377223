package com.garvolin.vision

import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Host for the audit flow of one item.
 */
class AuditFlowHost internal constructor(
    private val activity: MainActivity,
    private val footer: LinearLayout,
    private val stageTitle: TextView,
    private val stageHint: TextView,
    private val progress: TextView,
    private val dots: LinearLayout,
    private val thumbs: GridLayout,
    private val flow: Ref.ObjectRef<AuditFlow?>,
    private val item: MainActivity.AuditItem,
) : AuditFlow.Host {
    /** Render the current stage, only while the audit screen is showing. */
    override fun onStage(stage: AuditFlow.Stage) {
        // Stages that arrive off the audit screen are dropped.
        if (activity.currentScreen == "audit") {
            startAuditFlowRender(
                footer, stageTitle, stageHint, progress, activity, dots, thumbs,
                flow, item, stage,
            )
        }
    }

    /**
     * The index keeps photos taken within one millisecond apart. For example, index 2 gives a name
     * ending in _2.jpg.
     */
    override fun newPhotoFile(index: Int): File =
        File(activity.cacheDir, "audit_${item.id.take(8)}_${System.currentTimeMillis()}_$index.jpg")

    /**
     * Capture one photo into [file]: through GlassesBridge on the real glasses, with the phone
     * camera in mock mode. Returns an error message, or null on success.
     */
    override suspend fun takePhoto(file: File, beforeCapture: suspend () -> Unit): String? {
        if (!activity.isMockGlasses()) {
            return GlassesBridge.capturePhoto(file, beforeCapture = beforeCapture)
        }
        val cap = activity.captureWithDevice(true) ?: return "No photo taken."
        // If renameTo fails, copy and then delete the original. Any exception becomes the returned
        // message.
        if (!cap.renameTo(file)) {
            runCatching { cap.copyTo(file, overwrite = true); cap.delete() }
                .onFailure { return "Couldn't save the photo." }
        }
        return null
    }

    /**
     * Returns the message to say: the server's answer, or why the upload failed.
     */
    override suspend fun upload(photos: List<File>): String =
        activity.uploadAuditPhotos(item.id, photos)
}
