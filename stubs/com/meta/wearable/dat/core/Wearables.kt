// Stand-in for the glasses SDK's entry point (com.meta.wearable.dat.core.Wearables), backed by the
// one pair of stand-in glasses in FakeGlasses.
package com.meta.wearable.dat.core

import android.app.Activity
import android.content.Context
import com.meta.wearable.dat.core.internal.device.DeviceManager
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.internal.session.SessionManager
import com.meta.wearable.dat.core.selectors.DeviceSelector
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DeviceMetadata
import com.meta.wearable.dat.core.types.DeviceSessionError
import com.meta.wearable.dat.core.types.Permission
import com.meta.wearable.dat.core.types.PermissionStatus
import com.meta.wearable.dat.core.types.RegistrationState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted

public object Wearables {
  private var appContext: Context? = null

  public val context: Context
    get() = appContext ?: throw IllegalStateException("Wearables.initialize was not called")

  internal val contextOrNull: Context?
    get() = appContext

  public val deviceManager: DeviceManager = DeviceManager()
  public val sessionManager: SessionManager = SessionManager()

  public val registrationState: StateFlow<RegistrationState> = FakeGlasses.registration.asStateFlow()

  /** The registered glasses. */
  public val devices: StateFlow<Set<DeviceIdentifier>> =
      FakeGlasses.registration
          .map { if (it == RegistrationState.REGISTERED) setOf(FakeGlasses.id) else emptySet() }
          .stateIn(CoroutineScope(Dispatchers.Unconfined), SharingStarted.Eagerly, emptySet())

  public val devicesMetadata: Map<DeviceIdentifier, StateFlow<DeviceMetadata>> =
      mapOf(FakeGlasses.id to FakeGlasses.metadata)

  public fun initialize(context: Context): DatResult<Unit, DeviceSessionError> {
    appContext = context.applicationContext
    return DatResult.success(Unit)
  }

  public fun isDevMode(): Boolean = deviceManager.isUsingFakeDeviceProvider

  /** Opens the companion app to register; the stand-in approves at once. */
  public fun startRegistration(activity: Activity) {
    FakeGlasses.register(true)
  }

  public fun startUnregistration(activity: Activity) {
    FakeGlasses.register(false)
  }

  /** Opens the companion app's update of the app on the glasses; the stand-in's is current. */
  public fun openDATGlassesAppUpdate(activity: Activity) {}

  public suspend fun checkPermissionStatus(permission: Permission): DatResult<PermissionStatus, DeviceSessionError> {
    if (registrationState.value != RegistrationState.REGISTERED) {
      return DatResult.failure(DeviceSessionError.NO_ELIGIBLE_DEVICE)
    }
    return DatResult.success(
        if (permission in FakeGlasses.granted) PermissionStatus.Granted else PermissionStatus.Denied)
  }

  /** Asks the wearer, through the companion app, for [permission] on the glasses; the stand-in's wearer allows. */
  public suspend fun requestPermission(permission: Permission): DatResult<PermissionStatus, DeviceSessionError> {
    if (registrationState.value != RegistrationState.REGISTERED) {
      return DatResult.failure(DeviceSessionError.NO_ELIGIBLE_DEVICE)
    }
    FakeGlasses.granted += permission
    return DatResult.success(PermissionStatus.Granted)
  }

  public fun createSession(selector: DeviceSelector): DatResult<DeviceSession, DeviceSessionError> {
    if (appContext == null) return DatResult.failure(DeviceSessionError.NOT_INITIALIZED)
    val device = selector.activeDevice() ?: return DatResult.failure(DeviceSessionError.NO_ELIGIBLE_DEVICE)
    return DatResult.success(DeviceSession(device))
  }
}
