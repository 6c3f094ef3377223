package com.garvolin.vision

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.core.types.PermissionStatus

private const val SCREEN = "glasses_setup"

/** The glasses setup wizard; leaving its screen cancels it, ready glasses return home. */
fun MainActivity.showGlassesSetup() {
    currentScreen = SCREEN
    lateinit var flow: GlassesPairingFlow
    flow = GlassesPairingFlow(this, this,
        requestCameraPermission = { requestGlassesPermission(Permission.CAMERA) },
        requestMicrophonePermission = { requestGlassesPermission(Permission.MICROPHONE) },
        onStep = { step ->
            // Another screen took over: the wizard stops there.
            if (currentScreen != SCREEN) flow.cancel()
            else showGlassesStep(step) { flow.cancel(); showHome() }
        },
        onConnected = { if (currentScreen == SCREEN) showHome() },
    )
    flow.start()
}

/** Asks the wearer, through the companion app, for [permission] on the glasses. */
private suspend fun requestGlassesPermission(permission: Permission): Boolean =
    Wearables.requestPermission(permission).getOrNull() is PermissionStatus.Granted

private fun MainActivity.showGlassesStep(step: GlassesStep, leave: () -> Unit) {
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dpi(24), dpi(32), dpi(24), dpi(24))
    }
    column.addView(text("STEP ${step.stage} OF ${GlassesPairingFlow.STAGES}", 12f, inkMuted, true))
    column.addView(text(step.title, 24f, bold = true).apply {
        if (step.isError) setTextColor(Color.rgb(0xb0, 0x1c, 0x1c))
        setPadding(0, dpi(4), 0, dpi(8))
    })
    column.addView(text(step.body, 15f, inkMuted))
    for (device in step.devices) {
        column.addView(text(device.name, 17f, bold = true).apply { setPadding(0, dpi(16), 0, 0) })
        column.addView(text("${device.type} · ${device.status} · ${device.compatibility}", 14f, inkMuted))
    }
    if (step.inProgress) column.addView(ProgressBar(this).apply { setPadding(0, dpi(20), 0, 0) })
    val action = step.action
    if (step.actionLabel != null && action != null) {
        column.addView(primaryButton(step.actionLabel) { action() },
            LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(24) })
    }
    column.addView(secondaryButton("Back") { leave() },
        LinearLayout.LayoutParams(-1, -2).apply { topMargin = dpi(12) })
    setContentView(ScrollView(this).apply {
        setBackgroundColor(Color.WHITE)
        addView(column)
    })
}
