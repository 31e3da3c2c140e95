/*
 * Shows a list of moments restricted by a type and a family set through setFilter, which must run
 * before loadMoments because that method reads family.getId(). Deleting posts BusEvent type 1 on
 * RxBus and the reload happens in the event handler, while saving reloads directly. Other bus
 * event types only switch the view's refreshing state.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import event.BusEvent;
import event.RxBus;
import util.RxLifecycleUtils;
import app.mvp.contract.MomentView;
import app.mvp.contract.MomentModel;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MomentPresenter extends BasePresenter<MomentModel, MomentView> {
    ErrorHandler errorHandler;
    /**
     * Filter value sent as the request type; onMomentEvent also compares incoming events against
     * it.
     */
    private int type;
    /**
     * Supplies the family id for the list request; it is null until setFilter is called.
     */
    private Family family;

    public MomentPresenter(MomentModel model, MomentView view) {
        super(model, view);
        subscribeEvents();
    }

    // Event type 1 reloads the list; any other type updates the filter state
    private void onMomentEvent(BusEvent event) throws Exception {
        if (event.getType() == 1) {
            loadMoments();
        } else {
            // Refreshing is turned on only for an event of type 2 whose family id equals the
            // stored type. For example, with type 3 stored, a type 2 event with family id 3 gives
            // true, family id 4 gives false, and any type other than 1 or 2 gives false.
            boolean checked = false;
            if (event.getType() == 2) {
                if (type == event.getFamilyId()) {
                    checked = true;
                }
            }
            view.setRefreshing(checked);
        }
    }

    private void subscribeEvents() {
        // Each BusEvent on the bus goes to onMomentEvent, and the subscription is registered
        // through addDispose.
        addDispose(RxBus.getInstance().toObservable(BusEvent.class).subscribe(event -> onMomentEvent(event)));
    }

    public void deleteMoment(Moment bean) {
        MomentReq param = new MomentReq();
        if (bean.getId() !=null && bean.getId() != 0) {
            param.setId(bean.getId());
        }
        model.deleteMoment(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // The reload goes through the bus rather than a direct call, so it is
                            // handled in onMomentEvent, here and in any other BusEvent subscriber.
                            RxBus.getInstance().post(new BusEvent(1));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void loadMoments() {
        MomentReq param = new MomentReq();
        // Both filter values come from the last setFilter call; changing the filter does not
        // reload by itself.
        param.setType(type);
        param.setFamilyId(family.getId());
        model.fetchMomentList(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<BaseResp<List<Moment>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<List<Moment>> resp) {
                        if (resp != null && resp.isSuccess()) {
                            List<Moment> dataList = resp.getData();
                            // The list goes to the view as the server returned it, with no sorting
                            // or caching.
                            view.showMoments(dataList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void saveMoment(Moment moment) {
        MomentReq param = new MomentReq();
        // A null or zero id leaves the request id unset.
        if (moment.getId() !=null && moment.getId() != 0) {
            param.setId(moment.getId());
        }
        param.setFamilyId(moment.getFamilyId());
        param.setImageUrl(moment.getImageUrl());
        param.setTitle(moment.getTitle());
        param.setMakespan(moment.getMakespan());
        param.setTimeType(moment.getTimeType());
        param.setAdvTime(moment.getAdvTime());
        param.setDetail(moment.getDetail());
        model.saveMoment(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<MomentResp>(errorHandler) {
                    @Override
                    public void onNext(MomentResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // Unlike deleteMoment, a successful save reloads only this presenter's
                            // list.
                            loadMoments();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void setFilter(int type, Family family) {
        // Only stores the values; the caller must call loadMoments to apply them.
        this.type = type;
        this.family = family;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
