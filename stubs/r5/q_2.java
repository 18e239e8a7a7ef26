// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultMediaSourceFactory.
package r5;

public final class q_2 {
    public q_2(t0.l_2 dataSourceFactory, z5.l_2 extractors) {
    }
}
