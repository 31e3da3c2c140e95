/*
 * Callback for a compress request on a source, answered through a ResultListener.
 */
package callback;

import android.content.Context;

/**
 * @describe：压缩回调
 */

public interface CompressCallback {

    void onCompressRequest(Context context, String source, ResultListener listener);
}
