// Stand-in for media3 (a plain player that decodes and plays nothing): PlaybackInfo (b loading period, e state,
// p sleeping for offload, q buffered, r total buffered, s position).
package h5;

public final class d1_2 {
    public boolean p;
    public Object b;
    public int e = 1;
    public long q;
    public long r;
    public long s;

    /** A copy with the position estimated, no longer sleeping. */
    public d1_2 a() {
        // The position s is copied unchanged, not advanced by the elapsed time as media3 does.
        d1_2 copy = c(b);
        copy.p = false;
        return copy;
    }

    /** A copy with another loading period. */
    public d1_2 c(Object loadingPeriod) {
        d1_2 copy = new d1_2();
        copy.p = p;
        copy.b = loadingPeriod;
        copy.e = e;
        copy.q = q;
        copy.r = r;
        copy.s = s;
        return copy;
    }
}
