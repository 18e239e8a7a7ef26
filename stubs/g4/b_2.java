// Stand-in for media3 (a plain player that decodes and plays nothing): the error event sent when release times out.
package g4;

public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public void a(a5.v0_2 listener) {
        listener.s(new a5.q0_2(1003));
    }
}
