// Stand-in for media3 (a plain player that decodes and plays nothing): DefaultRenderersFactory (a extension mode, b decoder fallback).
package h5;

import android.content.Context;

public final class i_2 {
    public int a;
    public boolean b;

    public i_2(Context context) {
    }
}
