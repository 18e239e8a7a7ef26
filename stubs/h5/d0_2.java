// Stand-in for media3 (a plain player that decodes and plays nothing): ExoPlayerImpl. It keeps the items, the index,
// the position in ms, whether it should play and its listeners; seeking to another item tells the
// listeners.
package h5;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import a5.h0_2;
import a5.v0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class d0_2 extends a5.j_2 {
    public final ListenerSet u = new ListenerSet();
    public c5.c_2 m0 = c5.c_2.c;
    public final Switch G = new Switch();
    public final Switch H = new Switch();
    public final Switch I = new Switch();
    // Made only for API 34 device listeners, which the stand-in has none of.
    public c0_2 M;
    public final d5.e0_2 L;
    public final j0_2 t;
    public final d5.i0_2 r = new d5.i0_2(new Handler(Looper.getMainLooper()));
    public final v5.d_2 C = new v5.g_2();
    public final i5.f_2 A = new i5.f_2(r);
    public d1_2 w0_2 = new d1_2();
    public Surface d0;
    public boolean q0;

    public final u5.r_2 trackSelector;
    public final List<h0_2> items = new ArrayList<>();
    public int index;
    public long positionMs;
    public boolean playWhenReady;
    public int state = 1;
    private final long seekBackMs;
    private final long seekForwardMs;

    public d0_2(n_2 builder) {
        trackSelector = (u5.r_2) builder.e.get();
        seekBackMs = builder.q;
        seekForwardMs = builder.p;
        t = new j0_2(new d5.g0_2());
        L = new d5.e0_2(r, this, new d5.z_2());
        ((v5.g_2) C).c.a.add(new v5.c_2(A));
    }

    /** setMediaItems. */
    public void G(List<h0_2> mediaItems) {
        // No listener hears of the new list here, whereas media3 reports the timeline change and
        // the item transition.
        items.clear();
        items.addAll(mediaItems);
        index = 0;
        positionMs = 0;
    }

    /** seekTo(index, position). */
    public void z(int mediaItemIndex, long position, boolean repeatingCurrentItem) {
        boolean changed = mediaItemIndex != index;
        index = mediaItemIndex;
        positionMs = Math.max(0, position);
        if (changed) {
            for (v0_2 listener : u.listeners) {
                listener.h(items.get(index), 2);
            }
        }
    }

    /** verifyApplicationThread: the stand-in is driven from one thread only. */
    public void w0() {
    }

    /** setPlayWhenReady with a reason. */
    public void t0(int reason, boolean play) {
        playWhenReady = play;
    }

    /** prepare. */
    public void j0() {
        // A non-empty list goes straight to ready here, since nothing loads; media3 first enters
        // buffering and reaches ready only once media is loaded.
        state = items.isEmpty() ? 4 : 3;
    }

    public long T() {
        return positionMs;
    }

    /** The content position, which is the position without ads. */
    public long Y() {
        return positionMs;
    }

    /** Sets the video output; null clears it. */
    public void r0(Object output) {
        d0 = output instanceof Surface ? (Surface) output : null;
    }

    /** Unregisters the noisy-audio receiver; the stand-in registers none. */
    public void k0(d5.z_2 receiver) {
    }

    /** Removes the surface callbacks; the stand-in sets none. */
    public void l0() {
    }

    public static d1_2 f0(d1_2 info, int playbackState) {
        d1_2 copy = info.c(info.b);
        copy.e = playbackState;
        return copy;
    }

    @Override
    public boolean j() {
        return index < items.size() - 1;
    }

    @Override
    public boolean p() {
        return playWhenReady && state == 3;
    }

    @Override
    public void u() {
        w0();
        t0(1, true);
    }

    @Override
    public void x() {
        z(index, positionMs - seekBackMs, false);
    }

    @Override
    public void y() {
        // There is no upper bound here, so the position can pass the end, while media3 caps a
        // forward seek at the duration when that is known.
        z(index, positionMs + seekForwardMs, false);
    }

    /** The listener set: a adds, e sends an event, d releases. */
    public static final class ListenerSet {
        public final CopyOnWriteArrayList<v0_2> listeners = new CopyOnWriteArrayList<>();
        public boolean released;

        public void a(v0_2 listener) {
            if (!released) {
                listeners.add(listener);
            }
        }

        public void e(int eventFlag, g4.b_2 event) {
            for (v0_2 listener : listeners) {
                event.a(listener);
            }
        }

        public void d() {
            listeners.clear();
            released = true;
        }
    }

    /** The noisy-audio, wake-lock and wifi-lock managers: each is switched on or off (G by j, H by b, I by c). */
    public static final class Switch {
        public boolean enabled;

        public void j(boolean on) {
            enabled = on;
        }

        public void b(boolean on) {
            enabled = on;
        }

        public void c(boolean on) {
            enabled = on;
        }
    }
}
