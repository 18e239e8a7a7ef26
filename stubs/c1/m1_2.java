// Stand-in for Compose's MutableLongState.
package c1;

public final class m1_2 {
    private volatile long value;

    public m1_2(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void h(long value) {
        // Nothing observes this write, unlike Compose, where it makes readers recompose.
        this.value = value;
    }
}
