/*
 * Grants primary status once: the first PRIMARY claim returns true, and every later or non-PRIMARY
 * claim returns false.
 */
package com.meta.wearable.dat.display.views

internal class PrimaryActionTracker {
  private var claimed: Boolean = false

  fun claim(actionRole: ActionRole?): Boolean =
      if (actionRole == ActionRole.PRIMARY && !claimed) {
        claimed = true
        true
      } else {
        false
      }
}
