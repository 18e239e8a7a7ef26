// Stand-in for media3 (a plain player that decodes and plays nothing): MediaMetadata (a title, e subtitle); B is the empty one.
package a5;

public final class k0_2 {
    public static final k0_2 B = new k0_2(new j0_2());

    public final CharSequence a;
    public final CharSequence e;

    /**
     * Copies only the title and subtitle; media3's MediaMetadata carries many more fields.
     */
    public k0_2(j0_2 builder) {
        a = builder.a;
        e = builder.e;
    }
}
