/*
 * Checks each playback report against a local MediaServer that records reports as text starting
 * with their kind. A VideoPlayerActivity is started with the server's source and driven through
 * release, end of playback, item change and stream selection. await polls while idling the main
 * looper, because the reports are posted off the main thread.
 */
package app.viewmodel

import android.os.Looper.getMainLooper
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import com.example.jellyclient2025.ui.screens.playerIntent
import mediaserver.MediaServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Waits up to 5 s for [what] to give a value, running the main looper meanwhile. */
fun <T : Any> await(what: () -> T?): T {
    // 100 rounds of 50 ms give about 5 s, and the looper is idled before each check so posted
    // main-thread work runs first.
    repeat(100) {
        shadowOf(getMainLooper()).idle()
        what()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
class PlaybackReportsTest {
    private val server = MediaServer(0, "token")
    /**
     * sendPlaybackReport keeps the api_key query, so every report carries it.
     */
    private val source = "http://127.0.0.1:${server.port()}/Videos/a/master.m3u8?api_key=token"

    @After
    fun stopServer() = server.stop()

    private fun start(id: String = "a", url: String = source) =
        Robolectric.buildActivity(VideoPlayerActivity::class.java, playerIntent(url, id)).setup()

    private fun report(kind: String) = await { server.reports.firstOrNull { it.startsWith(kind) } }

    @Test
    fun releaseReportsStoppedAtThePlayersPosition() {
        start().pause().stop().destroy()
        // 50,000,000 ticks is playerIntent's default start of 5000 ms times 10,000.
        assertEquals("""Stopped {"ItemId":"a","PositionTicks":50000000}""", report("Stopped"))
    }

    @Test
    fun playbackEndReportsAndWithoutAnIdSetsError() {
        val viewModel = start().get().viewModel
        val listener = viewModel.player!!.u.listeners.first()
        listener.w(4)
        assertEquals("""Stopped {"ItemId":"a","PositionTicks":50000000}""", report("Stopped"))
        // With the id cleared, the same listener call must set errorState instead of reporting.
        viewModel.currentStreamId = null
        listener.w(4)
        assertEquals(true, viewModel.errorState.value)
    }

    @Test
    fun itemChangeReportsThePreviousId() {
        VideoViewModel.pendingPlaylist = listOf(StreamItem("a", "A", "", source), StreamItem("b", "B", "", source))
        start().get().viewModel.player!!.z(1, 0, false)
        assertEquals("""Stopped {"ItemId":"a","PositionTicks":50000000}""", report("Stopped"))
    }

    @Test
    fun selectStreamReportsThePreviousId() {
        start().get().viewModel.selectStream("b")
        assertEquals("""Stopped {"ItemId":"a"}""", report("Stopped"))
    }

    @Test
    fun progressIsReportedWhileThePlayerLivesAndNeverForATrailer() {
        start("trailer_a")
        val controller = start()
        // The first Progress report comes before any delay, right after start.
        assertEquals("""Progress {"ItemId":"a","PositionTicks":50000000,"IsPaused":false}""", report("Progress"))
        // Advancing the main looper by 10 s covers the loop's delay, so a second Progress report
        // follows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        await { server.reports.filter { it.startsWith("Progress") }.takeIf { it.size == 2 } }
        controller.pause().stop().destroy()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        report("Stopped")
        // After destroy and another 10 s, the sleep gives a late POST time to land before
        // counting. The count must still be 2, and the trailer, started first, must never appear
        // in any report.
        Thread.sleep(300)
        assertEquals(2, server.reports.count { it.startsWith("Progress") })
        assertEquals(0, server.reports.count { it.contains("trailer_a") })
    }

    @Test
    fun aRefusedReportSetsError() {
        val viewModel = start("trailer_a", source.replace("api_key=token", "api_key=wrong")).get().viewModel
        viewModel.player!!.u.listeners.first().w(4)
        // takeIf gives null until errorState is true, so await keeps polling.
        await { viewModel.errorState.value.takeIf { it } }
    }
}
