// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultTrackSelector.Parameters; a is the default one.
package u5;

public final class k {
    public static final k a = new k(null);

    public k(j_2 builder) {
    }
}
