/*
 * Maps a given View to a long item id on request.
 */
package callback;

import android.view.View;

/**
 * @describe：ID生成器
 */

public interface ItemIdProvider {
    long getItemId(View view);
}
