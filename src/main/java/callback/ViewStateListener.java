/*
 * Notified with a View and its new selected state as a boolean.
 */
package callback;

import android.view.View;

/**
 * @describe：视图变化监听
 */

public interface ViewStateListener {
    void onViewStateChanged(View v, boolean selected);
}
