package com.meta.wearable.dat.display.views

/**
 * Hands out successive indexes for the click identifiers of one content tree. One instance is
 * shared by every scope of the tree, so no index repeats within it.
 */
internal class ClickIdentifierAllocator {
  private var next = 0

  /** Returns the next unused index, starting at 0. */
  fun allocate(): Int = next++
}
