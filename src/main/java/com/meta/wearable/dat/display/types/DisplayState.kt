package com.meta.wearable.dat.display.types

/**
 * Lifecycle state of a [com.meta.wearable.dat.display.Display].
 *
 * A display goes STOPPED → STARTING → STARTED while the glasses accept it, STOPPING → STOPPED when
 * it stops or the glasses drop it, and ends CLOSED once it is closed.
 */
public enum class DisplayState {
  /** Not connected to the glasses; content cannot be sent. */
  STOPPED,
  /** Waiting for the glasses to accept the display capability. */
  STARTING,
  /** Accepted by the glasses; content can be sent. */
  STARTED,
  /** Stopping and disconnecting from the glasses. */
  STOPPING,
  /** Closed for good; it does not start again. */
  CLOSED,
}
