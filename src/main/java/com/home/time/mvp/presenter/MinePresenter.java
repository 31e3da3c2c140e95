/*
 * Refreshes its view whenever an RxBus COMPLETED event arrives, and saves or deletes moments by
 * posting UPDATE on success instead of reloading itself. Together with HomePresenter this forms a
 * round trip: a change here posts UPDATE, HomePresenter reloads and posts COMPLETED, and this
 * presenter then calls view.refreshData. mapCalendarModels separately turns DataManager's filtered
 * calendar models into a lookup map.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.home.time.enums.EventEnum;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MomentResp;
import com.widget.module.calendar.CalendarModel;

import event.EventMessage;
import event.RxBus;
import util.RxLifecycleUtils;
import app.mvp.contract.MineView;
import app.mvp.contract.MineModel;
import repository.DataManager;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineModel, MineView> {
    /**
     * Passed to each ResponseObserver and cleared in onDestroy.
     */
    ErrorHandler errorHandler;

    public MinePresenter(MineModel model, MineView view) {
        super(model, view);
        subscribeEvents();
    }

    private void onCompletedEvent(EventMessage event) throws Exception {
        // Every other event type is ignored here.
        if (event.getEvent() == EventEnum.COMPLETED) {
            view.refreshData();
        }
    }

    private void subscribeEvents() {
        // The bus subscription starts in the constructor and is registered through addDispose.
        addDispose(RxBus.getInstance().toObservable(EventMessage.class).subscribe(event -> onCompletedEvent(event)));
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
                            // There is no local reload: the UPDATE event reaches HomePresenter,
                            // whose finished reload posts the COMPLETED event this presenter
                            // refreshes on.
                            RxBus.getInstance().post(new EventMessage(EventEnum.UPDATE));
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
        // A null or zero id leaves the request id unset; the other fields are copied as they are.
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
                            // Same round trip as deleteMoment: the refresh arrives later through
                            // the COMPLETED event.
                            RxBus.getInstance().post(new EventMessage(EventEnum.UPDATE));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    /**
     * The input goes through DataManager's filter first, and each kept model is keyed by its
     * toString, so two models with equal strings leave only the later one. A null or empty filter
     * result gives an empty map, never null.
     */
    public Map<String, CalendarModel> mapCalendarModels(List<CalendarModel> dataList) {
        Map<String, CalendarModel> map = new HashMap<>();
        List<CalendarModel> models = DataManager.getInstance().filterCalendarModels(dataList);
        if (models != null && !models.isEmpty()) {
            for (CalendarModel model : models) {
                map.put(model.toString(), model);
            }
        }
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
