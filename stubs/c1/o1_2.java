// Stand-in for Compose's MutableState: holds a value.
package c1;

public final class o1_2<T> {
    private volatile T value;

    o1_2(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // No snapshot or recomposition follows a set here, unlike Compose's MutableState.
        this.value = value;
    }
}
