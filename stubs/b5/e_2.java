// Stand-in for media3 (a plain player that decodes and plays nothing): a Supplier of a fixed value.
package b5;

public final class e_2 {
    public final int kind;
    private final Object value;

    public e_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
