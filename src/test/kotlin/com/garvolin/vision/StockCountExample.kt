package com.garvolin.vision

import com.meta.wearable.dat.core.internal.device.FakeGlasses
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The README's stock count runs: to done on the glasses, and with the server stopped mid-count. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StockCountExample {
    private val server = Server()

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    private fun Counting.report(title: String, png: String) {
        println("== $title\nsaid:")
        spoken().forEach { println("  $it") }
        println("screen:")
        App.texts(activity).forEach { println("  ${it.replace("\n", " / ")}") }
        println("drawn: ${App.snapshot(activity, File("target/screens/$png")).path}")
    }

    @Test
    fun toDone() {
        val count = Counting(server)
        count.shows("Aisle 3 spare parts")
        println("grid: ${App.texts(count.activity).joinToString(" | ") { it.replace("\n", " / ") }}")
        App.snapshot(count.activity, File("target/screens/stock_audits.png"))
        App.click(count.activity, "Aisle 3 spare parts")
        for (location in listOf("A 3, 0 1", "A 3, 0 2")) {
            count.shows("Go to location $location")
            count.shows("Listening")
            Thread.sleep(2_000)                             // presses less than two seconds apart count as one
            FakeGlasses.pressButton()                       // "ready" from the glasses
            count.shows("How many")
            println("  location ${count.shows("A3-0")}: ${count.shows("How many")}")
            count.hear(if (location.endsWith("1")) "twenty four" else "six")
            if (location.endsWith("2")) { count.shows("How many boxes"); count.hear("3") }
        }
        count.shows("Last one: a 5 second video")
        count.shows("Rating", 60_000)
        count.report("count done", "stock_count_done.png")
        File(server.data, "stock").walk().filter { it.isFile }.sorted().forEach { println("server got ${it.name}, ${it.length()} bytes") }
    }

    @Test
    fun serverStoppedMidCount() {
        val count = Counting(server)
        count.shows("Cold room shelf B")
        App.click(count.activity, "Cold room shelf B")
        count.shows("Go to location B, 0 1")
        count.shows("Listening")
        FakeGlasses.pressButton()
        count.shows("How many packs")
        println("server stopped")
        server.close()
        count.hear("twelve")
        count.shows("Back to the stock counts", 40_000)
        val unreachable = Phrases.ENGLISH.line("stock.unreachable")
        AuditRun.await(10_000) { count.spoken().lastOrNull()?.takeIf { it == unreachable } }
        count.report("server stopped", "stock_count_unreachable.png")
    }
}
