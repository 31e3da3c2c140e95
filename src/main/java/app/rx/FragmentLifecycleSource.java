package app.rx;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

/**
 * A fragment whose lifecycle events are published for RxLifecycle.
 */
public interface FragmentLifecycleSource {

    /**
     * The subject that the fragment's lifecycle events are published to.
     */
    Subject<FragmentEvent> lifecycle();
}
