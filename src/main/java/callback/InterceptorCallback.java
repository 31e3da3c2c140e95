package callback;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.config.SelectorConfig;

/**
 * 这是一个拦截器
 */

public interface InterceptorCallback {

    /**
     * 拦截处理
     */
    boolean interceptResult(Context context, LocalMedia currentLocalMedia, SelectorConfig config, int index);
}
