// Stand-in for media3 (a plain player that decodes and plays nothing): ExoPlayerImplInternal. Its playback thread is a real
// HandlerThread that answers message 7 (release) by opening the d5.f_2 it was sent, then ends.
package h5;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class j0_2 implements Handler.Callback {
    public boolean R;
    public final Looper r;
    public final d5.g0_2 x;
    public final d5.i0_2 p;
    public final long C = 500;

    public j0_2(d5.g0_2 clock) {
        HandlerThread thread = new HandlerThread("Playback");
        thread.start();
        r = thread.getLooper();
        x = clock;
        p = new d5.i0_2(new Handler(r, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        // Every other message is dropped here, while media3's playback thread acts on each.
        if (message.what == 7) {
            ((d5.f_2) message.obj).open();
            r.quit();
        }
        return true;
    }
}
