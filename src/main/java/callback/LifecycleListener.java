package callback;

/**
 * @describe：生命周期监听
 */

public interface LifecycleListener {
    /**
     * Start, stop and destroy events of the component holding this listener.
     */
    void onStart();

    void onStop();

    void onDestroy();

    /**
     * Player events: prepared and playing, finished, failed.
     */
    void onPlayerReady();

    void onPlayerEnd();

    void onPlayerError();
}
