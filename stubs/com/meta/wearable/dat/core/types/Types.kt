// Stand-in for the glasses SDK's core types (com.meta.wearable.dat.core.types): results, errors,
// device identity and the states the stand-in glasses report.
package com.meta.wearable.dat.core.types

import android.content.Context
import com.meta.wearable.dat.core.Wearables

/** The outcome of an SDK call: a value, or an error with the exception behind it, if any. */
public class DatResult<out T, out E : DatError>
private constructor(private val value: T?, private val error: E?, private val throwable: Throwable?) {
  public val isFailure: Boolean
    get() = error != null

  public fun getOrNull(): T? = value

  public fun errorOrNull(): E? = error

  @Suppress("UNCHECKED_CAST")
  public fun getOrThrow(): T =
      if (error == null) value as T else throw IllegalStateException(error.description, throwable)

  @Suppress("UNCHECKED_CAST")
  public fun <R> fold(onSuccess: (T) -> R, onFailure: (E, Throwable?) -> R): R =
      if (error == null) onSuccess(value as T) else onFailure(error, throwable)

  public fun onFailure(action: (E, Throwable?) -> Unit): DatResult<T, E> {
    if (error != null) action(error, throwable)
    return this
  }

  public companion object {
    public fun <T> success(value: T): DatResult<T, Nothing> = DatResult(value, null, null)

    public fun <E : DatError> failure(error: E, throwable: Throwable? = null): DatResult<Nothing, E> =
        DatResult(null, error, throwable)
  }
}

public interface DatError {
  public val description: String

  public fun getLocalizedDescription(context: Context): String
}

/** An error whose words live in a string resource. */
public class DatErrorImpl(private val resourceId: Int) : DatError {
  override val description: String
    get() = Wearables.contextOrNull?.let { getLocalizedDescription(it) } ?: "error $resourceId"

  override fun getLocalizedDescription(context: Context): String = context.getString(resourceId)
}

public enum class DeviceSessionError(override val description: String) : DatError {
  NOT_INITIALIZED("The wearables SDK is not initialised"),
  NO_ELIGIBLE_DEVICE("No glasses are available for a session"),
  DAT_APP_ON_THE_GLASSES_UPDATE_REQUIRED("The app on the glasses needs an update"),
  DEVICE_DISCONNECTED("The glasses disconnected"),
  SESSION_NOT_ACTIVE("The session is not active"),
  CAPABILITY_NOT_REGISTERED("No factory is registered for this capability"),
  CAPABILITY_NOT_FOUND("The session has no such capability");

  override fun getLocalizedDescription(context: Context): String = description
}

public data class DeviceIdentifier(public val identifier: String)

public enum class DeviceType(public val description: String) {
  RAYBAN_META("Ray-Ban Meta"),
  META_RAYBAN_DISPLAY("Meta Ray-Ban Display"),
}

public enum class DeviceCompatibility { COMPATIBLE, DEVICE_UPDATE_REQUIRED, SDK_UPDATE_REQUIRED }

public enum class LinkState { CONNECTED, CONNECTING, DISCONNECTED }

public enum class HingeState { OPEN, CLOSED }

public enum class DonState { DONNED, DOFFED }

public enum class Permission { CAMERA, MICROPHONE }

public sealed class PermissionStatus {
  public object Granted : PermissionStatus()

  public object Denied : PermissionStatus()
}

public enum class RegistrationState { UNAVAILABLE, AVAILABLE, REGISTERING, REGISTERED, UNREGISTERING }

/** What the SDK knows of one pair of glasses. */
public data class DeviceMetadata(
    public val name: String,
    public val deviceType: DeviceType,
    public val linkState: LinkState,
    public val compatibility: DeviceCompatibility,
    public val hingeState: HingeState,
    public val donState: DonState,
    public val firmwareInfo: String?,
)
