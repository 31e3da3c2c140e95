/*
 * Hooks called with a Fragment on entry and when permissions are requested.
 */
package callback;

import androidx.fragment.app.Fragment;

public interface PermissionLifecycle {

    void onEnter(Fragment fragment);

    void onRequest(Fragment fragment, String[] permissions);
}
