// Stand-in for the glasses' display capability: shows the content the phone sends (the device backend's
// gzipped Bloks envelope or the web preview backend's JSON tree), clears it, plays a video with playback
// events, and lets a run tap a shown item like the wearer, which goes back as a click event.
package com.meta.wearable.dat.core.internal.device

import com.google.protobuf.ByteString
import com.meta.wearable.dat.dwa.capability.display.internal.protos.ClickEvent
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayClearResponse
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEvent
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayEventPayload
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayResponse
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayResponsePayload
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEvent
import com.meta.wearable.dat.dwa.capability.display.internal.protos.VideoPlaybackEventType
import com.meta.wearable.dat.dwa.protos.Capability
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import org.json.JSONArray
import org.json.JSONObject

/** The click identifiers of the items shown on the glasses' display that the wearer can tap, in order. */
public fun FakeGlasses.displayClickIdentifiers(): List<String> =
    sides<GlassesDisplay>(Capability.CAPABILITY_DISPLAY).flatMap { it.clickIdentifiers() }

/** The wearer taps the shown item with [identifier]; the glasses send a click event for it. */
public fun FakeGlasses.tapDisplayItem(identifier: String) {
  sides<GlassesDisplay>(Capability.CAPABILITY_DISPLAY)
      .filter { identifier in it.clickIdentifiers() }
      .forEach { side -> GlassesDisplay.clock.execute { side.click(identifier) } }
}

internal class GlassesDisplay : GlassesCapability() {
  /** What is shown: the content's root node, and whether it came as Bloks (else web preview JSON). */
  private class Shown(val root: JSONObject, val bloks: Boolean)

  @Volatile private var shown: Shown? = null
  private var pending: List<Future<*>> = emptyList()

  override fun onPayload(payload: ByteString): ByteString? {
    val request = runCatching { DisplayRequestPayload.parseFrom(payload) }.getOrNull() ?: return null
    val response = DisplayResponsePayload.newBuilder()
    when {
      request.hasDisplayContent() -> {
        val content = parse(request.displayContent.payload.toByteArray()) ?: return null
        shown = content
        // The web preview sends a video as content whose root is a video node.
        if (!content.bloks && content.root.optString("type") == "video") play()
        response.setDisplayContent(DisplayResponse.getDefaultInstance())
      }
      request.hasDisplayClear() -> {
        shown = null
        // The web preview stops a video by clearing the display.
        stopVideo()
        response.setDisplayClear(DisplayClearResponse.getDefaultInstance())
      }
      request.hasVideoView() -> play()
      request.hasVideoStop() -> stopVideo()
      else -> return null
    }
    return response.build().toByteString()
  }

  override fun onRemoved() {
    shown = null
    synchronized(this) { pending.forEach { it.cancel(false) } }
  }

  fun clickIdentifiers(): List<String> {
    val content = shown ?: return emptyList()
    val found = mutableListOf<String>()
    collect(content.root, content.bloks, found)
    return found
  }

  fun click(identifier: String) {
    event(DisplayEventPayload.newBuilder().setDisplayEvent(
        DisplayEvent.newBuilder().setClick(ClickEvent.newBuilder().setIdentifier(identifier))))
  }

  /** Loads the video for a moment, reports it started, and reports it ended after it has played. */
  private fun play() =
      synchronized(this) {
        pending.forEach { it.cancel(false) }
        pending =
            listOf(
                clock.schedule({ playback(VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_STARTED) }, LOAD_MS, TimeUnit.MILLISECONDS),
                clock.schedule({ playback(VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_ENDED) }, LOAD_MS + PLAY_MS, TimeUnit.MILLISECONDS),
            )
      }

  /** Stops a video that has not ended yet and reports it stopped. */
  private fun stopVideo() =
      synchronized(this) {
        if (pending.all { it.isDone }) return@synchronized
        pending.forEach { it.cancel(false) }
        pending = emptyList()
        clock.execute { playback(VideoPlaybackEventType.VIDEO_PLAYBACK_EVENT_TYPE_STOPPED) }
      }

  private fun playback(type: VideoPlaybackEventType) =
      event(DisplayEventPayload.newBuilder().setVideoEvent(VideoPlaybackEvent.newBuilder().setType(type)))

  private fun event(event: DisplayEventPayload.Builder) = send(event.build().toByteString())

  private fun parse(bytes: ByteArray): Shown? =
      runCatching {
            if (bytes.size > 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()) {
              val envelope = JSONObject(GZIPInputStream(bytes.inputStream()).readBytes().decodeToString())
              Shown(envelope.getJSONObject("layout").getJSONObject("bloks_payload").getJSONObject("tree"), true)
            } else {
              Shown(JSONObject(bytes.decodeToString()).getJSONObject("root"), false)
            }
          }
          .getOrNull()

  /** Web preview nodes carry an "identifier"; Bloks nodes carry a click script naming it. */
  private fun collect(value: Any?, bloks: Boolean, found: MutableList<String>) {
    when (value) {
      is JSONObject ->
          value.keys().forEach { key ->
            val child = value.get(key)
            if (!bloks && key == "identifier" && child is String) found += child else collect(child, bloks, found)
          }
      is JSONArray -> for (i in 0 until value.length()) collect(value.get(i), bloks, found)
      is String -> if (bloks) CLICK_SCRIPT.matchEntire(value)?.let { found += it.groupValues[1] }
    }
  }

  companion object {
    /** The glasses' own thread for what happens later: video playback and the wearer's taps. */
    val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in-glasses-display").apply { isDaemon = true } }

    private const val LOAD_MS = 50L
    private const val PLAY_MS = 500L

    /** The Bloks action that reports a click to the SDK (action 25389, written in base 36). */
    private val CLICK_SCRIPT = Regex("""\(${25389.toString(36)} "([^"]+)"\)""")
  }
}
