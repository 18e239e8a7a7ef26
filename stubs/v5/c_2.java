// Stand-in for media3 (a plain player that decodes and plays nothing): a bandwidth meter listener entry (b listener, c released).
package v5;

public final class c_2 {
    public final Object b;
    public boolean c;

    public c_2(Object listener) {
        b = listener;
    }
}
