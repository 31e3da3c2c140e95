package app.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.Cache;
import component.AppComponent;

/**
 * Fragment钩子
 */
public interface FragmentHost {

    /**
     * 设置 AppComponent
     */
    void setComponent(@NonNull AppComponent component);

    /**
     * 初始化参数
     */
    void initArguments(@Nullable Bundle arg);

    /**
     * 是否使用 WatchLeaks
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
     * 恢复数据，在 Fragment#onActivityCreated 中调用
     */
    void restoreState(@Nullable Bundle savedInstanceState);

    /**
     * 注入依赖
     */
    void injectDependencies();

    /**
     * 可在此处配置 View
     */
    @NonNull
    View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
}
