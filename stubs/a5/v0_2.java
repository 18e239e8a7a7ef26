// Stand-in for media3 (a plain player that decodes and plays nothing): Player.Listener (h item change, s error, w playback state).
package a5;

/**
 * All abstract; media3's Player.Listener gives every method an empty default.
 */
public interface v0_2 {
    void h(h0_2 mediaItem, int reason);

    void s(q0_2 error);

    void w(int state);
}
