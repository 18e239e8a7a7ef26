// Stand-in for media3 (a plain player that decodes and plays nothing): MediaMetadata.Builder (a title, e subtitle).
package a5;

/**
 * Only two fields and no setters; media3's builder has many.
 */
public final class j0_2 {
    public CharSequence a;
    public CharSequence e;
}
