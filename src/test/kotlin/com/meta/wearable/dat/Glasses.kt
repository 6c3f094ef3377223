package com.meta.wearable.dat

import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.speech.RecognitionService
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.selectors.AutoDeviceSelector
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.session.DeviceSessionState
import com.meta.wearable.dat.core.types.Permission
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test set-up shared by the SDK tests: the stand-in glasses, registered and worn. */
object Glasses {
  /** Registers the glasses, grants [permissions] and returns a started session. */
  fun session(vararg permissions: Permission): DeviceSession {
    val app = RuntimeEnvironment.getApplication()
    Wearables.initialize(app)
    Wearables.startRegistration(Robolectric.buildActivity(Activity::class.java).get())
    runBlocking { permissions.forEach { Wearables.requestPermission(it) } }
    // A speech recognition service, so the phone's recognizer is available.
    val recognizer = ComponentName("com.example.asr", "com.example.asr.Recognizer")
    shadowOf(app.packageManager).apply {
      addServiceIfNotPresent(recognizer)
      addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
    }
    val session = Wearables.createSession(AutoDeviceSelector()).getOrThrow()
    session.start()
    await(session.state) { it == DeviceSessionState.STARTED }
    return session
  }

  /** Waits for [flow] to satisfy [predicate], running the main looper meanwhile. */
  fun <T> await(flow: StateFlow<T>, timeoutMs: Long = 10_000, predicate: (T) -> Boolean): T =
      await(timeoutMs) { flow.value.takeIf(predicate) } ?: error("Timed out; last value ${flow.value}")

  fun <T : Any> await(timeoutMs: Long = 10_000, probe: () -> T?): T? {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      probe()?.let { return it }
      Thread.sleep(10)
    }
    return null
  }

  fun tearDown(session: DeviceSession?) {
    session?.stop()
    FakeGlasses.reset()
  }
}
