// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultDataSource.Factory.
package t0;

import android.content.Context;

public final class l_2 {
    public l_2(Context context, f5.m_2 upstream) {
    }
}
