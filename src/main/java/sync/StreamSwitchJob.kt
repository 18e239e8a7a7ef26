package sync

import app.viewmodel.sendPlaybackReport
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports that playback of [previousId] stopped when another stream was selected.
 */
class StreamSwitchJob(val previousId: String, kind: Int, val source: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendPlaybackReport(source, "Stopped", mapOf("ItemId" to previousId))
    }
}
