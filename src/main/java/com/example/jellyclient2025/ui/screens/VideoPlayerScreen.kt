/*
 * Reads the view model's state once and turns it into a vertical stack of text views. Nothing
 * observes that state, so later changes show only when the screen is built again.
 */
package com.example.jellyclient2025.ui.screens

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.viewmodel.VideoViewModel

/**
 * The player's screen: the details of the item that the view model holds, a line each.
 */
fun VideoPlayerScreen(viewModel: VideoViewModel): View {
    val context = viewModel.getApplication<Application>()
    val castCrew = viewModel.castCrew.value
    // Null values, a bitrate or fps that is not positive, and empty strings are dropped, so mkv,
    // 8000000, hevc, aac and 24f give "mkv · 8000000 bps · hevc · aac · 24.0 fps".
    val media = listOfNotNull(
        viewModel.container.value, viewModel.bitrate.value.takeIf { it > 0 }?.let { "$it bps" }, viewModel.videoCodec.value,
        viewModel.audioCodec.value, viewModel.videoFps.value.takeIf { it > 0 }?.let { "$it fps" }
    ).filter { it.isNotEmpty() }
    val lines = listOf(
        viewModel.titleState.value, viewModel.subtitleState.value, viewModel.descriptionState.value,
        viewModel.year.value, viewModel.genres.value.joinToString(", "), viewModel.rating.value,
        castCrew?.cast?.joinToString(", ", "Cast: ").orEmpty(), castCrew?.crew?.joinToString(", ", "Crew: ").orEmpty(),
        media.joinToString(" · ")
    )
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        for (line in lines) {
            // Empty lines, such as those a null castCrew gives, add no view.
            if (line.isNotEmpty()) addView(TextView(context).apply { text = line })
        }
    }
}
