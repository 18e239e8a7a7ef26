// Stand-in for kotlinx-coroutines' IO dispatcher holder.
package db;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineContext k = Dispatchers.getIO();
}
