/*
 * Sends a Stopped report at the given ticks through the view model, so its token is sent and a
 * refused or failed POST sets errorState; the scope argument goes unused.
 */
package progress

import app.viewmodel.VideoViewModel
import app.viewmodel.sendPlaybackReport
import kotlinx.coroutines.CoroutineScope

/**
 * Reports that playback of [id] stopped at [ticks] when it reached its end; a failed report sets
 * the view model's errorState.
 */
class PlaybackEndJob(val source: String, val id: String, val ticks: Long, val viewModel: VideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = mapOf("ItemId" to id, "PositionTicks" to ticks)
        sendPlaybackReport(source, "Stopped", body, viewModel)
    }
}
