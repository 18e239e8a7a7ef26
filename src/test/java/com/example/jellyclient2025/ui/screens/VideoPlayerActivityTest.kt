/*
 * Drives VideoPlayerActivity under Robolectric through its intent extras, media keys and
 * lifecycle, then reads back the view model and the player it built. Most tests use URL, at port
 * 9, where no test starts a server. The one that needs reports to arrive starts a MediaServer.
 */
package com.example.jellyclient2025.ui.screens

import a5.h0_2
import a5.q0_2
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel.StreamItem
import app.viewmodel.VideoViewModel
import app.viewmodel.await
import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.screenText
import kotlinx.coroutines.isActive
import mediaserver.MediaServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

const val URL = "http://127.0.0.1:9/Videos/42/master.m3u8?api_key=t"

fun playerIntent(url: String?, id: String = "42", title: String = "Title", startMs: Long = 5000L): Intent =
    Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
        .putExtra("VIDEO_URL", url).putExtra("VIDEO_TITLE", title).putExtra("ITEM_ID", id).putExtra("START_POSITION_MS", startMs)

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    private fun start(intent: Intent = playerIntent(URL)) = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()

    @Test
    fun startsTheIntentsItemAtItsPosition() {
        val activity = start().get()
        assertEquals("Title", activity.viewModel.titleState.value)
        val player = activity.viewModel.player!!
        // a is the media id, so the intent alone gives a one-item playlist that starts at its 5000
        // ms.
        assertEquals(listOf("42"), player.items.map { it.a })
        assertEquals(5000L, player.T())
    }

    @Test
    fun screenShowsTheItemsDetails() {
        val intent = playerIntent(URL).putExtra("VIDEO_DESCRIPTION", "Plot").putExtra("VIDEO_YEAR", "2024")
            .putExtra("VIDEO_GENRES", arrayOf("Drama", "Comedy")).putExtra("VIDEO_RATING", "8.1")
            .putExtra("MEDIA_CONTAINER", "mkv").putExtra("MEDIA_BITRATE", 8_000_000L).putExtra("MEDIA_VIDEO_CODEC", "hevc")
            .putExtra("MEDIA_AUDIO_CODEC", "aac").putExtra("MEDIA_VIDEO_FPS", 24f)
            .putExtra("CAST_CREW_JSON", """{"cast":["Ann"],"crew":["Bob"]}""")
        val activity = start(intent).get()
        // VideoPlayerScreen builds this list. There is no subtitle extra, so there is no subtitle
        // line; the Long bitrate prints as 8000000 and the Float 24f as 24.0.
        assertEquals(
            listOf("Title", "Plot", "2024", "Drama, Comedy", "8.1", "Cast: Ann", "Crew: Bob", "mkv · 8000000 bps · hevc · aac · 24.0 fps"),
            screenText(activity.findViewById<View>(android.R.id.content)!!)
        )
    }

    @Test
    fun badCastJsonLeavesCastCrewNull() {
        // Truncated JSON must leave castCrew null and still build the player for item 42.
        val viewModel = start(playerIntent(URL).putExtra("CAST_CREW_JSON", """{"cast":""")).get().viewModel
        assertNull(viewModel.castCrew.value)
        assertEquals(listOf("42"), viewModel.player!!.items.map { it.a })
    }

    @Test
    fun withoutAUrlTheActivityFinishesUntouched() {
        MainActivity.returningFromPlayer = false
        val activity = start(playerIntent(null)).get()
        assertTrue(activity.isFinishing)
        assertTrue(MainActivity.returningFromPlayer)
        // "Stream" instead of "Title" shows that no extra was applied before finishing.
        assertEquals("Stream", activity.viewModel.titleState.value)
        assertNull(activity.viewModel.player)
    }

    @Test
    fun pendingPlaylistIsMatchedByIdThenTitleThenUrl() {
        val items = listOf(StreamItem("1", "One", "E1", "http://127.0.0.1:9/Videos/1/m.m3u8"), StreamItem("2", "Two", "E2", "http://127.0.0.1:9/Videos/2/m.m3u8?n=2"))
        // pendingPlaylist is set again before each start, so every case sees the same two items.
        fun player(intent: Intent) = run { VideoViewModel.pendingPlaylist = items; start(intent).get().viewModel.player!! }
        val byId = player(playerIntent(URL, id = "2"))
        assertEquals(listOf("1", "2"), byId.items.map { it.a })
        assertEquals(listOf("One", "Two"), byId.items.map { it.mediaMetadata.a })
        assertEquals(listOf("E1", "E2"), byId.items.map { it.mediaMetadata.e })
        assertEquals(items.map { Uri.parse(it.url) }, byId.items.map { it.localConfiguration.a })
        // Matching id "2" picks index 1, and the player gets every item's id, title, subtitle and
        // uri.
        assertEquals(1, byId.index)
        // Id "x" misses, so the title "Two" decides.
        assertEquals(1, player(playerIntent(URL, id = "x", title = "Two")).index)
        // With id and title missing, the URL picks item 2 even though that item's URL ends in
        // ?n=2, so the query need not agree.
        assertEquals(1, player(playerIntent("http://127.0.0.1:9/Videos/2/m.m3u8", id = "x", title = "x")).index)
        // When nothing matches, only the intent's own item is played.
        assertEquals(listOf("x"), player(playerIntent(URL, id = "x", title = "x")).items.map { it.a })
    }

    @Test
    fun settingsGiveTheReportsTokenAndPickTheTrackSelectorBranch() {
        val server = MediaServer(0, "tok")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
        // commit() writes at once, so the activity reads both settings when it is created.
        prefs.edit().putString("auth_token", "tok").putBoolean("av1_enabled", true).commit()
        // This URL has no query, so any key the server gets comes from the Authorization header
        // built from authToken.
        val viewModel = start(playerIntent("http://127.0.0.1:${server.port()}/Videos/42/master.m3u8")).get().viewModel
        assertEquals("tok", viewModel.authToken)
        assertSame(u5.k.a, viewModel.player!!.trackSelector.f())
        await { server.reports.firstOrNull() }
        server.stop()
        prefs.edit().putBoolean("av1_enabled", false).commit()
        assertNotSame(u5.k.a, start().get().viewModel.player!!.trackSelector.f())
    }

    @Test
    fun mediaKeysDriveThePlayer() {
        val activity = start().get()
        val player = activity.viewModel.player!!
        // Each press must also return true from onKeyDown, meaning the key was consumed.
        fun press(code: Int) = assertTrue(activity.onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code)))
        assertTrue(player.p())
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(player.p())
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(player.p())
        press(KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertFalse(player.p())
        press(KeyEvent.KEYCODE_MEDIA_PLAY)
        assertTrue(player.p())
        press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        // Fast forward from 5000 lands on 35,000, a step of 30,000 ms.
        assertEquals(35_000L, player.T())
        press(KeyEvent.KEYCODE_MEDIA_REWIND)
        press(KeyEvent.KEYCODE_MEDIA_REWIND)
        // Two rewinds from 35,000 must reach 0 and not go below it.
        assertEquals(0L, player.T())
    }

    @Test
    fun backFinishes() {
        val activity = start().get()
        // Back needs both events, because Activity acts on the key up that follows a tracked key
        // down.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun playbackGoesOnAfterStopAndDestroyReleasesThePlayerAndClearsTheViewModel() {
        val controller = start()
        val viewModel = controller.get().viewModel
        val player = viewModel.player!!
        // Stopping and coming back keeps the same player, still playing.
        controller.pause().stop().restart().resume()
        assertSame(player, viewModel.player)
        assertTrue(player.p())
        controller.pause().stop().destroy()
        // Destroy must drop the player from the view model and set every release flag checked
        // below.
        assertNull(viewModel.player)
        assertTrue(player.q0)
        assertTrue(player.u.released)
        assertTrue(player.t.R)
        // join waits up to a second for that thread to end before isAlive is checked.
        player.t.r.thread.join(1000)
        assertFalse(player.t.r.thread.isAlive)
        assertTrue(ShadowLog.getLogsForTag("VideoViewModel").none { it.msg.startsWith("ExoPlayer Error") })
        // Destroying a finishing activity must also end the view model's scope.
        assertFalse(viewModel.viewModelScope.isActive)
    }

    @Test
    fun aConfigurationChangeKeepsTheViewModelAndRebuildsThePlayerAtItsPosition() {
        val controller = start()
        val viewModel = controller.get().viewModel
        val player = viewModel.player!!
        // The value is set directly, as the progress loop would set it; the rebuilt player must
        // start here, not at the intent's 5000.
        viewModel.positionMs = 70_000L
        controller.recreate()
        // recreate keeps the view model and its scope but replaces the released player.
        assertSame(viewModel, controller.get().viewModel)
        assertTrue(player.q0)
        assertNotSame(player, viewModel.player)
        assertEquals(70_000L, viewModel.player!!.T())
        assertTrue(viewModel.viewModelScope.isActive)
    }

    @Test
    fun listenerFollowsOnlyListedItemsAndLogsErrorNames() {
        val viewModel = start().get().viewModel
        val listener = viewModel.player!!.u.listeners.first()
        viewModel.streamListState.value = listOf(StreamItem("b", "B", "sub", URL))
        // "c" is not in streamListState, so the id and title must stay as the intent set them.
        listener.h(h0_2("c", null, null, null, null, null), 1)
        assertEquals("42", viewModel.currentStreamId)
        assertEquals("Title", viewModel.titleState.value)
        listener.h(h0_2("b", null, null, null, null, null), 1)
        // A listed id copies that item's id, title and subtitle into the view model.
        assertEquals(listOf("b", "B", "sub"), listOf(viewModel.currentStreamId, viewModel.titleState.value, viewModel.subtitleState.value))
        listOf(1003, 1_000_000, 42).forEach { listener.s(q0_2(it)) }
        // Each code logs its name, one line per error, in the order raised.
        assertEquals(
            listOf("ERROR_CODE_TIMEOUT", "custom error code", "invalid error code").map { "ExoPlayer Error: $it" },
            ShadowLog.getLogsForTag("VideoViewModel").map { it.msg }.filter { it.startsWith("ExoPlayer Error") }
        )
    }
}
