/*
 * Abstract base fragment that keeps a presenter and the host context, exposes a fragment-event
 * subject, builds an extras cache on demand and styles the status and navigation bars. Bar styling
 * runs in onLazyLoad, and an ImmersionProxy receives the created, configuration, visibility and
 * release callbacks. onAttach sets context and onDetach clears it. onDestroy calls the presenter's
 * own onDestroy before dropping it, then releases the proxy.
 */
package app.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.cache.Cache;
import app.cache.SizePolicy;
import app.lifecycle.FragmentEmptyHooks;
import app.lifecycle.FragmentHost;
import app.rx.FragmentLifecycleSource;
import navigation.ActivityIntentHelper;
import com.common.module.R;
import com.common.module.mvp.Presenter;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.android.FragmentEvent;

import immersion.ImmersionOwner;
import immersion.ImmersionProxy;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseFragment<P extends Presenter> extends Fragment implements FragmentHost, FragmentLifecycleSource, ImmersionOwner {
    /**
     * Simple name of the runtime subclass, so each subclass gets its own value without overriding
     * anything.
     */
    protected final String tag = this.getClass().getSimpleName();

    /**
     * Assigned from outside this class, for example by PresenterInjector.injectPresenter; it is
     * null again after onDestroy.
     */
    protected P presenter;
    /**
     * Null before onAttach and again after onDetach, so use it only while the fragment is
     * attached.
     */
    protected Context context;

    /**
     * Returned by lifecycle(); a BehaviorSubject hands its latest event to each new subscriber
     * before later ones.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    private Cache<String, Object> cache;

    /**
     * Built together with the fragment; the lifecycle overrides below keep it told about creation,
     * configuration, visibility and release.
     */
    private ImmersionProxy immersionProxy = new ImmersionProxy(this);

    /**
     * Synchronized lazy init: the first call builds the cache through the helper for the current
     * activity, and later calls return that same instance.
     */
    @Override
    public synchronized Cache<String, Object> getExtras() {
        if (this.cache == null) {
            this.cache = ActivityIntentHelper.from(this.getActivity())
                    .cacheFactory()
                    .create(SizePolicy.TINY_CACHE_ALT);
        }
        return this.cache;
    }

    @Override
    public boolean shouldWatchLeaks() {
        return true;
    }

    @Override
    public void onLazyLoad() {
        // Styling runs only while isImmersionEnabled returns true, which is the default here; a
        // subclass returning false leaves the bars untouched.
        if (isImmersionEnabled()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.navigation)
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    public boolean isLazyLoadReady() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionProxy.onFragmentCreated(savedInstanceState);
    }

    /**
     * View creation goes through createView, which gets the same inflater, container and saved
     * state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.onConfigChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to destroy itself first, and only then is the field cleared, so
        // the fragment stops holding it.
        if (null != presenter) {
            presenter.onDestroy();
        }
        presenter = null;
        immersionProxy.release();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onDetach() {
        super.onDetach();
        // From here until the next onAttach, context is null.
        this.context = null;
        immersionProxy.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility is the inverse of hidden: hidden=true tells the proxy the fragment is not
        // visible.
        immersionProxy.setFragmentVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reported to the proxy as a hidden change, so isVisibleToUser=false arrives as
        // hidden=true.
        immersionProxy.onHiddenChanged(!isVisibleToUser);
    }

    /**
     * Final, so every subclass hands out this one subject.
     */
    @Override
    public final Subject<FragmentEvent> lifecycle() {
        return this.lifecycleSubject;
    }


    /**
     * Forwards this fragment and its saved state to FragmentEmptyHooks; injectDependencies below
     * forwards without the state.
     */
    @Override
    public void initArguments(Bundle savedInstanceState) {
        FragmentEmptyHooks.prepareHostWithState(this, savedInstanceState);
    }

    @Override
    public void injectDependencies() {
        FragmentEmptyHooks.prepareHost(this);
    }

    /**
     * Default true; onLazyLoad reads it before styling the bars.
     */
    public boolean isImmersionEnabled() {
        return true;
    }


}
