// Stand-in for media3 (a plain player that decodes and plays nothing): Log.
package d5;

public final class a_2 {
    public static void k(String message) {
        android.util.Log.i("ExoPlayerImpl", message);
    }
}
