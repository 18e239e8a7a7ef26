// Stand-in for kotlinx-coroutines' launch builder, as the app's Java code calls it; hands on to kotlinx-coroutines.
package wa;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class z_2 {
    /** launch(scope, context, start, block); bit 1 of flags leaves the context out, bit 2 the start. */
    public static Job t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags) {
        return BuildersKt.launch(scope,
                (flags & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (flags & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }
}
