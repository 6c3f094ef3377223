package com.garvolin.vision

import com.meta.wearable.dat.core.internal.device.FakeGlasses
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockCountTest {
    private val server = Server()

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    @Test
    fun aCountFromTheGridToDone() {
        val count = Counting(server)
        count.shows("Cold room shelf B")
        App.click(count.activity, "Cold room shelf B")
        count.shows("Go to location B, 0 1")
        count.shows("Listening")
        FakeGlasses.pressButton()                                   // "ready"
        count.shows("How many packs of Nitrile gloves M?")          // after the label photo
        count.hear("twelve")
        count.shows("Last one: a 5 second video")                   // after the stock photo
        count.shows("Certificate SC-SA-200-", 60_000)

        val results = count.shows("Accuracy").lines()
        assertEquals(listOf("Accuracy 100.0 %", "1 of 1 locations matched", "Rating: excellent"), results.take(3))
        // What the server received: the two photos and the video off the glasses.
        val media = File(server.data, "stock").walk().filter { it.isFile }.map { it.name.substringAfter('_') }.sorted().toList()
        assertEquals(listOf("label.jpg", "overview.mp4", "stock.jpg"), media)
    }

    @Test
    fun aServerGoneMidCountIsRetriedThenReportedUnreachable() {
        val count = Counting(server)
        count.shows("Aisle 3 spare parts")
        App.click(count.activity, "Aisle 3 spare parts")
        count.shows("Go to location A 3, 0 1")
        server.close()
        count.hear("ready")
        // Four attempts 2, 4, 6 and 8 seconds apart, on a clock running ten times as fast.
        count.shows("I can't reach the server.", 15_000, speed = 10)
        val unreachable = Phrases.ENGLISH.line("stock.unreachable")
        AuditRun.await(5_000) { count.spoken().lastOrNull()?.takeIf { it == unreachable } }
        assertEquals(unreachable, count.spoken().last())
        assertEquals(1, count.spoken().count { it == Phrases.ENGLISH.line("stock.retrying") })
        assertTrue("Back to the stock counts" in App.texts(count.activity))
    }
}
