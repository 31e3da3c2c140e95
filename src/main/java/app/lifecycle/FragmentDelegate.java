/*
 * Drives a fragment's leak watching, host setup and ButterKnife view binding from its lifecycle.
 * Create watches the fragment and sets the AppComponent, and activity-created configures the host.
 * The view is bound when it is created and unbound when it is destroyed, and destroy clears every
 * reference.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.ObjectWatcher;
import app.log.Logger;
import navigation.ActivityIntentHelper;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment Lifecycle 截面
 */
public class FragmentDelegate implements FragmentLifecycle {
    private FragmentManager fragmentManager;
    private Unbinder unbinder;
    private Fragment fragment;
    private FragmentHost host;

    public FragmentDelegate(FragmentManager fragmentManager, Fragment fragment) {
        this.fragmentManager = fragmentManager;
        this.fragment = fragment;
        // Throws ClassCastException unless the fragment implements FragmentHost.
        this.host = (FragmentHost) fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (host.shouldWatchLeaks()) {
            ObjectWatcher.get().watch(fragment);
        }
        host.setComponent(ActivityIntentHelper.componentOf(fragment.getActivity()));
    }

    @Override
    public void onDestroyView() {
        // Skips unbinding when no view was bound, and when ButterKnife returned its EMPTY binder
        // because the fragment had nothing to bind.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Logger.warn("onDestroyView: %s", e.getMessage());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs arguments first, then injection, then restoreState. savedInstanceState is null on a
        // first creation.
        host.initArguments(fragment.getArguments());
        host.injectDependencies();
        host.restoreState(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The null check lets a second onDestroy pass after the first one has cleared host.
        if (host != null && host.shouldWatchLeaks()) {
            ObjectWatcher.get().unwatch(fragment);
        }
        this.fragmentManager = null;
        this.unbinder = null;
        this.fragment = null;
        this.host = null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean isAdded() {
        return fragment != null && fragment.isAdded();
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view leaves unbinder unset, so onDestroyView then has nothing to unbind.
        if (view != null) {
            unbinder = ButterKnife.bind(fragment, view);
        }
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }
}
