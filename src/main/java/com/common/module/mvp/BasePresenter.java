package com.common.module.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter. The model and view are reachable under each name the presenters use
 * (model/mModel, rootView/view/mRootView); subscriptions added with addDispose end in onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements Presenter {
    protected M model;
    protected M mModel;
    protected V rootView;
    protected V view;
    protected V mRootView;
    private CompositeDisposable compositeDisposable;

    /**
     * Both model fields and all three view fields start out pointing to the same objects.
     */
    public BasePresenter(M model, V rootView) {
        this.model = model;
        this.mModel = model;
        this.rootView = rootView;
        this.view = rootView;
        this.mRootView = rootView;
    }

    public void addDispose(Disposable disposable) {
        // Created on first use, so a presenter that never subscribes allocates none.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes every subscription but allows more to be added later.
            compositeDisposable.clear();
        }
        if (model != null) {
            model.onDestroy();
        }
        // Every alias is cleared, so no field still holds the model or the view.
        model = null;
        mModel = null;
        rootView = null;
        view = null;
        mRootView = null;
    }
}
