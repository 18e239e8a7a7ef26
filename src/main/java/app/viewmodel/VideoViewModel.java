package app.viewmodel;

import a5.i0_2;

import android.app.Application;
import android.os.Build;
import android.view.Surface;

import androidx.lifecycle.m0_2;

import c1.m1_2;
import c1.o1_2;

import com.example.jellyclient2025.api.CastCrew;

import sync.StreamSwitchJob;

import h5.d1_2;

import com.google.common.collect.ImmutableList;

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

    public static List<StreamItem> emptyStreams = CollectionsKt.emptyList();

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
     * Tearing down the view model releases the player the same way as an explicit release().
     */
    @Override
    public final void d() {
        release();
    }

    public final void selectStream(String hash) {
        String m3uUrl = currentSource;

        // The job for the previous stream is launched before currentStreamId is overwritten, and
        // only when the id actually changes.
        if (currentStreamId != null && m3uUrl != null && !currentStreamId.equals(hash)) {
            z4.a_2 vscopeApp = m0_2.g(this);

            BuildersKt.launch(
                    vscopeApp,
                    Dispatchers.getIO(),
                    CoroutineStart.DEFAULT,
                    new StreamSwitchJob(currentStreamId, 1, m3uUrl, null)
            );
        }
        // Set even when hash is not in the list, unlike the player listener, which updates the id
        // only on a match.
        currentStreamId = hash;
        StreamItem found = null;

        Iterator<StreamItem> i;

        i = ((List<StreamItem>) streamListState.getValue()).iterator();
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

    public final void release() {
        if (player != null) {
            // Read, together with the id and source, before any teardown call below changes the
            // player.
            long ticks = player.T() * 10_000L; // ticks = ms * 10_000
            String hash = currentStreamId;
            String m3uUrl = currentSource;

            player.w0();
            player.r0(null);
            player.m0 = new c5.c_2(ImmutableList.of());

            if (hash != null && m3uUrl != null) {
                z4.a_2 vscopeApp = m0_2.g(this);

                // Runs on the IO dispatcher combined with NonCancellable rather than on the IO
                // dispatcher alone as the other jobs do.
                BuildersKt.launch(
                        vscopeApp,
                        Dispatchers.getIO().plus(NonCancellable.INSTANCE),
                        CoroutineStart.DEFAULT,
                        new ReleaseProgressJob(
                                m3uUrl,
                                hash,
                                ticks,
                                null, 0
                        )
                );
            }

            String libraryInfo;
            // i0_2.b is read under the class lock.
            synchronized (i0_2.class) {
                libraryInfo = i0_2.b;
            }
            d5.a_2.k("Release "   + Integer.toHexString(System.identityHashCode(player)) + " [AndroidXMedia3/" + "1.9.1"+ "] [" + d5.m0_2.a_3  + "] [" + libraryInfo + "]");

            player.w0();
            player.G.j(false);
            player.H.b(false);
            player.I.c(false);

            h5.c0_2 dh = player.M;
            if (dh != null) {
                // h5.c0_2.a is called only on API level 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    h5.c0_2.a(dh);
                }
            }

            d5.e0_2 dhandlerwrapper = player.L;
            ((d5.i0_2)dhandlerwrapper.g).a.removeCallbacksAndMessages(null);
            ((h5.d0_2)dhandlerwrapper.b).k0((d5.z_2)dhandlerwrapper.c);

            h5.j0_2 dhplayer = player.t;

            // Stays true when the wait is skipped; only a wait that returns false leads to the
            // extra u.e call below.
            boolean refprocessed=true;
            if (!dhplayer.R) {
                if (dhplayer.r.getThread().isAlive()) {
                    dhplayer.R = true;

                    d5.g0_2 handler = dhplayer.x;
                    d5.f_2 diterator= new d5.f_2(handler);

                    dhplayer.p.a(
                            7,
                            diterator
                    ).b();

                    refprocessed=diterator.b(dhplayer.C);
                }
            }

            if (!refprocessed) {
                // Почему-то не дождался остановки потока обработки
                player.u.e(
                        10,
                        new g4.b_2(12)
                );
            }

            player.u.d();

            player.r.a.removeCallbacksAndMessages(null);

            v5.d_2 hditchanged = player.C;
            i5.f_2 anonmeta= player.A;

            CopyOnWriteArrayList<v5.c_2>
                    ditschangedlist = ((v5.g_2)hditchanged).c.a;
            Iterator<v5.c_2> midt = ditschangedlist.iterator();

            // Removing while iterating works because CopyOnWriteArrayList iterators walk a
            // snapshot and never throw ConcurrentModificationException.
            while (midt.hasNext()) {
                v5.c_2 dhman = midt.next();

                // Entries tied to player.A are flagged through c before removal.
                if (dhman.b == anonmeta) {
                    dhman.c = true;

                    ditschangedlist.remove(dhman);
                }
            }

            d1_2 dvprocessorblock = player.w0_2;
            // When p is set, w0_2 is replaced by a() before the steps below derive from it.
            if (dvprocessorblock.p) {
                player.w0_2 = dvprocessorblock.a();
            }

            d1_2 framesb = h5.d0_2.f0(player.w0_2, 1);
            player.w0_2 = framesb;

            player.w0_2 = framesb.c(framesb.b);
            player.w0_2.q = player.w0_2.s;
            player.w0_2.r = 0;

            i5.f_2 hframescache = player.A;

            d5.i0_2 dcontinuequeue = hframescache.p;
            dcontinuequeue.c(new androidx.lifecycle.b0_2(11, hframescache));

            player.l0();

            Surface observer = player.d0;

            // The surface is released once and nulled so it is not released again.
            if (observer != null) {
                observer.release();
                player.d0 = null;
            }

            player.m0 = c5.c_2.c;
            player.q0 = true;
        }

        // Cleared in every case, so later calls see null and skip the whole block.
        player = null;
    }

    public final void setPlaying(boolean shouldPlay) {
        playingState.setValue(shouldPlay);
    }
}
