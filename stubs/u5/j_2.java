// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultTrackSelector.Parameters.Builder.
package u5;

public final class j_2 {
    public j_2(k parameters) {
    }
}
