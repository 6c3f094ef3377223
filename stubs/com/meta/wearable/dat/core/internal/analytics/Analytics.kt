// Stand-in for the glasses SDK's telemetry (com.meta.wearable.dat.core.internal.analytics): events
// are written to android.util.Log instead of being sent anywhere.
package com.meta.wearable.dat.core.internal.analytics

import android.util.Log

public object Analytics {
  public fun log(event: String, fields: Map<String, Any?>) {
    Log.d("DAT:Analytics", "$event ${fields.filterValues { it != null }}")
  }
}
