// Stand-in for media3's Assertions.checkState.
package na;

public final class a_2 {
    public static void c0(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
