/*
 * Lets the player be run by hand. -Dextra.NAME properties add to or replace the default extras,
 * each converted to the type the activity reads. The screen's text is printed, and the activity is
 * then torn down so the release report goes out before the server stops. screenText walks the view
 * tree depth-first, so the printed lines keep the layout's order.
 */
package com.example.jellyclient2025

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.viewmodel.await
import com.example.jellyclient2025.ui.screens.VideoPlayerActivity
import mediaserver.MediaServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text that a view tree shows, a line per text view. */
fun screenText(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Starts the media server's stand-in and the player under Robolectric from an intent whose extras
 * are given as -Dextra.NAME=value, prints the screen, then leaves it as a user does. Not a test:
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerLauncher {
    @Test
    fun run() {
        // Passing -Dserver.port fixes the port; the URLs below read it back from port().
        val server = MediaServer(Integer.getInteger("server.port", 0), "token")
        // The properties come after the defaults in the sum, so -Dextra.VIDEO_TITLE=Other replaces
        // "Demo".
        val extras = mapOf(
            "VIDEO_URL" to "http://127.0.0.1:${server.port()}/Videos/item-1/master.m3u8?api_key=token",
            "VIDEO_TITLE" to "Demo", "ITEM_ID" to "item-1", "START_POSITION_MS" to "90000"
        ) + System.getProperties().stringPropertyNames().filter { it.startsWith("extra.") }
            .associate { it.removePrefix("extra.") to System.getProperty(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
        // Numbers go through toLong or toFloat, which throw on other text. Genres split on bare
        // commas, so "Drama, Comedy" keeps a leading space on Comedy.
        for ((name, value) in extras) when (name) {
            "START_POSITION_MS", "MEDIA_BITRATE" -> intent.putExtra(name, value.toLong())
            "MEDIA_VIDEO_FPS" -> intent.putExtra(name, value.toFloat())
            "VIDEO_GENRES" -> intent.putExtra(name, value.split(",").toTypedArray())
            else -> intent.putExtra(name, value)
        }
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        println("screen:\n  " + screenText(controller.get().findViewById<View>(android.R.id.content)!!).joinToString("\n  "))
        controller.pause().stop().destroy()
        // await throws after about 5 s if no Stopped report arrives.
        await { server.reports.firstOrNull { it.startsWith("Stopped") } }
        server.stop()
    }
}
