/*
 * Callback passing a Fragment with its current position and directory position.
 */
package callback;

import androidx.fragment.app.Fragment;

/**
 * @describe：结果回调
 */

public interface FragmentResultCallback {

    void onFragmentResult(Fragment fragment, int currentPosition, int currentDirectoryPosition);
}
