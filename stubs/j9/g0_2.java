// Stand-in for Guava's ImmutableList.of(element).
package j9;

import java.util.List;

public final class g0_2 {
    public static <E> List<E> o(E element) {
        return List.of(element);
    }
}
