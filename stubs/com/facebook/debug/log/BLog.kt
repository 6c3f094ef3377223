// Stand-in for the SDK maker's logging library (com.facebook.debug.log.BLog): writes to android.util.Log.
package com.facebook.debug.log

import android.util.Log

public object BLog {
  @JvmStatic public fun d(tag: String, msg: String) { Log.d(tag, msg) }
  @JvmStatic public fun i(tag: String, msg: String) { Log.i(tag, msg) }
  @JvmStatic public fun w(tag: String, msg: String, t: Throwable? = null) { Log.w(tag, msg, t) }
  @JvmStatic public fun e(tag: String, msg: String, t: Throwable? = null) { Log.e(tag, msg, t) }
}
