// Stand-in for kotlinx-coroutines' NonCancellable.
package wa;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NonCancellable;

public final class j1_2 {
    public static final CoroutineContext j = NonCancellable.INSTANCE;
}
