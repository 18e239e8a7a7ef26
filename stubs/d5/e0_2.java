// Stand-in for media3 (a plain player that decodes and plays nothing): the noisy-audio receiver's holder (g handler, b player, c receiver).
package d5;

public final class e0_2 {
    public final Object g;
    public final Object b;
    public final Object c;

    public e0_2(Object g, Object b, Object c) {
        this.g = g;
        this.b = b;
        this.c = c;
    }
}
