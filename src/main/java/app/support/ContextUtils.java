package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether a context can still show things.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * False for a finishing or destroyed activity, or one wrapped in the context.
     */
    public static boolean isAlive(Context context) {
        // Unwraps ContextWrappers until it reaches an Activity or a context that is not a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A context that is no Activity, such as the application, counts as alive.
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }
}
