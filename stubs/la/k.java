// Stand-in for kotlin-stdlib's Intrinsics.areEqual (nulls allowed).
package la;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
