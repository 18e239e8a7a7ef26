// Stand-in for Compose's setContent: the activity shows the view that content builds.
package d;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    public static void a(Activity activity, Function0<? extends View> content) {
        // The view is built once with no composition behind it, unlike Compose's setContent.
        activity.setContentView(content.invoke());
    }
}
