// Stand-in for media3 (a plain player that decodes and plays nothing): Util's device text.
package d5;

import android.os.Build;

public final class m0_2 {
    public static final String a_3 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
