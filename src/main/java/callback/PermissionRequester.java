/*
 * Requests permissions from a Fragment with a request code, delivering a Boolean result to a
 * ValueConsumer.
 */
package callback;

import androidx.fragment.app.Fragment;

public interface PermissionRequester {
    void requestPermission(Fragment ctx,
                           String[] permissions,
                           int requestCode,
                           ValueConsumer<Boolean> consumer);
}
