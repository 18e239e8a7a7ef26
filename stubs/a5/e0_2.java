// Stand-in for media3 (a plain player that decodes and plays nothing): MediaItem.LocalConfiguration (a uri, b mime type).
package a5;

import android.net.Uri;

import java.util.List;

public final class e0_2 {
    public final Uri a;
    public final String b;

    /**
     * Keeps only the uri and mime type; media3 also keeps the DRM settings, stream keys, subtitles
     * and image duration.
     */
    public e0_2(Uri uri, String mimeType, Object drm, List streamKeys, List subtitles, long imageDurationMs) {
        a = uri;
        b = mimeType;
    }
}
