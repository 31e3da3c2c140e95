/*
 * Contract an activity must implement for ActivityDelegate, which casts to it, asks whether to
 * watch for leaks and passes in the AppComponent. The delegate does not use the extras cache or
 * the state methods.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.Cache;
import component.AppComponent;

public interface ActivityHost {


    /**
     * 设置 AppComponent
     */
    void setComponent(@NonNull AppComponent component);

    boolean isReadyToAttach();

    /**
     * 是否监听内存泄漏
     */
    boolean shouldWatchLeaks();

    /**
     * 获取Cache
     *
     * @return Extras
     */
    @NonNull
    Cache<String, Object> getExtras();

    /**
     * 恢复数据
     */
    void restoreState(@Nullable Bundle savedInstanceState);

    int getStateFlags(@Nullable Bundle savedInstanceState);
}
