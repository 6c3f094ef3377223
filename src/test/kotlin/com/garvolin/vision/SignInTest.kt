package com.garvolin.vision

import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import com.meta.wearable.dat.Glasses
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = Server()

    @After
    fun tearDown() {
        App.tearDown()
        server.close()
    }

    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(MainActivity.PREFS, Context.MODE_PRIVATE)

    private fun signIn(activity: MainActivity, password: String = "operator") =
        App.signIn(activity, server.url, "operator", password)

    @Test
    fun signInLeadsHomeAndA401LeadsBack() {
        val activity = App.start(signedIn = false)
        assertEquals("sign_in", activity.currentScreen)

        signIn(activity, password = "wrong")
        Glasses.await { App.texts(activity).firstOrNull { "don't match" in it } }
        signIn(activity)
        Glasses.await { activity.currentScreen.takeIf { it == "home" } }
        assertEquals(server.url, prefs().getString(MainActivity.SERVER_URL, null))

        // A request with a token the server no longer knows.
        val revoked = activity.async(Dispatchers.IO) {
            runCatching { activity.httpPost(server.url, "/api/voice/speak", JSONObject().put("text", "hi"), "stale") }
        }
        Glasses.await { revoked.takeIf { it.isCompleted } }
        Glasses.await { activity.currentScreen.takeIf { it == "sign_in" } }
        assertNull(prefs().getString(MainActivity.AUTH_TOKEN, null))
    }

    @Test
    fun theNaturalVoiceIsFetchedOnceThenPlayedFromTheCache() {
        val activity = App.start(signedIn = false)
        signIn(activity)
        Glasses.await { activity.currentScreen.takeIf { it == "home" } }
        App.click(activity, "Natural voice from the server")
        val voice = activity.voice!!
        assertTrue(voice.natural)
        shadowOf(voice.tts).onInitListener.onInit(TextToSpeech.SUCCESS)

        val line = "Scan the next pallet."
        val file = activity.async(Dispatchers.IO) { voice.naturalAudio(line) }
        val audio = Glasses.await { file.takeIf { it.isCompleted } }!!.getCompleted()!!
        assertEquals("RIFF", audio.readBytes().copyOf(4).decodeToString())

        // The server is gone; the line still plays, from the cache, in the natural voice.
        server.close()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.absolutePath), ShadowMediaPlayer.MediaInfo(100, 0))
        val said = activity.async(Dispatchers.IO) { voice.say(line) }
        Glasses.await(timeoutMs = 10_000) { said.takeIf { it.isCompleted } }
        assertNull(shadowOf(voice.tts).lastSpokenText)
        assertEquals(File(activity.cacheDir, "voice"), audio.parentFile)
    }
}
