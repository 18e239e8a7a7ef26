/*
 * Holds the UI state of a video screen and owns the player instance. selectStream and the player
 * listener move currentStreamId between entries of streamListState, starting background jobs that
 * receive the id being left together with currentSource. release, also reached through d(),
 * captures position and ids, starts a progress job that survives scope cancellation, then tears
 * the player down step by step and drops the reference. State holders are built by c1.v_2.z or
 * m1_2 with the initial values shown and used through getValue and setValue.
 */
package app.viewmodel;

import a5.i0_2;

import android.app.Application;
import android.os.Build;
import android.view.Surface;

import androidx.lifecycle.m0_2;

import c1.m1_2;
import c1.o1_2;

import com.example.jellyclient2025.api.CastCrew;
import com.google.common.collect.ImmutableList;

import sync.StreamSwitchJob;

import h5.d1_2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.NonCancellable;

import t.z1_2;

public final class VideoViewModel extends androidx.lifecycle.a_2 {

    public final o1_2<String> titleState = c1.v_2.z("Stream");
    public final o1_2<String> descriptionState = c1.v_2.z("");
    public final o1_2 qualityListState = c1.v_2.z(CollectionsKt.emptyList());
    public final o1_2 urlState = c1.v_2.z("");
    public final o1_2<List<StreamItem>> streamListState = c1.v_2.z(CollectionsKt.emptyList());

    public final boolean autoPlay = true;
    public final o1_2<Boolean> errorState = c1.v_2.z(false);
    public final o1_2<String> subtitleState = c1.v_2.z("");
    public final o1_2 selectedState = c1.v_2.z(null);
    public final o1_2<String> thumbnailState = c1.v_2.z("");
    public final o1_2 statusTextState = c1.v_2.z("");

    public final m1_2 positionState = new m1_2(0);
    public final o1_2 labelState = c1.v_2.z("");
    public final o1_2 speedLabelState = c1.v_2.z("");
    public final o1_2 volumeState = c1.v_2.z(Float.valueOf(0));

    public final o1_2 playingState = c1.v_2.z(Boolean.TRUE);
    public String currentSource;
    public String currentStreamId;
    public long positionMs;

    /**
     * Static, so the list is shared by all instances and outlives any one view model.
     */
    public static List<StreamItem> pendingPlaylist = CollectionsKt.emptyList();

    /**
     * Assigned by other code; release() tears it down and leaves it null in every case.
     */
    public h5.d0_2 player;

    public String authToken = "";
    public final o1_2<CastCrew> castCrew = c1.v_2.z(null);
    public final o1_2<String> year = c1.v_2.z("");
    public final o1_2<List<String>> genres = c1.v_2.z(CollectionsKt.emptyList());
    public final o1_2<String> rating = c1.v_2.z("");
    public final o1_2<String> container = c1.v_2.z("");
    public final m1_2 bitrate = new m1_2(0);
    public final o1_2<String> videoCodec = c1.v_2.z("");
    public final o1_2<String> audioCodec = c1.v_2.z("");
    public final o1_2<Float> videoFps = c1.v_2.z(0f);

    public VideoViewModel(Application application, z1_2 state) {
        super(application);
    }


    /**
     * A second call does nothing, because release() has already set player to null.
     */
    @Override
    public final void d() {
        release();
    }

    public final void selectStream(String streamId) {
        String m3uUrl = currentSource;

        // A job runs only when the selection changes from a known id while a source is set, and it
        // gets the old id because currentStreamId is overwritten right after; reselecting the
        // current id only refreshes title and subtitle, while a null streamId counts as a change,
        // launches the job and clears the current id.
        if (currentStreamId != null && m3uUrl != null && !currentStreamId.equals(streamId)) {
            z4.a_2 scope = m0_2.g(this);

            BuildersKt.launch(
                    scope,
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new StreamSwitchJob(currentStreamId, m3uUrl)
            );
        }
        // Set even when streamId is not in the list, unlike the player listener, which updates the
        // id only on a match.
        currentStreamId = streamId;
        StreamItem found = null;

        Iterator<StreamItem> i;

        // Title and subtitle change only on a match; with no match they keep showing the previous
        // stream.
        i = streamListState.getValue().iterator();
        for (; i.hasNext();) {
            StreamItem item = i.next();

            if (item.id.equals(currentStreamId)) {
                found = item;
                break;
            }
        }

        if (found != null) {
            titleState.setValue(found.title);
            subtitleState.setValue(found.subtitle);
        }
    }

    /**
     * Position and ids are read before anything is stopped, since the steps below change the
     * player; by the inline rule a position of 90,000 gives 900,000,000 ticks.
     */
    public final void release() {
        if (player != null) {
            long ticks = player.T() * 10_000L; // ticks = ms * 10_000
            String streamId = currentStreamId;
            String m3uUrl = currentSource;

            player.w0();
            player.r0(null);
            player.m0 = new c5.c_2(ImmutableList.of());

            // Without an id or a source no progress job is started and the teardown continues
            // regardless.
            if (streamId != null && m3uUrl != null) {
                z4.a_2 scope = m0_2.g(this);

                // Runs on the IO dispatcher combined with NonCancellable rather than on the IO
                // dispatcher alone as the other jobs do.
                BuildersKt.launch(
                        scope,
                        Dispatchers.getIO().plus(NonCancellable.INSTANCE),
                        CoroutineStart.DEFAULT,
                        new ReleaseProgressJob(
                                m3uUrl,
                                streamId,
                                ticks
                        )
                );
            }

            String libraryInfo;
            // i0_2.b is read under the lock on i0_2.class and is used only in the log line.
            synchronized (i0_2.class) {
                libraryInfo = i0_2.b;
            }
            d5.a_2.k("Release "   + Integer.toHexString(System.identityHashCode(player)) + " [AndroidXMedia3/1.9.1] [" + d5.m0_2.a_3  + "] [" + libraryInfo + "]");

            player.w0();
            player.G.j(false);
            player.H.b(false);
            player.I.c(false);

            h5.c0_2 dh = player.M;
            if (dh != null) {
                // c0_2.a runs only on API level 34 and above, and only when player.M is set.
                if (Build.VERSION.SDK_INT >= 34) {
                    h5.c0_2.a(dh);
                }
            }

            d5.e0_2 noisyAudio = player.L;
            ((d5.i0_2)noisyAudio.g).a.removeCallbacksAndMessages(null);
            ((h5.d0_2)noisyAudio.b).k0((d5.z_2)noisyAudio.c);

            h5.j0_2 internalPlayer = player.t;

            // released stays true when R is already set or the thread of internalPlayer.r is no
            // longer alive; otherwise R is set first, so a later release skips the wait, and the
            // call blocks on the condition with C as its argument and keeps its result.
            boolean released=true;
            if (!internalPlayer.R) {
                if (internalPlayer.r.getThread().isAlive()) {
                    internalPlayer.R = true;

                    d5.g0_2 clock = internalPlayer.x;
                    d5.f_2 releasedCondition= new d5.f_2(clock);

                    internalPlayer.p.a(
                            7,
                            releasedCondition
                    ).b();

                    released=releasedCondition.b(internalPlayer.C);
                }
            }

            // A false result from that wait is passed to player.u before u.d() runs.
            if (!released) {
                // Почему-то не дождался остановки потока обработки
                player.u.e(
                        10,
                        new g4.b_2(12)
                );
            }

            player.u.d();

            // Passing null removes every pending callback and message on that handler.
            player.r.a.removeCallbacksAndMessages(null);

            v5.d_2 bandwidthMeter = player.C;
            i5.f_2 analyticsCollector= player.A;

            CopyOnWriteArrayList<v5.c_2>
                    bandwidthListeners = ((v5.g_2)bandwidthMeter).c.a;
            // The copy-on-write list iterates over a snapshot, so removing during the loop is
            // allowed; every entry whose b is the analytics collector is flagged and removed, not
            // only the first.
            Iterator<v5.c_2> iterator = bandwidthListeners.iterator();

            while (iterator.hasNext()) {
                v5.c_2 entry = iterator.next();

                if (entry.b == analyticsCollector) {
                    entry.c = true;

                    bandwidthListeners.remove(entry);
                }
            }

            d1_2 playbackInfo = player.w0_2;
            if (playbackInfo.p) {
                player.w0_2 = playbackInfo.a();
            }

            d1_2 idleInfo = h5.d0_2.f0(player.w0_2, 1);
            player.w0_2 = idleInfo;

            player.w0_2 = idleInfo.c(idleInfo.b);
            player.w0_2.q = player.w0_2.s;
            player.w0_2.r = 0;

            d5.i0_2 analyticsHandler = analyticsCollector.p;
            analyticsHandler.c(new androidx.lifecycle.b0_2(11, analyticsCollector));

            player.l0();

            Surface surface = player.d0;

            // The surface is released once and the field cleared, so no later step reaches a
            // released surface.
            if (surface != null) {
                surface.release();
                player.d0 = null;
            }

            player.m0 = c5.c_2.c;
            player.q0 = true;
        }

        // Also reached when player was already null, so a repeated call ends here with no further
        // work.
        player = null;
    }

    /**
     * Only updates the flow; the player itself is not touched here.
     */
    public final void setPlaying(boolean shouldPlay) {
        playingState.setValue(shouldPlay);
    }
}
