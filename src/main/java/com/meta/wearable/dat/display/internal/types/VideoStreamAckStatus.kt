/*
 * Lists the status values a VideoStreamAck can report.
 */
package com.meta.wearable.dat.display.internal.types

enum class VideoStreamAckStatus {
  UNKNOWN,
  READY,
  BUFFER_FULL,
  ERROR,
}
