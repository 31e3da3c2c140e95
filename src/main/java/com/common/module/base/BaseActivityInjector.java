package com.common.module.base;

import com.common.module.mvp.Presenter;

/**
 * Hands a built presenter to its screen.
 */
public final class BaseActivityInjector {

    private BaseActivityInjector() {
    }

    public static <P extends Presenter> void injectPresenter(BaseActivity<P> activity, P presenter) {
        // Shares the package, so it can write the protected presenter field.
        activity.presenter = presenter;
    }
}
