// Stand-in for kotlin-stdlib's Iterable.toList.
package y9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static <T> List<T> a0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
