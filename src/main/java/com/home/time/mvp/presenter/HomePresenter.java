/*
 * Drives the home page: loadHomeData fetches one payload, buildShowList splits it into section
 * entries for the view and writes each section to DataManager, and the view then gets that list.
 * Deleting or saving a family or moment sends its request and, on a successful response, calls
 * loadHomeData again so the page reflects the change. An RxBus UPDATE event also triggers a
 * reload, and each finished load posts COMPLETED on the same bus. Every request follows the same
 * chain: it is bound to the view's lifecycle and observed on the main thread, and errors go to
 * ResponseObserver and then to view.showError.
 */
package com.home.time.mvp.presenter;

import android.text.TextUtils;

import com.common.module.mvp.BasePresenter;
import com.home.time.enums.EventEnum;
import com.home.time.enums.FamilyEnum;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.HomeData;
import com.home.time.mvp.model.entity.Love;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.HomeDataResp;
import com.home.time.mvp.model.remote.resp.LoveResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import event.EventMessage;
import event.RxBus;
import util.RxLifecycleUtils;
import app.mvp.contract.HomeView;
import app.mvp.contract.HomeModel;
import repository.DataManager;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeModel, HomeView> {
    /**
     * Handed to every ResponseObserver this presenter creates and set to null in onDestroy.
     */
    ErrorHandler errorHandler;

    public HomePresenter(HomeModel model, HomeView view) {
        super(model, view);
        // Subscribing here means update events are heard from the moment the presenter exists,
        // before any load is requested.
        subscribeEvents();
    }

    // Splits the home payload into one entry per section shown on the page and caches each section locally
    private List<HomeData> buildShowList(HomeData home) {
        // Sections are appended in a fixed order, TOP, FAMILY, MOMENT, LOVE, YEARS, and an empty
        // or missing section adds no entry; for example, a payload with an empty love picture, two
        // families, no moments and a love object yields two entries, FAMILY then LOVE.
        List<HomeData> dataList = new ArrayList<>();
        String lovePicture = home.getLovePicture();
        List<Family> families = home.getFamilies();
        List<Moment> moments = home.getMoments();
        Love love = home.getLove();
        List<Moment> yearsTime = home.getYearsTime();
        if (!TextUtils.isEmpty(lovePicture)) {
            HomeData data = new HomeData();
            data.setLovePicture(lovePicture);
            data.setShowType(FamilyEnum.TOP.getValue());
            dataList.add(data);
        }
        // Families are written to DataManager in the same step that adds their entry.
        if (families != null && !families.isEmpty()) {
            HomeData data = new HomeData();
            data.setFamilies(families);
            data.setShowType(FamilyEnum.FAMILY.getValue());
            dataList.add(data);
            DataManager.getInstance().saveFamilies(families);
        }
        if (moments != null && !moments.isEmpty()) {
            // The moment cache is cleared only when the payload brings moments, so with no moments
            // the old cached moments stay and yearsTime is saved on top of them.
            DataManager.getInstance().clearMoments();
            HomeData data = new HomeData();
            // Sorts the payload's own list in place by Moment's natural order, so the view and the
            // cache both receive the sorted list.
            Collections.sort(moments);
            data.setMoments(moments);
            data.setShowType(FamilyEnum.MOMENT.getValue());
            dataList.add(data);
            DataManager.getInstance().saveMoments(moments);
        }
        // Love is added whenever it is present; unlike the lists, it has no emptiness check.
        if (love != null) {
            HomeData data = new HomeData();
            data.setLove(love);
            data.setShowType(FamilyEnum.LOVE.getValue());
            dataList.add(data);
            DataManager.getInstance().saveLove(love);
        }
        if (yearsTime != null && !yearsTime.isEmpty()) {
            HomeData data = new HomeData();
            data.setYearsTime(yearsTime);
            data.setShowType(FamilyEnum.YEARS.getValue());
            dataList.add(data);
            // Years entries go into the same moment store as ordinary moments, after the clear
            // above.
            DataManager.getInstance().saveMoments(yearsTime);
        }
        return dataList;
    }

    /**
     * Only UPDATE triggers a reload; loadHomeData itself posts COMPLETED, not UPDATE, so a reload
     * does not retrigger itself.
     */
    private void onUpdateEvent(EventMessage event) throws Exception {
        if (event.getEvent() == EventEnum.UPDATE) {
            loadHomeData();
        }
    }

    private void subscribeEvents() {
        // Each EventMessage on the bus is routed to onUpdateEvent, and the subscription is
        // registered through addDispose.
        addDispose(RxBus.getInstance().toObservable(EventMessage.class).subscribe(event -> onUpdateEvent(event)));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the error handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }

    public void deleteFamily(Family bean) {
        FamilyReq param = new FamilyReq();
        // A null or zero id leaves the request id unset.
        if (bean.getId() !=null && bean.getId() != 0) {
            param.setId(bean.getId());
        }
        // The response is delivered on the main thread and tied to the view's lifecycle, so the
        // callbacks below touch the view directly.
        model.deleteFamily(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        // Only a non-null successful response reloads; an unsuccessful one is
                        // ignored without telling the view.
                        if (resp != null && resp.isSuccess()) {
                            loadHomeData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The observer's own error handling runs before the view is told.
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void deleteMoment(Moment bean) {
        MomentReq param = new MomentReq();
        // Same id rule as deleteFamily: a null or zero id leaves the request id unset.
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
                            loadHomeData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void loadHomeData() {
        BaseReq param = new BaseReq();
        model.fetchHomeData(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<HomeDataResp>(errorHandler) {
                    @Override
                    public void onNext(HomeDataResp resp) {
                        // Builds the section list from the payload, shows it, then posts
                        // COMPLETED, which MinePresenter listens for to refresh its view.
                        if (resp != null && resp.isSuccess()) {
                            HomeData data = resp.getData();
                            List<HomeData> dataList = buildShowList(data);
                            view.showHomeData(dataList);
                            RxBus.getInstance().post(new EventMessage(EventEnum.COMPLETED));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void loadLoveData() {
        BaseReq param = new BaseReq();
        model.fetchLove(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<LoveResp>(errorHandler) {
                    @Override
                    public void onNext(LoveResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // The love data goes to the view unchanged, with no caching.
                            view.showLoveList(resp.getData());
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
        // A null or zero id leaves the request id unset; the rest of the moment's fields are
        // copied as they are.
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
                            // A successful save reloads the whole home payload rather than
                            // patching the shown list.
                            loadHomeData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void saveFamily(Family bean) {
        FamilyReq param = new FamilyReq();
        // The id follows the same rule as saveMoment; avatar, color, name, birthday and lifetime
        // are copied across.
        if (bean.getId() !=null && bean.getId() != 0) {
            param.setId(bean.getId());
        }
        param.setAvatar(bean.getAvatar());
        param.setColor(bean.getColor());
        param.setName(bean.getName());
        param.setBirthday(bean.getBirthday());
        param.setLifetime(bean.getLifetime());
        model.saveFamily(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<FamilyResp>(errorHandler) {
                    @Override
                    public void onNext(FamilyResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            loadHomeData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }
}
