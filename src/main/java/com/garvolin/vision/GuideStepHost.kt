/*
 * Turns guide progress updates into changes on the guide screen, and passes step questions and
 * photo checks on to the activity with this process's id and the operator language. Each stage
 * decides which views change: the step text, the listening line, or the control buttons. The
 * caller supplies shownIndex and shownNote as shared mutable holders, so the step and note last
 * shown persist across onStage calls.
 */
package com.garvolin.vision

import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Ref

// ── Wire GuideFlow ↔ MainActivity ────────────────────────────────────────────

/** Adapts [MainActivity]'s screen code to the [GuideFlow.Host] seam. */
internal class GuideStepHost(
    private val activity: MainActivity,
    private val progressBar: LinearLayout,
    private val progressLabel: TextView,
    private val stepTitle: TextView,
    private val stepBody: TextView,
    private val stepNotes: TextView,
    private val noteCard: TextView,
    private val listening: TextView,
    private val controls: LinearLayout,
    private val guide: GuideFlow.Guide,
    private val process: MainActivity.ProcessItem,
    private val language: OperatorLanguage,
    private val shownIndex: Ref.IntRef,
    private val shownNote: Ref.ObjectRef<String?>,
) : GuideFlow.Host {

    override fun onStage(stage: GuideFlow.Stage) {
        // Ignore updates once the guide screen is no longer shown.
        if (activity.currentScreen != "guide") return
        when (stage) {
            GuideFlow.Stage.Connecting -> progressLabel.text = "Connecting to your glasses…"
            is GuideFlow.Stage.OnStep -> {
                // A new step index clears the stored note. For example, a note heard on step 2 is
                // dropped when step 3 arrives, even if step 3 carries no note.
                if (stage.index != shownIndex.element) {
                    shownIndex.element = stage.index
                    shownNote.element = null
                }
                // Keep the last note heard for this step until the step changes.
                stage.note?.let { shownNote.element = it }
                // The whole step view is rebuilt on every OnStep update, using the note kept in
                // shownNote rather than only this update's note.
                showStep(guide, progressLabel, progressBar, activity, stepTitle, stepBody, stepNotes,
                    noteCard, listening, controls, stage.index, shownNote.element, stage.listening)
            }
            is GuideFlow.Stage.Checking -> listening.text = "Taking a look…"
            is GuideFlow.Stage.Finished -> {
                // The old controls are cleared first so the finish buttons replace them instead of
                // stacking under them.
                controls.removeAllViews()
                if (stage.next.isEmpty()) {
                    controls.addView(activity.primaryButton("Back home") { activity.leaveFlow() })
                } else {
                    val up = activity.text("UP NEXT", 12f, activity.inkMuted, true).apply {
                        setPadding(0, 0, 0, activity.dpi(8))
                    }
                    controls.addView(up)
                    // Each next item gets its own primary button, which starts a new guide for
                    // that item via asProcess and leaves an 8 dp gap below it.
                    stage.next.forEach { item ->
                        controls.addView(
                            activity.primaryButton("Train ${item.name} next") {
                                activity.startGuide(activity.asProcess(item))
                            },
                            LinearLayout.LayoutParams(-1, -2).apply {
                                setMargins(0, 0, 0, activity.dpi(8))
                            },
                        )
                    }
                    controls.addView(
                        activity.secondaryButton("Back home") { activity.leaveFlow() },
                        LinearLayout.LayoutParams(-1, -2),
                    )
                }
                // A stopped run wins over the next list. For example, completed with one next item
                // shows the "Say yes" line, while not completed shows "Training stopped." whatever
                // next holds.
                listening.text = when {
                    !stage.completed -> "Training stopped."
                    stage.next.size == 1 ->
                        "✓ All steps done. Well done! Say yes to train on ${stage.next[0].name} next."
                    stage.next.isNotEmpty() -> "✓ All steps done. Well done! Say which one to train on next."
                    else -> "✓ All steps done. Well done!"
                }
            }
            is GuideFlow.Stage.Failed -> {
                stepTitle.text = "Something went wrong"
                stepBody.text = stage.message
                controls.removeAllViews()
                // Try again restarts the guide with the same process this host was built for.
                controls.addView(activity.primaryButton("Try again") { activity.startGuide(process) })
            }
        }
    }

    /**
     * The return type and streaming behaviour come from askAboutStep, which also receives the
     * process id and language.
     */
    override suspend fun ask(
        stepIndex: Int, question: String, history: List<Pair<String, String>>,
        onSentence: (String) -> Unit, onAction: (String) -> Unit,
    ) = activity.askAboutStep(process.id, stepIndex, question, language, history, onSentence, onAction)

    override suspend fun check(
        stepIndex: Int, question: String?, camera: CameraTalk, onSnapped: () -> Unit,
    ) = activity.checkStep(process.id, stepIndex, question, language, camera, onSnapped)
}
