/*
 * Selection callback given the current Fragment and an int type.
 */
package callback;

import androidx.fragment.app.Fragment;

/**
 * @describe：选择回调
 */

public interface SelectListener {

    void onSelect(Fragment currentFragment, int type);
}
