package com.garvolin.vision

import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageInstaller

/** Android's package installer in a run: its answers about a committed session. */
object Installer {
    /**
     * Sends [status] (and [extras]) through the status receiver the app committed session [id] with,
     * as Android does; the shadow's own setSessionSucceeds sends no status and setSessionFails nothing.
     */
    fun answer(id: Int, status: Int, extras: Intent.() -> Unit = {}) {
        val app = RuntimeEnvironment.getApplication()
        val session = Shadow.extract<ShadowPackageInstaller.ShadowSession>(app.packageManager.packageInstaller.openSession(id))
        val receiver = session.javaClass.getDeclaredField("statusReceiver").apply { isAccessible = true }.get(session) as IntentSender
        receiver.sendIntent(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, status).apply(extras), null, null)
    }
}
