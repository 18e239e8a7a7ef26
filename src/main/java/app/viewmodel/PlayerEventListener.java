/*
 * Reacts to player callbacks for one VideoViewModel. On a media item change it starts a background
 * StreamChangeJob for the stream being left, then copies the new stream's title and subtitle from
 * the view model's list. On an error it only logs a readable code name, and on state 4 it either
 * launches a PlaybackEndJob with the position in ticks or raises the view model's error flag. All
 * state is read from and written to that shared view model, and both launches use the scope from
 * m0_2.g on the IO dispatcher.
 */
package app.viewmodel;

import a5.h0_2;
import a5.q0_2;
import a5.v0_2;

import androidx.lifecycle.m0_2;

import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tasks.StreamChangeJob;

/**
 * Listener for player events.
 */
public final class PlayerEventListener implements v0_2 {

    /**
     * The view model whose ids, source, list and states every callback reads and updates; fixed at
     * construction.
     */
    public final VideoViewModel viewModel;

    public PlayerEventListener(VideoViewModel videoViewModel) {
        viewModel = videoViewModel;
    }

    @Override
    public final void h(h0_2 nextMediaItem, int reason) {

        // A null item gives a null id, which skips both the job and the list lookup below.
        String newId = (nextMediaItem != null) ? nextMediaItem.a : null;
        String currentId = viewModel.currentStreamId;
        String m3uUrl = viewModel.currentSource;

        // The job starts only for a real switch between two known, different ids with a source
        // set, and it receives the id being left, read before currentStreamId changes below; for
        // example current A, new B and a set source give a job for A.
        if (currentId != null && newId != null && !currentId.equals(newId)) {
            if (m3uUrl != null) {

                z4.a_2 scope = m0_2.g(viewModel);

                BuildersKt.launch(
                        scope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new StreamChangeJob(m3uUrl, currentId, viewModel)
                );
            }
        }

        if (newId == null) {
            return;
        }

        StreamItem found = null;

        Iterator<StreamItem> i;

        // ищем в списке элемент с новым id
        i=viewModel.streamListState.getValue().iterator();
        for ( ; i.hasNext(); ) {
            StreamItem stream = i.next();

            // Only the first entry with a matching id is used; the break stops the scan there.
            if (stream.id.equals(newId)) {

                found=stream;

                break;
            }
        }

        // Without a match currentStreamId keeps its old value, so the next change is again
        // compared with that old id.
        if (found != null) {
            viewModel.titleState.setValue(found.title);
            viewModel.subtitleState.setValue(found.subtitle);
            viewModel.currentStreamId = found.id;
        }
    }

    /**
     * Only logs; nothing in the view model changes here, so playback state is left to the other
     * callbacks.
     */
    @Override
    public final void s(q0_2 error) {
        // 1) Читаем код ошибки
        int code = error.i;

        // 2) Декодируем код ошибки в понятное имя
        String name;
// Known codes map one to one to names; for example 2001 becomes
// ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
switch(code) {
 case 5001: name = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"; break;
 case 5004: name = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"; break;
 case 5003: name = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"; break;
 case 5002: name = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"; break;
 case -102: name = "ERROR_CODE_AUTHENTICATION_EXPIRED"; break;
 case -3: name = "ERROR_CODE_BAD_VALUE"; break;
 case 1002: name = "ERROR_CODE_BEHIND_LIVE_WINDOW"; break;
 case -104: name = "ERROR_CODE_CONCURRENT_STREAM_LIMIT"; break;
 case -110: name = "ERROR_CODE_CONTENT_ALREADY_PLAYING"; break;
 case 4001: name = "ERROR_CODE_DECODER_INIT_FAILED"; break;
 case 4002: name = "ERROR_CODE_DECODER_QUERY_FAILED"; break;
 case 4003: name = "ERROR_CODE_DECODING_FAILED"; break;
 case 4004: name = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"; break;
 case 4005: name = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"; break;
 case 4006: name = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"; break;
 case -100: name = "ERROR_CODE_DISCONNECTED"; break;
 case 6003: name = "ERROR_CODE_DRM_CONTENT_ERROR"; break;
 case 6007: name = "ERROR_CODE_DRM_DEVICE_REVOKED"; break;
 case 6005: name = "ERROR_CODE_DRM_DISALLOWED_OPERATION"; break;
 case 6004: name = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"; break;
 case 6008: name = "ERROR_CODE_DRM_LICENSE_EXPIRED"; break;
 case 6002: name = "ERROR_CODE_DRM_PROVISIONING_FAILED"; break;
 case 6001: name = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"; break;
 case 6006: name = "ERROR_CODE_DRM_SYSTEM_ERROR"; break;
 case 6000: name = "ERROR_CODE_DRM_UNSPECIFIED"; break;
 case -109: name = "ERROR_CODE_END_OF_PLAYLIST"; break;
 case 1004: name = "ERROR_CODE_FAILED_RUNTIME_CHECK"; break;
 case -2: name = "ERROR_CODE_INVALID_STATE"; break;
 case 2004: name = "ERROR_CODE_IO_BAD_HTTP_STATUS"; break;
 case 2007: name = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"; break;
 case 2005: name = "ERROR_CODE_IO_FILE_NOT_FOUND"; break;
 case 2003: name = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"; break;
 case 2001: name = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"; break;
 case 2002: name = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"; break;
 case 2006: name = "ERROR_CODE_IO_NO_PERMISSION"; break;
 case 2008: name = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"; break;
 case 2000: name = "ERROR_CODE_IO_UNSPECIFIED"; break;
 case -106: name = "ERROR_CODE_NOT_AVAILABLE_IN_REGION"; break;
 case -6: name = "ERROR_CODE_NOT_SUPPORTED"; break;
 case 3001: name = "ERROR_CODE_PARSING_CONTAINER_MALFORMED"; break;
 case 3003: name = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"; break;
 case 3002: name = "ERROR_CODE_PARSING_MANIFEST_MALFORMED"; break;
 case 3004: name = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"; break;
 case -105: name = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"; break;
 case -4: name = "ERROR_CODE_PERMISSION_DENIED"; break;
 case -103: name = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"; break;
 case 1001: name = "ERROR_CODE_REMOTE_ERROR"; break;
 case -108: name = "ERROR_CODE_SETUP_REQUIRED"; break;
 case -107: name = "ERROR_CODE_SKIP_LIMIT_REACHED"; break;
 case 1003: name = "ERROR_CODE_TIMEOUT"; break;
 case 1000: name = "ERROR_CODE_UNSPECIFIED"; break;
 case 7000: name = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"; break;
 case 7001: name = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"; break;
 // Unlisted codes are split at 1000000: that value and above read as custom, anything lower,
 // including unlisted negatives, as invalid.
 default:
  if (code >= 1000000) {
   name = "custom error code";
  }
  else {
   name = "invalid error code";
  }
  break;
 }

        // 3) Логируем с тегом VideoViewModel
        android.util.Log.e("VideoViewModel", "ExoPlayer Error: " + name);
    }

    @Override
    public final void w(int state) {
        if (state != 4) {
            return;
        }

        // достигнут конец воспроизведения
        VideoViewModel viewModel = this.viewModel;
        a5.j_2 player = viewModel.player;
        // Acts only when a player exists and its j() is false; the position is then converted at
        // 10,000 ticks per unit of Y(), so 1500 gives 15,000,000.
        if (player != null && !player.j()) {
            String m3uUrl = viewModel.currentSource;

            h5.d0_2 exoPlayer = viewModel.player;
            // exoPlayer rereads the same player field; if it were null the ticks would be 0.
            long ticks = 10_000L * (exoPlayer != null ? exoPlayer.Y() : 0);

            String streamId = viewModel.currentStreamId;

            // Both an id and a source are needed for the job; if either is missing no job runs and
            // errorState is set to true instead.
            if (streamId != null && m3uUrl != null) {

                z4.a_2 scope = m0_2.g(viewModel);

                BuildersKt.launch(
                        scope,
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new progress.PlaybackEndJob(m3uUrl, streamId, ticks, viewModel)
                );
            } else {
                viewModel.errorState.setValue(true);
            }
        }
    }
}
