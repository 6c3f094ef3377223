/*
 * Tests the display capability against FakeGlasses. It covers content and tap routing on both
 * backends, clearing, a refused capability, cancelled and superseded requests, video player state,
 * and the layout JSON produced for a gap and flexShrink. The display helper starts a session and
 * waits for STARTED. Taps go through FakeGlasses.tapDisplayItem and land in clicks, which tap
 * reads by index. Tests that replace the glasses' display answer with FakeGlasses.answer rely on
 * tearDown to put back a plain GlassesDisplay.
 */
package com.meta.wearable.dat.display

import com.google.protobuf.ByteString
import com.meta.wearable.bloks.core.builder.BloksMinifiedPayloadBuilder
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.Wearables
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.internal.device.GlassesCapability
import com.meta.wearable.dat.core.internal.device.GlassesDisplay
import com.meta.wearable.dat.core.internal.device.displayClickIdentifiers
import com.meta.wearable.dat.core.internal.device.tapDisplayItem
import com.meta.wearable.dat.core.session.DeviceSession
import com.meta.wearable.dat.display.bloks.generated.BaseBuilder
import com.meta.wearable.dat.display.internal.view.DView
import com.meta.wearable.dat.display.internal.view.baseStyle
import com.meta.wearable.dat.display.internal.view.displayContent
import com.meta.wearable.dat.display.internal.view.innerOf
import com.meta.wearable.dat.display.internal.view.nova.NovaRendererProfile
import com.meta.wearable.dat.display.types.DisplayState
import com.meta.wearable.dat.display.types.VideoPlayerState
import com.meta.wearable.dat.display.types.VideoSource
import com.meta.wearable.dat.display.views.VideoPlayer
import com.meta.wearable.dat.dwa.capability.display.internal.protos.DisplayRequestPayload
import com.meta.wearable.dat.dwa.protos.Capability
import com.meta.wearable.dat.dwa.protos.ErrorCode
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisplayTest {
  private var session: DeviceSession? = null
  /**
   * Every onClick handler in these tests appends a label here, while the test thread polls the
   * list. The copy-on-write list lets both sides use it without locking.
   */
  private val clicks = CopyOnWriteArrayList<String>()

  @After
  fun tearDown() {
    // Restores the default display answer, so a refusing or slow one set by a test does not carry
    // into the next test.
    FakeGlasses.answer(Capability.CAPABILITY_DISPLAY) { GlassesDisplay() }
    Glasses.tearDown(session)
  }

  /** A started display; [webPreview] picks the fake device provider's backend. */
  private fun display(webPreview: Boolean = false): Display {
    // Set before the session and display are created, so the display added below uses the chosen
    // backend.
    Wearables.deviceManager.isUsingFakeDeviceProvider = webPreview
    val display = Glasses.session().also { session = it }.addDisplay().getOrThrow()
    Glasses.await(display.state) { it == DisplayState.STARTED }
    return display
  }

  private fun tap(identifier: String): String {
    // Recording the size first lets tap return the label this tap caused, not one from an earlier
    // tap. getOrNull keeps the probe null until that entry exists.
    val before = clicks.size
    FakeGlasses.tapDisplayItem(identifier)
    return Glasses.await { clicks.getOrNull(before) } ?: error("The tap reached no handler")
  }

  private fun contentIsShownAndATapReachesItsHandler(webPreview: Boolean) {
    val display = display(webPreview)
    val sent = runBlocking {
      display.sendContent {
        flexBox {
          text("Count the top shelf")
          button("Done", onClick = { clicks += "done" })
        }
      }
    }

    assertEquals(true, sent.getOrNull())
    assertEquals("done", tap(FakeGlasses.displayClickIdentifiers().single()))
  }

  @Test
  fun `device backend - content is shown and a tap reaches its onClick`() =
      contentIsShownAndATapReachesItsHandler(webPreview = false)

  @Test
  fun `web preview backend - content is shown and a tap reaches its onClick`() =
      contentIsShownAndATapReachesItsHandler(webPreview = true)

  @Test
  fun `clearDisplay empties the glasses' display`() {
    val display = display()
    assertEquals(true, runBlocking { display.sendContent { flexBox { button("Done", onClick = {}) } } }.getOrNull())

    assertEquals(true, runBlocking { display.clearDisplay() }.getOrNull())
    assertTrue(FakeGlasses.displayClickIdentifiers().isEmpty())
  }

  @Test
  fun `a refused AddCapability leaves the display STOPPED`() {
    val asked = CountDownLatch(1)
    FakeGlasses.answer(Capability.CAPABILITY_DISPLAY) {
      object : GlassesCapability() {
        /**
         * Counting down here shows the glasses were asked to add the display and answered with a
         * permission error.
         */
        override fun refusal(): ErrorCode = ErrorCode.ERROR_CODE_PERMISSION_DENIED.also { asked.countDown() }

        override fun onPayload(payload: ByteString): ByteString? = null
      }
    }
    val display = Glasses.session().also { session = it }.addDisplay().getOrThrow()

    assertTrue(asked.await(5, TimeUnit.SECONDS))
    Glasses.await(display.state) { it == DisplayState.STOPPED }
    // Once STOPPED is seen, the extra 200 ms checks that the state does not move on afterwards.
    Thread.sleep(200)
    assertEquals(DisplayState.STOPPED, display.state.value)
  }

  /** Glasses that take a second over each content request, then refuse it; [asked] counts them. */
  private fun slowGlasses(asked: Semaphore) =
      FakeGlasses.answer(Capability.CAPABILITY_DISPLAY) {
        object : GlassesCapability() {
          override fun onPayload(payload: ByteString): ByteString? {
            // Only requests that carry display content are counted and held for a second. Every
            // request, slow or not, gets null back.
            if (DisplayRequestPayload.parseFrom(payload).hasDisplayContent()) {
              asked.release()
              Thread.sleep(1_000)
            }
            return null
          }
        }
      }

  @Test
  fun `a send cancelled while the glasses have not answered goes no further`() {
    val asked = Semaphore(0)
    slowGlasses(asked)
    val display = display()
    // Set only if sendContent returns. It must stay false when the send is cancelled while the
    // glasses are still holding the request.
    var returned = false
    runBlocking {
      val sending = launch(Dispatchers.IO) {
        display.sendContent { flexBox { text("Count the top shelf") } }
        returned = true
      }
      // Waits until the glasses hold the content request, so the cancel below falls inside their
      // one-second wait.
      assertTrue(asked.tryAcquire(5, TimeUnit.SECONDS))
      sending.cancelAndJoin()
    }
    assertFalse(returned)
  }

  @Test
  fun `a second play is not undone by the first one's outcome`() {
    val asked = Semaphore(0)
    slowGlasses(asked)
    val display = display(webPreview = true)
    val player = VideoPlayer(VideoSource.Url("https://example.com/top-shelf.mp4"))
    assertEquals(true, runBlocking { display.sendContent { video(player) } }.getOrNull())

    player.play()
    assertTrue(asked.tryAcquire(5, TimeUnit.SECONDS))
    // The second send supersedes the first one's wait for an answer; neither is answered yet.
    player.play()
    Thread.sleep(300)
    // Neither play has been answered after 300 ms, so the player must still read STARTING, set by
    // the second play.
    assertEquals(VideoPlayerState.STARTING, player.state.value)
  }

  private fun videoPlayerFollowsTheGlasses(webPreview: Boolean) {
    val display = display(webPreview)
    val player = VideoPlayer(VideoSource.Url("https://example.com/top-shelf.mp4"))
    assertEquals(true, runBlocking { display.sendContent { video(player) } }.getOrNull())

    player.play()
    // play sets STARTING at once, before the glasses answer. PLAYING and then ENDED are awaited
    // from the glasses' side.
    assertEquals(VideoPlayerState.STARTING, player.state.value)
    Glasses.await(player.state) { it == VideoPlayerState.PLAYING }
    Glasses.await(player.state) { it == VideoPlayerState.ENDED }

    // A play after ENDED must reach PLAYING again. close then returns the player to IDLE at once,
    // with no wait.
    player.play()
    Glasses.await(player.state) { it == VideoPlayerState.PLAYING }
    player.close()
    assertEquals(VideoPlayerState.IDLE, player.state.value)
  }

  @Test
  fun `device backend - a video player's state follows play, the glasses and close`() =
      videoPlayerFollowsTheGlasses(webPreview = false)

  @Test
  fun `web preview backend - a video player's state follows play, the glasses and close`() =
      videoPlayerFollowsTheGlasses(webPreview = true)

  @Test
  fun `identical buttons in different boxes each reach their own handler`() {
    val display = display()
    val sent = runBlocking {
      display.sendContent {
        flexBox {
          flexBox { button("OK", onClick = { clicks += "first" }) }
          flexBox { button("OK", onClick = { clicks += "second" }) }
        }
      }
    }

    assertEquals(true, sent.getOrNull())
    // The two identical OK buttons must get two distinct identifiers, listed in the order they
    // were declared. Tapping them in reverse order shows that each identifier reaches its own
    // handler.
    val (first, second) = FakeGlasses.displayClickIdentifiers()
    assertEquals("second", tap(second))
    assertEquals("first", tap(first))
  }

  @Test
  fun `a gap spaces every child but the first, and children keep a set flexShrink`() {
    val root =
        (displayContent(NovaRendererProfile()) {
              flexBox(gap = 8) {
                text("a")
                text("b")
                text("c", flexShrink = 1f)
              }
            } as DView)
            .rootNode
    val styles =
        innerOf(root).getJSONArray(BloksMinifiedPayloadBuilder.minifiedKey(32)).let { children ->
          (0 until children.length()).map { children.getJSONObject(it).baseStyle()!! }
        }
    // A style property's minified key is not written out here. It is found by building a
    // BaseBuilder with only that property set and reading its single key.
    fun key(style: BaseBuilder) = innerOf(style.build()).keys().next()
    val marginTop = key(BaseBuilder().setMarginTop("8dp"))
    val flexShrink = key(BaseBuilder().setFlexShrink(0f))

    // With gap = 8, the first child has no top margin and the next two get 8dp each. Every child
    // has flexShrink 0 unless it sets one, as c does with 1.
    assertFalse(styles[0].has(marginTop))
    assertEquals(listOf("8dp", "8dp"), styles.drop(1).map { it.getString(marginTop) })
    assertEquals(listOf(0.0, 0.0, 1.0), styles.map { it.getDouble(flexShrink) })
  }
}
