package app.base;

import com.common.module.mvp.Presenter;

/**
 * Injects the presenter into a fragment.
 */

public final class PresenterInjector {

    /**
     * Sets the field directly; BaseFragment.onDestroy later destroys the presenter and clears the
     * field.
     */
    public static <P extends Presenter> void injectPresenter(BaseFragment<P> base, P presenter) {
        base.presenter = presenter;
    }

}
