package util;

import com.common.module.mvp.IView;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.rx.ActivityLifecycleSource;
import app.rx.FragmentLifecycleSource;
import io.reactivex.ObservableTransformer;

/**
 * Ends a subscription with the screen behind a view: an activity at its destroy, a fragment at
 * the end of its view.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        // Activity is checked first, so a view that is both gets activity binding.
        if (view instanceof ActivityLifecycleSource) {
            return RxLifecycleAndroid.bindActivity(((ActivityLifecycleSource) view).lifecycle());
        }
        if (view instanceof FragmentLifecycleSource) {
            return RxLifecycleAndroid.bindFragment(((FragmentLifecycleSource) view).lifecycle());
        }
        // Any other IView fails here when the transformer is requested.
        throw new IllegalArgumentException("view isn't an ActivityLifecycleSource or FragmentLifecycleSource");
    }
}
