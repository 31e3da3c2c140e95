/*
 * Result callback given the permission array and an all-granted flag.
 */
package callback;

public interface PermissionContinuation {
    void onResult(String[] permissions, boolean allGranted);
}
