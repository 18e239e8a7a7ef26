// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultAnalyticsCollector (p its handler).
package i5;

public final class f_2 {
    public final d5.i0_2 p;

    public f_2(d5.i0_2 handler) {
        p = handler;
    }
}
