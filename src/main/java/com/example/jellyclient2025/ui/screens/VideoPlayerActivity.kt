/*
 * Plays one stream, or one episode of a playlist, in a landscape activity that keeps the screen
 * on. onCreate reads the stream URL and display metadata from intent extras and copies them into
 * the VideoViewModel's state. It also takes the shared pending playlist, and it finishes at once
 * when no VIDEO_URL extra is present. A player is built and loaded only while viewModel.player is
 * null, and is then stored on the view model. The block passed to g_2.a renders VideoPlayerScreen
 * last, and onKeyDown sends media keys to the stored player.
 */
package com.example.jellyclient2025.ui.screens

import a5.b0_2
import a5.c0_2
import a5.f0_2
import a5.h0_2
import a5.j0_2
import a5.k0_2

import android.app.Application
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope

import c.j_2
import c.t_2

import com.example.jellyclient2025.MainActivity
import com.example.jellyclient2025.api.CastCrew

import com.google.common.collect.ImmutableList

import d.g_2

import app.viewmodel.PlayerEventListener
import app.viewmodel.VideoViewModel
import app.viewmodel.reportPlaybackProgress

import h5.d0_2
import h5.n_2

import java.util.Collections

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import na.a_2

import o9.m_2

import settings.UserPreferences

import u5.r_2

/**
 * All launch data is read in onCreate; the view model, not the activity, holds the player and
 * playback state, so onKeyDown only acts once viewModel.player has been set.
 */
class VideoPlayerActivity : j_2() {
    /**
     * Obtained through viewModels(), so a recreated activity gets the same instance back and a
     * player stored on it can outlive one activity instance.
     */
    val viewModel: VideoViewModel by viewModels()
    /**
     * Assigned near the top of onCreate, before getAuthToken reads it; any access before that
     * assignment throws.
     */
    lateinit var prefs: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the URL check, so it is true even when the activity finishes right away for a
        // missing VIDEO_URL.
        MainActivity.returningFromPlayer = true
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        this.prefs = UserPreferences(this)
        a().a(this, t_2(2, this))
        val auth_token = prefs.getAuthToken() ?: ""
        // Without a URL nothing else runs: finish() is requested and onCreate returns before the
        // view model or player is touched, though the window flag and orientation are already
        // applied.
        val video_url = intent.getStringExtra("VIDEO_URL") ?: run {
            finish()
            return

        }
        val video_title = intent.getStringExtra("VIDEO_TITLE") ?: "Stream"
        val video_poster_url = intent.getStringExtra("VIDEO_POSTER") ?: ""
        val item_id = intent.getStringExtra("ITEM_ID") ?: ""
        // Numeric extras default to zero when absent; no START_POSITION_MS means a start at 0 ms
        // unless the view model already holds a position.
        val start_position_ms = intent.getLongExtra("START_POSITION_MS", 0L)
        val video_description = intent.getStringExtra("VIDEO_DESCRIPTION") ?: ""
        val media_container = intent.getStringExtra("MEDIA_CONTAINER") ?: ""
        val media_bitrate = intent.getLongExtra("MEDIA_BITRATE", 0L)
        val media_video_codec = intent.getStringExtra("MEDIA_VIDEO_CODEC") ?: ""
        val media_audio_codec = intent.getStringExtra("MEDIA_AUDIO_CODEC") ?: ""
        val media_video_fps = intent.getFloatExtra("MEDIA_VIDEO_FPS", 0.0f)

        // Retrieve metadata
        val video_year = intent.getStringExtra("VIDEO_YEAR") ?: ""
        val video_genres = (intent.getStringArrayExtra("VIDEO_GENRES") ?: arrayOf()).toList()
        val video_rating = intent.getStringExtra("VIDEO_RATING") ?: ""
        // Copying and then clearing the shared field means one launch uses a playlist; a later
        // launch that sets none sees an empty list and falls back to the single-URL path.
        val streamList = VideoViewModel.pendingPlaylist.toList()
        VideoViewModel.pendingPlaylist = emptyList()

        // Retrieve CastCrew data
        val castCrewJson = intent.getStringExtra("CAST_CREW_JSON")
        // A missing or empty extra, an exception while parsing, or a result that is not a CastCrew
        // all leave castCrew null.
        val castCrew = if (!castCrewJson.isNullOrEmpty()) {
            try {
                m_2().b(castCrewJson) as? CastCrew
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        viewModel.titleState.value = video_title; viewModel.descriptionState.value = video_description
        viewModel.thumbnailState.value = video_poster_url; viewModel.authToken = auth_token
        viewModel.castCrew.value = castCrew

        viewModel.year.value = video_year
        viewModel.genres.value = video_genres
        viewModel.rating.value = video_rating

        viewModel.container.value = media_container; viewModel.bitrate.h(media_bitrate); viewModel.videoCodec.value = media_video_codec;
        viewModel.audioCodec.value = media_audio_codec; viewModel.videoFps.value = media_video_fps

        var passed_item_id = item_id
        // Find the requested item in the pending playlist: by id, then by title, then by URL without its query
        val initialEpisodeIndex = if (streamList.isNotEmpty()) {
            // Example: entries with ids a, b and c, an ITEM_ID of x and a title equal to entry b's
            // give index 1 and passed_item_id b. The URL comparison drops everything from the
            // first question mark on.
            var index = streamList.indexOfFirst { it.id == item_id }
            if (index == -1) { index = streamList.indexOfFirst { it.title == video_title } }
            if (index == -1) {
                val requested_base_url = video_url.substringBefore("?")
                index = streamList.indexOfFirst { it.url.substringBefore("?") == requested_base_url }
            }
            // On a match, the matched entry's id replaces the intent's ITEM_ID for
            // currentStreamId, the media id and the trailer check.
            if (index != -1) { passed_item_id = streamList[index].id; viewModel.streamListState.value = streamList; index }
            else { viewModel.streamListState.value = emptyList(); -1 }
        } else { viewModel.streamListState.value = emptyList(); -1 }
        // Both fields are written on every onCreate, even when an existing player is kept and is
        // not rebuilt from them.
        viewModel.currentStreamId = passed_item_id; viewModel.currentSource = video_url

        // The player is created only once per view model
        if (viewModel.player == null) {
            // A non-zero position already held by the view model wins over the intent; with
            // positionMs 0 and START_POSITION_MS 90000, loading uses 90000 ms.
            viewModel.positionMs = if (viewModel.positionMs == 0L) start_position_ms else viewModel.positionMs
            val httpDataSourceFactory = f5.m_2(0).apply {
                m = "JellyClient2025/1.0"
                k = true
            }
            val dataSourceFactory = t0.l_2(viewModel.getApplication<Application>(), httpDataSourceFactory)
            val audioAttributes = a5.h(3)
            val playerPrefs = UserPreferences(viewModel.getApplication<Application>())
            // runBlocking holds onCreate until the preference is read. Only when it reads false
            // are the track selector's parameters rebuilt and set through j, before the builder
            // takes the selector.
            val enableAv1 = runBlocking { playerPrefs.isAv1Enabled() }
            val renderersFactory = h5.i_2(viewModel.getApplication<Application>()).apply {
                b = true
                a = 1
            }
            val trackSelector = r_2(viewModel.getApplication<Application>())
            if (!enableAv1) {
                val parameters = trackSelector.f()
                trackSelector.j(u5.k(u5.j_2(parameters)))
            }
            val playerBuilder = n_2(viewModel.getApplication<Application>(), renderersFactory)
            // Each assignment to playerBuilder is preceded by the same a_2.c0(!playerBuilder.A)
            // call. A is set true only after the last assignment, just before d0_2 is built, so
            // new settings belong before that point.
            a_2.c0(!playerBuilder.A)
            playerBuilder.e = b5.e_2(1, trackSelector)
            a_2.c0(!playerBuilder.A)
            playerBuilder.i = audioAttributes
            playerBuilder.j = true
            a_2.c0(!playerBuilder.A)
            playerBuilder.k = true
            // Seek increments of 30 seconds
            a_2.c0(!playerBuilder.A)
            playerBuilder.q = 30000L
            a_2.c0(!playerBuilder.A)
            playerBuilder.p = 30000L
            val mediaSourceFactory = r5.q_2(dataSourceFactory, z5.l_2())
            a_2.c0(!playerBuilder.A)
            playerBuilder.d = b5.e_2(2, mediaSourceFactory)
            a_2.c0(!playerBuilder.A)
            playerBuilder.A = true
            val player = d0_2(playerBuilder)

            // The playlist path needs both a non-empty playlist and a match. Each entry keeps its
            // own id as its media id.
            val mediaItems = if (viewModel.streamListState.value.isNotEmpty() && initialEpisodeIndex != -1) {
                viewModel.streamListState.value.map { entry ->
                    val clippingBuilder = a5.z_2()
                    val streamKeys = Collections.emptyList<Any>()
                    val liveConfigurationBuilder = c0_2()
                    val requestMetadata = f0_2.a
                    val uri: Uri? = Uri.parse(entry.url)
                    val mediaMetadataBuilder = j0_2()
                    mediaMetadataBuilder.a = entry.title
                    mediaMetadataBuilder.e = entry.subtitle
                    val mediaMetadata = k0_2(mediaMetadataBuilder)
                    // The check is case-insensitive over the whole URL, query included: a URL
                    // ending in master.M3U8?x=1 gets "application/x-mpegURL", and any other URL
                    // gets "video/x-unknown".
                    val mimeType = if (entry.url.contains("m3u8", true)) "application/x-mpegURL" else "video/x-unknown"
                    val localConfiguration = if (uri != null) a5.e0_2(uri, mimeType, null, streamKeys, ImmutableList.of<Any>(), -9223372036854775807L) else null
                    h0_2(entry.id, b0_2(clippingBuilder), localConfiguration, a5.d0_2(liveConfigurationBuilder), mediaMetadata, requestMetadata)
                }
            } else {
                val clippingBuilder = a5.z_2()
                val streamKeys = Collections.emptyList<Any>()
                val liveConfigurationBuilder = c0_2()
                val requestMetadata = f0_2.a
                val uri: Uri? = Uri.parse(video_url)
                val mimeType = if (video_url.contains("m3u8", true)) "application/x-mpegURL" else "video/x-unknown"
                val localConfiguration = if (uri != null) a5.e0_2(uri, mimeType, null, streamKeys, ImmutableList.of<Any>(), -9223372036854775807L) else null
                ImmutableList.of(h0_2(passed_item_id, b0_2(clippingBuilder), localConfiguration, a5.d0_2(liveConfigurationBuilder), k0_2.B, requestMetadata))
            }

            val playWhenReady = viewModel.autoPlay
            // The start index is initialEpisodeIndex on a match and 0 otherwise, which is also the
            // only index of the one-item list. The start position is viewModel.positionMs, and a
            // PlayerEventListener built on the view model is passed to u.a.
            player.apply { G(mediaItems); z(if (initialEpisodeIndex != -1) initialEpisodeIndex else 0, viewModel.positionMs, false); w0(); t0(1, playWhenReady); j0(); u.a(PlayerEventListener(viewModel)) }
            viewModel.player = player

            // Ids beginning with trailer_ skip progress reporting. The report runs in
            // viewModelScope, so it is tied to the view model rather than the activity, and it
            // starts once per created player.
            if (!passed_item_id.startsWith("trailer_")) {
                viewModel.viewModelScope.launch { viewModel.reportPlaybackProgress() }
            }
        }

        // Runs after the player block on every onCreate, so the screen always receives the view
        // model, whether its player was just built or kept.
        g_2.a(this) {
            VideoPlayerScreen(viewModel)
        }
    }

    /**
     * Keys are consumed (true) only for the five listed groups and only while a player exists;
     * every other key, or any key with no player, goes to super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val player = viewModel.player
        if (player == null) return super.onKeyDown(keyCode, event)
        when (keyCode) {
            KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                // The toggle branches on p(), and each branch also calls viewModel.setPlaying, so
                // the view model's flag changes together with the player calls.
                if (player.p()) {
                    player.w0(); player.t0(1, false); viewModel.setPlaying(true)
                } else {
                    player.u(); viewModel.setPlaying(false)
                }
                return true
            }
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                player.x(); viewModel.setPlaying(true); return true
            }
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                player.y(); viewModel.setPlaying(true); return true
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                // PLAY acts only when p() is false and PAUSE only when it is true; in the other
                // state each key is just consumed.
                if (!player.p()) {
                    player.u(); viewModel.setPlaying(false)
                }
                return true
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                if (player.p()) {
                    player.w0(); player.t0(1, false); viewModel.setPlaying(true)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() { super.onStart(); }
    /**
     * release() is called on every destroy, not only when the activity finishes, so playback goes on
     * while the activity is stopped.
     */
    override fun onDestroy() { super.onDestroy(); viewModel.release() }
}
