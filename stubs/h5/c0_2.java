// Stand-in for media3 (a plain player that decodes and plays nothing): the API 34 device listener; a unregisters it.
package h5;

public final class c0_2 {
    public static void a(c0_2 listener) {
    }
}
