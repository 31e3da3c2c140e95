/*
 * Supplies an int size for a list position, given a Context.
 */
package callback;

import android.content.Context;

/**
 * @describe：尺寸回调
 */

public interface SizeProvider {
    int getSize(Context context, int position);
}
