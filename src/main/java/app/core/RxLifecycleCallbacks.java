/*
 * Forwards each Android activity lifecycle callback as the matching ActivityEvent to that
 * activity's own lifecycle() stream, so subscriptions bound to that stream can end at the right
 * event. Activities that are not an ActivityLifecycleSource are ignored, and saving instance state
 * publishes nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.rx.ActivityLifecycleSource;

/**
 * Publishes the lifecycle events of each ActivityLifecycleSource, which RxLifecycleUtils binds
 * subscriptions to.
 */
public class RxLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static void publish(Activity activity, ActivityEvent event) {
        // The instanceof check lets this callback be registered for all activities while only
        // those that expose a lifecycle stream receive events.
        if (activity instanceof ActivityLifecycleSource) {
            ((ActivityLifecycleSource) activity).lifecycle().onNext(event);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        publish(activity, ActivityEvent.CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        publish(activity, ActivityEvent.START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        publish(activity, ActivityEvent.RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        publish(activity, ActivityEvent.PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        publish(activity, ActivityEvent.STOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        publish(activity, ActivityEvent.DESTROY);
    }
}
