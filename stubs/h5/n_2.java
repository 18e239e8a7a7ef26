// Stand-in for media3 (a plain player that decodes and plays nothing): ExoPlayer.Builder (A built, d media source factory,
// e track selector, i audio attributes, j handle audio focus, k handle noisy audio, p/q seek
// forward/back increments in ms).
package h5;

import android.content.Context;

public final class n_2 {
    public boolean A;
    public b5.e_2 d;
    public b5.e_2 e;
    public a5.h i;
    public boolean j;
    public boolean k;
    public long p = 15000;
    public long q = 5000;

    public n_2(Context context, i_2 renderersFactory) {
    }
}
