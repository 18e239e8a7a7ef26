// Stand-in for media3 (a plain player that decodes and plays nothing): MediaItem.ClippingConfiguration.
package a5;

public final class b0_2 {
    /**
     * The builder is ignored here; media3 copies clip bounds from it.
     */
    public b0_2(z_2 builder) {
    }
}
