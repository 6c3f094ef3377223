/*
 * Holds a video stream acknowledgement: a status, a received byte count and an error message, all
 * private, with equality over all three.
 */
package com.meta.wearable.dat.display.internal.types

internal class VideoStreamAck(
  private val status: VideoStreamAckStatus,
  private val bytesReceived: Long,
  private val errorMessage: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoStreamAck) return false
    if (status != other.status) return false
    if (bytesReceived != other.bytesReceived) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the three hashes as 31*(31*status+bytes)+message, so acks that are equal by equals
    // also share a hash.
    var result = status.hashCode()
    result = 31 * result + bytesReceived.hashCode()
    result = 31 * result + errorMessage.hashCode()
    return result
  }

  override fun toString(): String {
    return "VideoStreamAck(status=$status, bytesReceived=$bytesReceived, errorMessage=$errorMessage)"
  }
}
