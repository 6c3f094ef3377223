// Stand-in for the glasses SDK's error record for telemetry (com.meta.wearable.dat.core.internal.types).
package com.meta.wearable.dat.core.internal.types

import com.meta.wearable.dat.core.types.DatError

public data class DatErrorAnalytics(
    public val name: String,
    public val description: String,
    public val type: String,
    public val internalError: String? = null,
) {
  public fun withInternalError(internalError: String?): DatErrorAnalytics = copy(internalError = internalError)

  public companion object {
    public fun fromDatError(error: DatError): DatErrorAnalytics =
        DatErrorAnalytics(
            name = (error as? Enum<*>)?.name ?: error.javaClass.simpleName,
            description = error.description,
            type = error.javaClass.simpleName,
        )
  }
}
