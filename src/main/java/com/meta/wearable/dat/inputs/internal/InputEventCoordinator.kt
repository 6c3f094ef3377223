/*
 * Drives the inputs capability over a channel that other capabilities also use. connect registers
 * callbacks and then sends an add request. Responses are matched to this coordinator by the
 * message id prefix, and inputs events are decoded and passed to inputCallback. A refused or
 * failed add, a channel error and a channel close all go through disconnected, which drops the
 * registration and then fires disconnectedCallback. terminate sends a remove request and closes
 * the registration without firing disconnectedCallback. The registration field, guarded by lock,
 * decides which of these paths still has work to do.
 */
package com.meta.wearable.dat.inputs.internal

import android.util.Log
import com.google.protobuf.CodedInputStream
import com.meta.wearable.dat.core.internal.session.DwaCapabilityChannel
import com.meta.wearable.dat.dwa.protos.AddCapabilityRequest
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.DwaApiResponse
import com.meta.wearable.dat.dwa.protos.DwaRequestBody
import com.meta.wearable.dat.dwa.protos.RemoveCapabilityRequest
import com.meta.wearable.dat.dwa.protos.ResponseStatus
import com.meta.wearable.dat.inputs.types.InputEvent
import com.meta.wearable.dat.inputs.types.InputSource
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Coordinates the inputs capability over the shared [DwaCapabilityChannel]: [connect] registers on
 * the channel and adds the capability, each input event is decoded and handed to [inputCallback],
 * and [terminate] removes the capability and deregisters.
 */
internal class InputEventCoordinator(private val sharedChannel: DwaCapabilityChannel) {
  companion object {
    private const val TAG = "DAT:Inputs:InputEventCoordinator"
  }

  /**
   * The random UUID keeps this coordinator's request ids apart from those of other users of the
   * channel, and onResponse drops any response whose requestMessageId lacks this prefix.
   */
  private val messageIdPrefix = "inputs-${UUID.randomUUID()}-"
  /**
   * incrementAndGet makes the first id the prefix followed by 1.
   */
  private val messageIdCounter = AtomicLong(0)
  private val lock = Any()
  /**
   * Set by connect and cleared under lock by terminate or disconnected, whichever runs first, so
   * the other one then returns early.
   */
  private var registration: Closeable? = null

  var inputCallback: ((InputEvent) -> Unit)? = null
  /** Called with true once the glasses have added the capability, false when they refuse it. */
  var activationCallback: ((Boolean) -> Unit)? = null
  var disconnectedCallback: (() -> Unit)? = null

  fun connect() {
    synchronized(lock) {
      // A second connect while registered does nothing, so no second add request is sent.
      if (registration != null) return
      registration =
          sharedChannel.registerCallbacks(
              onResponse = { if (it.requestMessageId.startsWith(messageIdPrefix)) handleResponse(it) },
              onEvent = { event ->
                if (event.capability == Capability.CAPABILITY_INPUTS && event.hasCapabilityEventPayload()) {
                  // Events that decode to null, because the bytes are malformed or the source is
                  // unknown, never reach inputCallback.
                  decode(event.capabilityEventPayload.toByteArray())?.let { inputCallback?.invoke(it) }
                }
              },
              onError = { Log.e(TAG, "Shared channel error", it); disconnected() },
              onClosed = { disconnected() },
          )
    }
    // open and send run outside the lock, and any exception they throw counts as a failed send.
    val sent =
        try {
          sharedChannel.open()
          send(DwaRequestBody.newBuilder().setAddCapability(
              AddCapabilityRequest.newBuilder().setCapability(Capability.CAPABILITY_INPUTS).build()))
        } catch (e: Exception) {
          Log.e(TAG, "Failed to open shared channel", e)
          false
        }
    // disconnected runs before the false activation, so the registration is already closed and
    // disconnectedCallback has fired by the time activationCallback sees false.
    if (!sent) {
      disconnected()
      activationCallback?.invoke(false)
    }
  }

  fun terminate() {
    // Clearing under lock makes terminate a no-op when it is not connected. The remove request is
    // sent before the registration closes.
    val previous = synchronized(lock) { registration.also { registration = null } } ?: return
    send(DwaRequestBody.newBuilder().setRemoveCapability(
        RemoveCapabilityRequest.newBuilder().setCapability(Capability.CAPABILITY_INPUTS).build()))
    previous.close()
  }

  private fun send(body: DwaRequestBody.Builder): Boolean =
      sharedChannel.sendCapabilityRequest(
          capability = Capability.CAPABILITY_INPUTS,
          requestPayload = body.build(),
          requestMessageId = "$messageIdPrefix${messageIdCounter.incrementAndGet()}",
      )

  private fun handleResponse(response: DwaApiResponse) {
    // Only successful replies without an add result are ignored, such as an OK reply to the remove
    // request. Any non-OK response is treated as a refusal below.
    if (!response.hasAddCapability() && response.status == ResponseStatus.RESPONSE_STATUS_OK) return
    // active is read only on OK, so an OK reply with active false still counts as refused.
    val active = response.status == ResponseStatus.RESPONSE_STATUS_OK && response.addCapability.active
    if (!active) {
      Log.w(TAG, "Inputs capability refused: ${response.error?.message}")
      disconnected()
    }
    activationCallback?.invoke(active)
  }

  private fun disconnected() {
    // Clearing under lock runs the body at most once per registration, even if both onError and
    // onClosed fire.
    val previous = synchronized(lock) { registration.also { registration = null } } ?: return
    previous.close()
    disconnectedCallback?.invoke()
  }

  /** An input event: field 1 the source, field 2 the time in ms; unknown fields are skipped. */
  private fun decode(bytes: ByteArray): InputEvent? =
      try {
        val input = CodedInputStream.newInstance(bytes)
        var source = -1
        var timestamp = 0L
        while (true) {
          // readTag returns 0 at end of input, so field number 0 ends the loop. The low 3 bits of
          // a tag hold the wire type.
          val tag = input.readTag()
          when (tag ushr 3) {
            0 -> break
            1 -> source = input.readInt32()
            2 -> timestamp = input.readInt64()
            else -> input.skipField(tag)
          }
        }
        // Field 1 indexes InputSource in declaration order. A missing field leaves -1, and an
        // out-of-range number gives null, so the event is dropped. For example, bytes 08 01 10 E8
        // 07 give source 1, ACTION_BUTTON, and timestamp 1000.
        InputSource.entries.getOrNull(source)?.let { InputEvent(it, timestamp) }
      } catch (e: Exception) {
        Log.e(TAG, "Failed to parse input event", e)
        null
      }
}
