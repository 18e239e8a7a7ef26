// Stand-in for kotlin-stdlib's Array.toList.
package y9;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k {
    public static <T> List<T> D(T[] array) {
        return ArraysKt.toList(array);
    }
}
