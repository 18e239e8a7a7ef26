/*
 * positionMs is read when the job runs, not when it is made, so the report carries whatever the
 * view model last stored, for instance from the progress loop; 5000 ms goes out as 50,000,000
 * ticks.
 */
package tasks

import app.viewmodel.VideoViewModel
import app.viewmodel.sendPlaybackReport
import kotlinx.coroutines.CoroutineScope

/**
 * Reports that playback of [previousId] stopped at the view model's position when the player
 * moved to another item; a failed report sets the view model's errorState.
 */
class StreamChangeJob(val source: String, val previousId: String, val viewModel: VideoViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = mapOf("ItemId" to previousId, "PositionTicks" to viewModel.positionMs * 10_000L)
        sendPlaybackReport(source, "Stopped", body, viewModel)
    }
}
