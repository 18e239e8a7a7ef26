// Stand-in for kotlin-stdlib's empty list.
package y9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List i = CollectionsKt.emptyList();
}
