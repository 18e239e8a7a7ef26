// Stand-in for kotlin-stdlib's CharSequence.isBlank.
package ta;

import kotlin.text.StringsKt;

public final class h {
    public static boolean l0(String text) {
        return StringsKt.isBlank(text);
    }
}
