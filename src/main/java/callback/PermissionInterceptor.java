/*
 * Lets a caller check permissions for a Fragment and request them, resuming through a
 * PermissionContinuation.
 */
package callback;

import androidx.fragment.app.Fragment;

/**
 * @describe：权限拦截器
 */

public interface PermissionInterceptor {
    boolean hasPermissions(Fragment fragment, String[] permissionArray);

    void requestPermissions(Fragment fragment, String[] permissionArray, PermissionContinuation call);
}
