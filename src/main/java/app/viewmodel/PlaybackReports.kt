/*
 * Sends playback reports to the media server. sendPlaybackReport does one POST on the IO
 * dispatcher. The progress loop posts Progress every 10 s and stores the player's position in
 * positionMs, and ReleaseProgressJob posts Stopped. Positions go out as ticks, 10,000 per
 * millisecond.
 */
package app.viewmodel

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts one playback report ("Progress" or "Stopped") as JSON to the media server that serves
 * [source] (its text before "/Videos/"), keeping the source's query, off the main thread. A sender
 * that holds the [viewModel] sends its authToken, and a report the server does not take sets its
 * errorState.
 */
suspend fun sendPlaybackReport(source: String, kind: String, body: Map<String, Any>, viewModel: VideoViewModel? = null) =
    withContext(Dispatchers.IO) {
        val authToken = viewModel?.authToken
        val query = source.substringAfter('?', "")
        val url = source.substringBefore("/Videos/") + "/Sessions/Playing/" + kind + if (query.isEmpty()) "" else "?$query"
        try {
            // The URL constructor throws MalformedURLException, which is an IOException, so a bad
            // source is logged like a failed request.
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                if (!authToken.isNullOrEmpty()) connection.setRequestProperty("Authorization", authToken)
                connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
                // Reading the code waits for the server's answer, and any status outside 2xx
                // becomes an IOException so it takes the same catch path.
                val status = connection.responseCode
                if (status !in 200..299) throw IOException("HTTP $status")
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            android.util.Log.w("VideoViewModel", "$kind report failed: $url", e)
            viewModel?.errorState?.value = true
        }
    }

/**
 * While the view model has a player, reports its position for the current item every 10 s.
 */
suspend fun VideoViewModel.reportPlaybackProgress() {
    // The loop ends only when the player is gone or the coroutine is cancelled at delay, and the
    // player is read afresh on each pass.
    while (true) {
        val player = player ?: return
        positionMs = player.T()
        val id = currentStreamId
        val source = currentSource
        if (id != null && source != null) {
            val body = mapOf("ItemId" to id, "PositionTicks" to positionMs * 10_000L, "IsPaused" to !player.p())
            sendPlaybackReport(source, "Progress", body, this)
        }
        delay(10_000)
    }
}

/**
 * Reports that playback of [id] stopped at [ticks] when the player is released.
 */
class ReleaseProgressJob(val source: String, val id: String, val ticks: Long) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Without a view model no Authorization header is sent and a failure is only logged.
        sendPlaybackReport(source, "Stopped", mapOf("ItemId" to id, "PositionTicks" to ticks))
    }
}
