// Stand-in for Compose's mutableStateOf.
package c1;

public final class v_2 {
    public static <T> o1_2<T> z(T value) {
        return new o1_2<>(value);
    }
}
