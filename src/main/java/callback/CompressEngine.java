package callback;

import android.content.Context;

/**
 * @describe：压缩引擎
 */

public interface CompressEngine {

    /**
     * 通过压缩引擎进行压缩处理
     */
    void compress(Context context, String source, String coverSource, ResultListener listener);
}
