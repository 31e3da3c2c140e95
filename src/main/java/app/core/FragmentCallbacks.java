/*
 * Forwards fragment lifecycle callbacks to a FragmentDelegate kept in each FragmentHost's extras,
 * and pushes the matching FragmentEvent into each FragmentLifecycleSource's lifecycle subject. The
 * delegate is created or replaced in onFragmentAttached and removed with the extras in
 * onFragmentDetached; the other callbacks only look it up. Wherever both happen, the delegate runs
 * before the event is published.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle2.android.FragmentEvent;

import app.lifecycle.FragmentDelegate;
import app.lifecycle.FragmentHost;
import app.lifecycle.FragmentLifecycle;
import app.rx.FragmentLifecycleSource;

/**
 * Drives each FragmentHost through a FragmentDelegate kept in its extras, and publishes the
 * lifecycle events of each FragmentLifecycleSource.
 */
public class FragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Key used for the store on attach and for every lookup; the clear on detach removes it along
     * with the rest of the extras.
     */
    private static final String DELEGATE_KEY = "FRAGMENT_DELEGATE";

    private static FragmentLifecycle delegate(Fragment f) {
        // Null for fragments that are not hosts, or whose extras lack the key, as happens after a
        // detach clears them.
        return f instanceof FragmentHost ? (FragmentLifecycle) ((FragmentHost) f).getExtras().get(DELEGATE_KEY) : null;
    }

    private static void publish(Fragment f, FragmentEvent event) {
        if (f instanceof FragmentLifecycleSource) {
            ((FragmentLifecycleSource) f).lifecycle().onNext(event);
        }
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        if (f instanceof FragmentHost) {
            FragmentLifecycle delegate = delegate(f);
            // Whenever the stored delegate is missing or its isAdded returns false, a new one is
            // built and replaces it under the same key.
            if (delegate == null || !delegate.isAdded()) {
                delegate = new FragmentDelegate(fm, f);
                ((FragmentHost) f).getExtras().put(DELEGATE_KEY, delegate);
            }
            delegate.onAttach(context);
        }
        // Published for every source fragment, whether or not it is a host.
        publish(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onCreate(savedInstanceState);
        }
        publish(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onViewCreated(v, savedInstanceState);
        }
        publish(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        // Only the delegate is told here; no FragmentEvent is published for this step.
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onStart();
        }
        publish(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onResume();
        }
        publish(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onPause();
        }
        publish(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onStop();
        }
        publish(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        // As with activity creation, saving state reaches the delegate but publishes no event.
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onDestroyView();
        }
        publish(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            delegate.onDestroy();
        }
        publish(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        FragmentLifecycle delegate = delegate(f);
        if (delegate != null) {
            // The cast holds because only hosts can hold a delegate; clearing the extras means the
            // next attach builds a fresh delegate.
            delegate.onDetach();
            ((FragmentHost) f).getExtras().clear();
        }
        // DETACH is published last, after the extras are already gone.
        publish(f, FragmentEvent.DETACH);
    }
}
