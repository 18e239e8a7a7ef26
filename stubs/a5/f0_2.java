// Stand-in for media3 (a plain player that decodes and plays nothing): MediaItem.RequestMetadata; a is the empty one.
package a5;

/**
 * No fields here; media3's version carries a media uri, search query and extras.
 */
public final class f0_2 {
    public static final f0_2 a = new f0_2();
}
