// Stand-in for the glasses' inputs capability: a press on the stand-in glasses goes to the phone as an
// input event (field 1: the source, field 2: when, in ms).
package com.meta.wearable.dat.core.internal.device

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream

internal class GlassesInputs : GlassesCapability() {
  override fun onPayload(payload: ByteString): ByteString? = null

  fun press(source: Int) {
    val bytes = ByteArrayOutputStream()
    CodedOutputStream.newInstance(bytes).apply {
      writeInt32(1, source)
      writeInt64(2, System.currentTimeMillis())
      flush()
    }
    send(ByteString.copyFrom(bytes.toByteArray()))
  }
}
