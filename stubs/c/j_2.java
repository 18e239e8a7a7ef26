// Stand-in for androidx.activity's ComponentActivity: keeps the view models that viewModels()
// makes across configuration changes and clears them when the activity is destroyed for good;
// back press goes to the last registered callback.
package c;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.r0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j_2 extends Activity {
    private Map<Class<?>, r0_2> viewModels = new HashMap<>();
    private final BackDispatcher backDispatcher = new BackDispatcher();

    public final BackDispatcher a() {
        return backDispatcher;
    }

    @SuppressWarnings("unchecked")
    public final <T extends r0_2> T viewModel(Class<T> type) {
        Object retained = getLastNonConfigurationInstance();
        if (retained != null) {
            viewModels = (Map<Class<?>, r0_2>) retained;
        }
        r0_2 viewModel = viewModels.get(type);
        if (viewModel == null) {
            try {
                viewModel = type.getConstructor(Application.class, t.z1_2.class).newInstance(getApplication(), new t.z1_2());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            viewModels.put(type, viewModel);
        }
        return (T) viewModel;
    }

    @Override
    public void onBackPressed() {
        if (backDispatcher.callbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            // The last added callback always runs, whatever its enabled state or its owner's
            // lifecycle, unlike androidx.activity, which skips disabled callbacks and those whose
            // owner is not started.
            backDispatcher.callbacks.get(backDispatcher.callbacks.size() - 1).a();
        }
    }

    /** Hands the view models on to the activity that a configuration change makes. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (r0_2 viewModel : viewModels.values()) {
                viewModel.clear();
            }
            viewModels.clear();
        }
    }

    public static final class BackDispatcher {
        final List<t_2> callbacks = new ArrayList<>();

        public void a(Object owner, t_2 callback) {
            callbacks.add(callback);
        }
    }
}
