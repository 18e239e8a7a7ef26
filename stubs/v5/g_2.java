// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultBandwidthMeter (c.a its event listeners).
package v5;

import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 implements d_2 {
    public final Dispatcher c = new Dispatcher();

    public static final class Dispatcher {
        public final CopyOnWriteArrayList<c_2> a = new CopyOnWriteArrayList<>();
    }
}
