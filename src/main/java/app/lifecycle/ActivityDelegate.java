/*
 * Ties an activity's lifecycle to leak watching and component setup. On create it watches the
 * activity if the host asks for it and gives the host its AppComponent. On destroy it stops
 * watching and clears both references.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import app.core.ObjectWatcher;
import navigation.ActivityIntentHelper;

public class ActivityDelegate implements ActivityLifecycle {

    private Activity activity;
    private ActivityHost host;

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
        // Throws ClassCastException unless the activity implements ActivityHost.
        this.host = (ActivityHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //监听Activity泄漏
        if (host.shouldWatchLeaks()) {
            ObjectWatcher.get().watch(activity);
        }
        host.setComponent(ActivityIntentHelper.componentOf(activity));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
    }

    /**
     * The null check lets a second onDestroy return quietly after the first one has cleared host.
     */
    @Override
    public void onDestroy() {
        //检测泄漏
        if (host != null && host.shouldWatchLeaks()) {
            ObjectWatcher.get().unwatch(activity);
        }
        //置空操作
        host = null;
        activity = null;
    }
}
