/*
 * Presenter for the moment tab: it sends a moment to the model to be saved and reports the outcome
 * to the view. It also listens on the shared RxBus for events that reset the view's modify state.
 * That bus subscription starts in the constructor, so it is live from the moment the presenter
 * exists, and its disposable is handed to addDispose.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.MomentResp;

import event.BusEvent;
import event.RxBus;
import util.RxLifecycleUtils;
import app.mvp.contract.MomentTabModel;
import app.mvp.contract.MomentTabView;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MomentTabPresenter extends BasePresenter<MomentTabModel, MomentTabView> {

    ErrorHandler errorHandler;

    public MomentTabPresenter(MomentTabModel model, MomentTabView rootView) {
        super(model, rootView);
        subscribeBusEvents();
    }

    /**
     * Only events whose type is 3 do anything, by calling clearModifyState on the view; every
     * other type falls through to default and is ignored.
     */
    private void onBusEvent(BusEvent event) throws Exception {

        switch (event.getType()) {
            case 3:
                mRootView.clearModifyState();
                break;
            default:
        }
    }

    private void subscribeBusEvents() {
        addDispose(RxBus.getInstance().toObservable(BusEvent.class)
                .subscribe(event -> onBusEvent(event)));
    }

    /**
     * Copies seven fields of the moment into a MomentReq one by one, so a field added to Moment
     * reaches the server only if it is also copied here. The view hears onMomentSaved only for a
     * non-null, successful response; a delivered but unsuccessful response triggers neither view
     * callback.
     */
    public void submitMoment(Moment moment) {
        MomentReq req = new MomentReq();
        req.setFamilyId(moment.getFamilyId());
        req.setImageUrl(moment.getImageUrl());
        req.setTitle(moment.getTitle());
        req.setMakespan(moment.getMakespan());
        req.setTimeType(moment.getTimeType());
        req.setAdvTime(moment.getAdvTime());
        req.setDetail(moment.getDetail());
        mModel.saveMoment(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseObserver<MomentResp>(errorHandler) {
                    @Override
                    public void onNext(MomentResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            mRootView.onMomentSaved();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRequestFailed();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
