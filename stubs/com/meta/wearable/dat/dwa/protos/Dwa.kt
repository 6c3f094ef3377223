// Stand-in for the glasses' DWA envelope protocol (com.meta.wearable.dat.dwa.protos): the requests a
// capability sends over the shared channel and the responses and events the glasses send back. Only
// the capability payloads inside are real protobuf bytes; the envelope stays in process.
package com.meta.wearable.dat.dwa.protos

import com.google.protobuf.ByteString

public enum class Capability { CAPABILITY_UNKNOWN, CAPABILITY_SPEECH, CAPABILITY_DISPLAY, CAPABILITY_INPUTS }

public enum class ResponseStatus { RESPONSE_STATUS_OK, RESPONSE_STATUS_ERROR }

public enum class ErrorCode(public val number: Int) {
  ERROR_CODE_UNKNOWN(0),
  ERROR_CODE_CAPABILITY_UNAVAILABLE(1),
  ERROR_CODE_PERMISSION_DENIED(2),
  ERROR_CODE_CAPABILITY_ALREADY_ACTIVE(3),
  ERROR_CODE_CAPABILITY_NOT_ACTIVE(4),
}

/**
 * Protobuf-generated message classes have private constructors and are built only through their
 * builders, but this stub class, like the other message classes in this file, can also be
 * constructed directly.
 */
public class AddCapabilityRequest(public val capability: Capability) {
  public class Builder {
    private var capability = Capability.CAPABILITY_UNKNOWN

    public fun setCapability(value: Capability): Builder = apply { capability = value }

    public fun build(): AddCapabilityRequest = AddCapabilityRequest(capability)
  }

  public companion object {
    public fun newBuilder(): Builder = Builder()
  }
}

public class RemoveCapabilityRequest(public val capability: Capability) {
  public class Builder {
    private var capability = Capability.CAPABILITY_UNKNOWN

    public fun setCapability(value: Capability): Builder = apply { capability = value }

    public fun build(): RemoveCapabilityRequest = RemoveCapabilityRequest(capability)
  }

  public companion object {
    public fun newBuilder(): Builder = Builder()
  }
}

/** One request: add or remove a capability, or a payload for a capability already added. */
public class DwaRequestBody(
    public val addCapability: AddCapabilityRequest?,
    public val removeCapability: RemoveCapabilityRequest?,
    public val capabilityPayload: ByteString?,
) {
  public class Builder {
    private var add: AddCapabilityRequest? = null
    private var remove: RemoveCapabilityRequest? = null
    private var payload: ByteString? = null

    public fun setAddCapability(value: AddCapabilityRequest): Builder = apply { add = value }

    public fun setRemoveCapability(value: RemoveCapabilityRequest): Builder = apply { remove = value }

    public fun setCapabilityPayload(value: ByteString): Builder = apply { payload = value }

    public fun build(): DwaRequestBody = DwaRequestBody(add, remove, payload)
  }

  public companion object {
    public fun newBuilder(): Builder = Builder()
  }
}

public class DwaError(public val code: ErrorCode, public val message: String)

public class AddCapabilityResponse(public val active: Boolean)

public class RemoveCapabilityResponse(public val removed: Boolean)

public class CapabilityDenied(public val reason: String)

/** The glasses' answer to one request, matched by [requestMessageId]. */
public class DwaApiResponse(
    public val requestMessageId: String,
    public val capability: Capability,
    public val status: ResponseStatus = ResponseStatus.RESPONSE_STATUS_OK,
    public val error: DwaError? = null,
    private val addCapabilityResponse: AddCapabilityResponse? = null,
    private val removeCapabilityResponse: RemoveCapabilityResponse? = null,
    private val capabilityDeniedReason: CapabilityDenied? = null,
    private val responsePayload: ByteString? = null,
) {
  public val addCapability: AddCapabilityResponse
    get() = addCapabilityResponse ?: AddCapabilityResponse(false)

  public val removeCapability: RemoveCapabilityResponse
    get() = removeCapabilityResponse ?: RemoveCapabilityResponse(false)

  public val capabilityDenied: CapabilityDenied
    get() = capabilityDeniedReason ?: CapabilityDenied("")

  public val capabilityResponsePayload: ByteString
    get() = responsePayload ?: ByteString.EMPTY

  public fun hasAddCapability(): Boolean = addCapabilityResponse != null

  public fun hasRemoveCapability(): Boolean = removeCapabilityResponse != null

  public fun hasCapabilityDenied(): Boolean = capabilityDeniedReason != null

  public fun hasCapabilityResponsePayload(): Boolean = responsePayload != null
}

public class ForcedShutdown(public val reason: String)

public class DeviceHealthEvent(public val thermalLevel: Int)

/** Something the glasses report on their own. */
public class DwaEvent(
    public val capability: Capability,
    private val eventPayload: ByteString? = null,
    private val shutdown: ForcedShutdown? = null,
    private val health: DeviceHealthEvent? = null,
) {
  public val capabilityEventPayload: ByteString
    get() = eventPayload ?: ByteString.EMPTY

  public val forcedShutdown: ForcedShutdown
    get() = shutdown ?: ForcedShutdown("")

  public val deviceHealthEvent: DeviceHealthEvent
    get() = health ?: DeviceHealthEvent(0)

  public fun hasCapabilityEventPayload(): Boolean = eventPayload != null

  public fun hasForcedShutdown(): Boolean = shutdown != null

  public fun hasDeviceHealthEvent(): Boolean = health != null
}
