package com.example.jellyclient2025.ui.screens

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

fun playerIntent(url: String?, id: String = "42", title: String = "Title", startMs: Long = 5000L): Intent =
    Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
        .putExtra("VIDEO_URL", url).putExtra("VIDEO_TITLE", title).putExtra("ITEM_ID", id).putExtra("START_POSITION_MS", startMs)

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    @Test
    fun startsTheIntentsItemAtItsPosition() {
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, playerIntent("http://127.0.0.1:9/Videos/42/master.m3u8")).setup().get()
        assertEquals("Title", activity.viewModel.titleState.value)
        val player = activity.viewModel.player!!
        assertEquals(listOf("42"), player.items.map { it.a })
        assertEquals(5000L, player.T())
    }
}
