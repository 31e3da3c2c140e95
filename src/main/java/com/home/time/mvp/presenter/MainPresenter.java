/*
 * Keeps the material data (pictures, titles, hobbies) in DataManager. fetchMatl asks the server
 * for it and saves it; if that request fails, loadLocalMatl fills the store from the bundled
 * matl.json asset, but only while the store is still empty. Both paths end in saveMatlSync.
 * addFamily and addMoment send new records without an id and tell the view through onDataChanged
 * on success.
 */
package com.home.time.mvp.presenter;

import com.common.module.mvp.BasePresenter;
import com.google.gson.Gson;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.MatlHobby;
import com.home.time.mvp.model.entity.MatlSync;
import com.home.time.mvp.model.entity.Moment;
import com.home.time.mvp.model.entity.Picture;
import com.home.time.mvp.model.entity.Title;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import com.home.time.mvp.model.remote.req.MomentReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.FamilyResp;
import com.home.time.mvp.model.remote.resp.MomentResp;

import com.google.gson.reflect.TypeToken;
import util.RxLifecycleUtils;
import app.mvp.contract.MainView;
import app.mvp.contract.MainModel;
import repository.DataManager;
import app.core.AppConfigManager;
import net.ErrorHandler;
import net.ResponseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MainPresenter extends BasePresenter<MainModel, MainView> {
    /**
     * Passed to each ResponseObserver and set to null in onDestroy.
     */
    ErrorHandler errorHandler;

    public MainPresenter(MainModel model, MainView view) {
        super(model, view);
    }

    // Falls back to the bundled material asset when nothing is cached yet
    private void loadLocalMatl() {
        // Any cached material at all means the asset is not read, so a failed fetch never
        // overwrites data kept from an earlier successful sync.
        if (DataManager.getInstance().countMatl() > 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        try {
            // The asset is read line by line and joined without line breaks, which leaves the JSON
            // text intact for parsing.
            InputStream in = AppConfigManager.getInstance().getContext().getResources().getAssets().open("matl.json");
            final InputStreamReader isr = new InputStreamReader(in);
            BufferedReader reader = new BufferedReader(isr);
            String line = "";
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
            isr.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String matl = builder.toString();
        Gson gson = new Gson();
        // The anonymous TypeToken supplies the full MatlSync type to Gson.
        MatlSync matlSync = gson.fromJson(matl, new TypeToken<MatlSync>(){}.getType());
        saveMatlSync(matlSync);
    }

    private void saveMatlSync(MatlSync data) {
        // Each of the three lists is passed to DataManager as it is, in the order pictures,
        // titles, hobbies.
        List<Picture> pictures = data.getPictures();
        List<Title> titles = data.getTitles();
        List<MatlHobby> hobbies = data.getHobbies();
        DataManager.getInstance().savePictures(pictures);
        DataManager.getInstance().saveTitles(titles);
        DataManager.getInstance().saveHobbies(hobbies);
    }

    public void addFamily(Family bean) {
        // Only avatar, color and name are copied and no id is set, so this always sends a fresh
        // family; HomePresenter.saveFamily, by contrast, also sends id, birthday and lifetime.
        FamilyReq param = new FamilyReq();
        param.setAvatar(bean.getAvatar());
        param.setColor(bean.getColor());
        param.setName(bean.getName());
        model.saveFamily(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<FamilyResp>(errorHandler) {
                    @Override
                    public void onNext(FamilyResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            view.onDataChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void addMoment(Moment bean) {
        // Copies the same moment fields as the save methods in the other presenters, but never an
        // id.
        MomentReq param = new MomentReq();
        param.setFamilyId(bean.getFamilyId());
        param.setImageUrl(bean.getImageUrl());
        param.setTitle(bean.getTitle());
        param.setMakespan(bean.getMakespan());
        param.setTimeType(bean.getTimeType());
        param.setAdvTime(bean.getAdvTime());
        param.setDetail(bean.getDetail());
        model.saveMoment(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<MomentResp>(errorHandler) {
                    @Override
                    public void onNext(MomentResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            view.onDataChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                    }
                });
    }

    public void fetchMatl() {
        BaseReq param = new BaseReq();
        model.fetchMatlSync(param)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(new ResponseObserver<BaseResp<MatlSync>>(errorHandler) {
                    @Override
                    public void onNext(BaseResp<MatlSync> resp) {
                        // The synced material is saved before the view is notified, so the store
                        // is already filled when onMatlLoaded runs.
                        if (resp != null && resp.isSuccess()) {
                            MatlSync data = resp.getData();
                            saveMatlSync(data);
                            view.onMatlLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showError();
                        // After the error is shown, the local asset fallback runs; onMatlLoaded is
                        // not called on this path.
                        loadLocalMatl();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the error handler reference is dropped.
        super.onDestroy();
        this.errorHandler = null;
    }
}
