package app.rx;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

/**
 * An activity whose lifecycle events are published for RxLifecycle.
 */
public interface ActivityLifecycleSource {

    /**
     * The subject that the activity's lifecycle events are published to.
     */
    Subject<ActivityEvent> lifecycle();
}
