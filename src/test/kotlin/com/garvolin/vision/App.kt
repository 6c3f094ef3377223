package com.garvolin.vision

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Test set-up for the app: MainActivity as Android starts it, and the stand-in glasses. */
object App {
    /** Starts the app; [signedIn] as if an earlier sign-in had left its token (no server behind it). */
    fun start(signedIn: Boolean = true): MainActivity {
        if (signedIn) RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS, 0).edit()
            .putString(MainActivity.SERVER_URL, "http://127.0.0.1:9").putString(MainActivity.AUTH_TOKEN, "earlier").commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The stand-in glasses registered, with [permissions], and the phone's recognizer installed. */
    fun glasses(vararg permissions: Permission) {
        Glasses.session(*permissions).stop()
    }

    /** The texts visible on [view], top to bottom. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun texts(activity: MainActivity): List<String> = texts(activity.window.decorView)

    /** Taps the view showing [label]. */
    fun click(activity: MainActivity, label: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    /** Fills in the sign-in screen and taps "Sign in". */
    fun signIn(activity: MainActivity, url: String, user: String, password: String) {
        val fields = ArrayList<View>()
        fun collect(v: View) {
            if (v is EditText) fields += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        listOf(url, user, password).forEachIndexed { i, value -> (fields[i] as EditText).setText(value) }
        click(activity, "Sign in")
    }

    /** Draws the activity's screen into a PNG at [file]. */
    fun snapshot(activity: MainActivity, file: File): File {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun tearDown() {
        GlassesBridge.forceRelease()
        FakeGlasses.reset()
    }
}
