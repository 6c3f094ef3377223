package com.garvolin.vision

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** The companion app the glasses are linked through. */
object GlassesSetup {
    /** The companion app's package (the manifest's <queries> names it too). */
    const val COMPANION_PACKAGE = "com.meta.wearable.companion"

    fun isMetaAiInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(COMPANION_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** The companion app's store page (the store app opens its own links). */
    fun openPlayStore(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$COMPANION_PACKAGE")))
    }
}
