// Stand-in for a media3 release task posted to the analytics collector's thread; the stand-in
// collector holds nothing to free, so the task only runs.
package androidx.lifecycle;

public final class b0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
