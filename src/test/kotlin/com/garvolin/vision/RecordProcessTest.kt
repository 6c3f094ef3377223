package com.garvolin.vision

import android.content.Context
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.Glasses
import com.meta.wearable.dat.core.internal.device.FakeGlasses
import com.meta.wearable.dat.core.types.Permission
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordProcessTest {
    private val server = Server()

    @Before
    fun encoder() {
        // Robolectric's codec has no H.264 encoder: this one keeps 64 bytes of each frame.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(504 * 896 * 3 / 2, 64) { input, output ->
            repeat(minOf(64, input.remaining())) { output.put(input.get()) }
        })
    }

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    private fun uploads() = JSONObject(File(server.data, "uploads.json").readText())

    // The main looper's clock runs five times as fast as the real one.
    private fun awaitText(activity: MainActivity, text: String) =
        AuditRun.await(20_000, speed = 5) { App.texts(activity).firstOrNull { text in it } } ?: error("No \"$text\" in ${App.texts(activity)}")

    @Test
    fun aProcessIsRecordedOnTheGlassesAndUploadedLive() {
        App.glasses(Permission.CAMERA, Permission.MICROPHONE)
        val activity = App.start(signedIn = false)
        App.signIn(activity, server.url, "operator", "operator")
        Glasses.await { activity.currentScreen.takeIf { it == "home" } }
        shadowOf(activity.voice!!.tts).onInitListener.onInit(TextToSpeech.SUCCESS)

        App.click(activity, "Record process")
        // The category by a tap; no name is given, so the process gets one.
        awaitText(activity, "What kind of work is it?")
        App.click(activity, "Returns")
        awaitText(activity, "What is it called?")
        AuditRun.await(60_000, speed = 5) { "Recording".takeIf { it in App.texts(activity) } }
        val named = shadowOf(activity.voice!!.tts).spokenTextList.first { it.startsWith("I'll call it Returns ") }
        val name = named.removePrefix("I'll call it ").removeSuffix(" for now.")
        assertTrue("$name · Returns" in App.texts(activity))

        Thread.sleep(1_500)
        FakeGlasses.pressButton()
        awaitText(activity, "Uploaded.")

        val upload = uploads().let { all -> all.getJSONObject(all.keys().next()) }
        assertEquals("finished", upload.getString("state"))
        assertEquals(name, upload.getJSONObject("fields").getString("name"))
        assertEquals("returns", upload.getJSONObject("fields").getString("category"))
        val kept = File(server.data, "uploads/" + upload.getString("file"))
        assertTrue(kept.length() > 0)
        assertEquals(upload.getLong("size"), kept.length())
    }

    @Test
    fun aRecordingQueuedOfflineIsSentWhenTheNetworkReturns() {
        // Signed in earlier against a server nothing answers at, and no network.
        val activity = App.start()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val video = ByteArray(2_500_000) { (it % 251).toByte() }
        val file = File(activity.cacheDir, "process_1.mp4").apply { writeBytes(video) }
        val said = runBlocking {
            activity.uploadFlowRecording(file, "Sorting the returns", mapOf("name" to "Sorting the returns"),
                VideoUploader.LiveUpload({ activity.server() }, file))
        }
        assertEquals(Phrases.ENGLISH.line("record.queued"), said)

        // The server is reachable again (signed in anew), then the network comes back.
        val token = activity.httpPost(server.url, "/api/auth/login",
            JSONObject().put("username", "operator").put("password", "operator"), "").getString("token")
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE).edit()
            .putString(MainActivity.SERVER_URL, server.url).putString(MainActivity.AUTH_TOKEN, token).commit()
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        Glasses.await(10_000) { ShadowToast.getTextOfLatestToast() }
        assertEquals("Sorting the returns is uploaded now that you're back online.", ShadowToast.getTextOfLatestToast())
        val upload = uploads().let { all -> all.getJSONObject(all.keys().next()) }
        assertArrayEquals(video, File(server.data, "uploads/" + upload.getString("file")).readBytes())
    }
}
