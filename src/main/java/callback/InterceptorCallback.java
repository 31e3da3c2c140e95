package callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import config.MediaConfig;

/**
 * 这是一个拦截器
 */

public interface InterceptorCallback {

    /**
     * 拦截处理
     */
    boolean interceptResult(Context context, LocalMedia currentLocalMedia, MediaConfig config, int index);
}
