/*
 * Lifecycle phases of the speech capability, from starting to stopped.
 */
package com.meta.wearable.dat.speech.types

enum class SpeechState {
  STARTING,
  STARTED,
  STOPPING,
  STOPPED
}
