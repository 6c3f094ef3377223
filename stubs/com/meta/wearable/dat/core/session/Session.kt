// Stand-in for the glasses SDK's device session (com.meta.wearable.dat.core.session): a session with
// one pair of stand-in glasses, holding the capabilities that callers add to it.
package com.meta.wearable.dat.core.session

import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.DatResult
import com.meta.wearable.dat.core.types.DeviceIdentifier
import com.meta.wearable.dat.core.types.DeviceSessionError
import java.io.Closeable
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

public enum class DeviceSessionState { IDLE, STARTING, STARTED, PAUSED, STOPPED }

/** Builds a capability of one type for a session. */
public interface CapabilityFactory<C, T> {
  public fun create(session: DeviceSession, config: C): T
}

/** A feature added to a session; the session closes it when it is removed or the session stops. */
public abstract class Capability(protected val parentSession: DeviceSession) : Closeable {
  @Volatile private var terminated = false

  public abstract val capabilityType: KClass<*>

  public open fun onSessionReconnected() {}

  public open fun onClose() {}

  public fun isTerminated(): Boolean = terminated

  override fun close() {
    if (terminated) return
    terminated = true
    onClose()
  }
}

public class DeviceSession internal constructor(public val device: DeviceIdentifier?) {
  public val sessionId: String = UUID.randomUUID().toString()

  private val _state = MutableStateFlow(DeviceSessionState.IDLE)
  public val state: StateFlow<DeviceSessionState> = _state.asStateFlow()

  private val _error = MutableSharedFlow<DeviceSessionError>(extraBufferCapacity = 8)
  public val error: SharedFlow<DeviceSessionError> = _error.asSharedFlow()

  private val factories = mutableMapOf<KClass<*>, CapabilityFactory<*, *>>()
  private val capabilities = mutableMapOf<KClass<*>, Capability>()

  /** Starts the session; the glasses answer STARTED, or PAUSED while folded or taken off. */
  public fun start() {
    if (_state.value != DeviceSessionState.IDLE) return
    _state.value = DeviceSessionState.STARTING
    FakeGlasses.attach(this)
  }

  public fun stop() {
    if (_state.value == DeviceSessionState.STOPPED) return
    FakeGlasses.detach(this)
    synchronized(capabilities) { capabilities.values.toList().also { capabilities.clear() } }
        .forEach { it.close() }
    _state.value = DeviceSessionState.STOPPED
  }

  public fun <C, T : Any> registerCapabilityFactory(type: KClass<T>, factory: CapabilityFactory<C, T>) {
    synchronized(capabilities) { factories[type] = factory }
  }

  @Suppress("UNCHECKED_CAST")
  public fun <C, T : Any> addCapabilityByType(type: KClass<T>, config: C): DatResult<T, DeviceSessionError> {
    val factory =
        synchronized(capabilities) { factories[type] as CapabilityFactory<C, T>? }
            ?: return DatResult.failure(DeviceSessionError.CAPABILITY_NOT_REGISTERED)
    if (_state.value == DeviceSessionState.STOPPED) {
      return DatResult.failure(DeviceSessionError.SESSION_NOT_ACTIVE)
    }
    val capability =
        try {
          factory.create(this, config)
        } catch (e: IllegalStateException) {
          return DatResult.failure(DeviceSessionError.DEVICE_DISCONNECTED, e)
        }
    // A capability added again replaces the earlier one, which is closed.
    synchronized(capabilities) { capabilities.put(type, capability as Capability) }?.close()
    return DatResult.success(capability)
  }

  public fun <T : Any> removeCapabilityByType(type: KClass<T>): DatResult<Unit, DeviceSessionError> {
    val capability =
        synchronized(capabilities) { capabilities.remove(type) }
            ?: return DatResult.failure(DeviceSessionError.CAPABILITY_NOT_FOUND)
    capability.close()
    return DatResult.success(Unit)
  }

  /** The glasses' side: their state as this session sees it. */
  internal fun report(state: DeviceSessionState, error: DeviceSessionError? = null) {
    if (_state.value == DeviceSessionState.STOPPED || _state.value == DeviceSessionState.IDLE) return
    error?.let { _error.tryEmit(it) }
    if (state == DeviceSessionState.STOPPED) stop() else _state.value = state
  }
}
