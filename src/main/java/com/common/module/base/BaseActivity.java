/*
 * Generic base activity that ties the presenter, view binding and framework hooks together.
 * setComponent forwards the app component to injectDependencies, which runs inside super.onCreate,
 * before any layout exists. onDestroy tears down in reverse order: the event bus, then the view
 * bindings, then the presenter, which is nulled afterwards. It also exposes a lifecycle subject
 * for RxLifecycle and lazily creates a small per-activity cache.
 */
package com.common.module.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.module.mvp.Presenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.cache.Cache;
import app.cache.SizePolicy;
import app.lifecycle.ActivityHost;
import app.rx.ActivityLifecycleSource;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import component.AppComponent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import navigation.ActivityIntentHelper;

/**
 * Base of every screen. While super.onCreate runs, the framework's ActivityDelegate hands over
 * the AppComponent and injectDependencies builds the presenter; then the layout is set and bound,
 * the intent's extras go to readArguments, and initData and postInitEvent run.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity implements ActivityHost, ActivityLifecycleSource {
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Assigned during injection, for example through BaseActivityInjector; onDestroy destroys it
     * and sets the field back to null.
     */
    protected P presenter;
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so binders see the current
     * state at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Created on the first getExtras call, under that method's lock.
     */
    private Cache<String, Object> cache;
    private Unbinder unbinder;

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract void injectDependencies(AppComponent appComponent);

    public abstract void initData(Bundle savedInstanceState);

    public void readArguments(Bundle arguments) {
    }

    public void postInitEvent() {
    }

    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId(savedInstanceState));
        // Binding comes after setContentView so the layout's views exist; the unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Subclasses get an empty Bundle, never null, when the intent carries no extras.
        readArguments(extras != null ? extras : new Bundle());
        initData(savedInstanceState);
        postInitEvent();
        // Registration comes last, so no handler can fire before initData and postInitEvent have
        // run.
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        // Unbinder.EMPTY is the shared instance returned when nothing was bound, so it is skipped.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        // The presenter's onDestroy runs before the field is cleared, so it can dispose its
        // subscriptions and model.
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }

    @Override
    public void setComponent(@NonNull AppComponent component) {
        injectDependencies(component);
    }

    @Override
    public boolean isReadyToAttach() {
        return true;
    }

    @Override
    public boolean shouldWatchLeaks() {
        return true;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> getExtras() {
        if (cache == null) {
            // Built from the cache factory that ActivityIntentHelper returns for this activity,
            // with the TINY_CACHE size policy.
            cache = ActivityIntentHelper.from(this).cacheFactory().create(SizePolicy.TINY_CACHE);
        }
        return cache;
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int getStateFlags(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public final Subject<ActivityEvent> lifecycle() {
        return lifecycleSubject;
    }
}
