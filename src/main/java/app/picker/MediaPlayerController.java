/*
 * Contract for driving a video player held in a view of type T: create the view, initialize its
 * player, set media, then play, pause, stop or release it, while registered lifecycle listeners
 * are told of player events. VideoPlayerAdapter implements it for MediaPlayerView.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import callback.LifecycleListener;

public interface MediaPlayerController<T> {
    /**
     * 设置媒体
     *
     * @param view
     * @param media
     */
    void setMedia(T view, LocalMedia media);

    /**
     * 创建View
     */
    View createView(Context ctx);

    /**
     * 初始化MediaPlayer
     */
    void initPlayer(T view);


    /**
     * 播放视频
     */
    void play(T view);

    /**
     * 暂停播放视频
     */
    void pause(T view);

    /**
     * 停止渲染视频
     */
    void stop(T view);

    /**
     * 释放资源
     */
    void release(T view);

    /**
     * 是否播放
     *
     * @return
     */
    boolean isPlaying(T view);

    /**
     * 移除监听器
     */
    void removeListener(LifecycleListener listener);

    /**
     * 注册监听器
     */
    void addListener(LifecycleListener listener);

}
