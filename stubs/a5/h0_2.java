// Stand-in for media3 (a plain player that decodes and plays nothing): MediaItem (a media id).
package a5;

public final class h0_2 {
    public final String a;
    public final e0_2 localConfiguration;
    public final k0_2 mediaMetadata;

    /**
     * Keeps only the id, local configuration and metadata; media3's MediaItem also keeps the
     * clipping, live and request settings dropped here.
     */
    public h0_2(String mediaId, b0_2 clipping, e0_2 localConfiguration, d0_2 live, k0_2 mediaMetadata, f0_2 request) {
        a = mediaId;
        this.localConfiguration = localConfiguration;
        this.mediaMetadata = mediaMetadata;
    }
}
