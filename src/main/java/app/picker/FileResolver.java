package app.picker;

import android.content.Context;

import callback.ResultListener;

/**
 * The path comes back through callbackListener, not as a return value.
 */
@SuppressWarnings("rawtypes")
public interface FileResolver {
    /**
     * 解析文件路径
     *
     * @param ctx
     * @param fileId
     * @param url
     * @param callbackListener 回调文件路径
     */
    void resolveFile(Context ctx, String fileId, String url, ResultListener callbackListener);
}
