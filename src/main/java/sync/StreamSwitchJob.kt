/*
 * The body has only the id and no position, and no view model is passed, so no token is sent and a
 * failure is only logged.
 */
package sync

import app.viewmodel.sendPlaybackReport
import kotlinx.coroutines.CoroutineScope

/**
 * Reports that playback of [previousId] stopped when another stream was selected.
 */
class StreamSwitchJob(val previousId: String, val source: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendPlaybackReport(source, "Stopped", mapOf("ItemId" to previousId))
    }
}
