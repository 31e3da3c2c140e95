package callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 这是一个拦截器
 */

public interface MediaProcessor {

    /**
     * 拦截处理
     */
    boolean process(Context context, LocalMedia currentLocalMedia);


    /**
     * 进度回调
     */
    void onProgress(int progress);
}
