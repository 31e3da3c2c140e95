/*
 * Builds a permission request fluently: with, onGranted and onDenied set fields, then request
 * checks which permissions are missing. If any are, it adds a headless ResultFragment under the
 * given fragment to ask for them. That fragment hands the system's answer back to onResult and
 * then removes itself.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Asks for runtime permissions from a fragment: onGranted runs when all are held, onDenied gets
 * the ones refused. A small child fragment receives the system's answer.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    private Fragment fragment;
    private Runnable onGranted;
    private Consumer<List<String>> onDenied;

    public PermissionRequest with(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public PermissionRequest onGranted(Runnable onGranted) {
        this.onGranted = onGranted;
        return this;
    }

    public PermissionRequest onDenied(Consumer<List<String>> onDenied) {
        this.onDenied = onDenied;
        return this;
    }

    /**
     * names and reasons describe each permission to the user, in the same order.
     */
    public void request(String[] permissions, String[] names, String[] reasons) {
        // Only permissions not yet granted are asked for, so the system dialog lists none that are
        // already held.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already granted, onGranted runs at once, synchronously, and no child
        // fragment is added.
        if (missing.isEmpty()) {
            onGranted.run();
            return;
        }
        ResultFragment result = new ResultFragment();
        result.request = this;
        // commitNow attaches the child before the next line runs, because requestPermissions needs
        // an attached fragment.
        fragment.getChildFragmentManager().beginTransaction().add(result, TAG).commitNow();
        result.requestPermissions(missing.toArray(new String[0]), 1);
    }

    /**
     * grantResults matches permissions index by index, and each entry that is not
     * PERMISSION_GRANTED is reported: two asked with one refused gives onDenied a one-element
     * list.
     */
    private void onResult(String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            onGranted.run();
        } else if (onDenied != null) {
            onDenied.accept(denied);
        }
    }

    public static class ResultFragment extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // request is a plain field, so a ResultFragment that the fragment manager recreates
            // has none, and the answer is ignored.
            if (request != null) {
                request.onResult(permissions, grantResults);
            }
            // commitAllowingStateLoss lets the removal go through even if the answer arrives after
            // the parent's state was saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
