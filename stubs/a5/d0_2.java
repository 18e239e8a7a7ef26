// Stand-in for media3 (a plain player that decodes and plays nothing): MediaItem.LiveConfiguration.
package a5;

public final class d0_2 {
    /**
     * The builder is ignored; media3 copies live offsets and speeds from it.
     */
    public d0_2(c0_2 builder) {
    }
}
