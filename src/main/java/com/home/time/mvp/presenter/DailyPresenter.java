/*
 * Reads and writes the member's on/off settings for the daily screen. loadMemberConfigs fetches
 * the key/value list and turns it into a map of switch states for the view. updateMemberConfig
 * sends one changed key and updates only that switch once the server accepts it. Both calls run
 * through the model on an IO thread, deliver results on the main thread and are bound to the
 * view's lifecycle, with errors passed to the shared errorHandler.
 */
package com.home.time.mvp.presenter;

import android.text.TextUtils;

import com.common.module.mvp.BasePresenter;
import com.home.time.mvp.model.entity.MemberConfig;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.MemberConfigReq;
import com.home.time.mvp.model.remote.resp.BaseResp;
import com.home.time.mvp.model.remote.resp.MemberConfigResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ErrorHandler;
import net.ResponseObserver;
import util.RxLifecycleUtils;
import app.mvp.contract.DailyModel;
import app.mvp.contract.DailyView;

public class DailyPresenter extends BasePresenter<DailyModel, DailyView> {

    /**
     * Handed to each ResponseObserver, which routes request failures through it; it is nulled in
     * onDestroy.
     */
    ErrorHandler errorHandler;

    public DailyPresenter(DailyModel model, DailyView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches every member setting and pushes the full switch-state map to the view in one call.
     */
    public void loadMemberConfigs() {
        final BaseReq req = new BaseReq();
        // Work runs on the IO scheduler and the result is observed on the main thread, so onNext
        // may touch the view; the lifecycle binding stops delivery once the view is gone.
        model.loadMemberConfig(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<MemberConfigResp>(errorHandler) {
                    @Override
                    public void onNext(MemberConfigResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            List<MemberConfig> configs = resp.getData();
                            // A setting becomes true only when its value is exactly "1". For
                            // example, key "push" with value "1" maps to true and with "0" maps to
                            // false. Entries with an empty key or value are skipped, and a key
                            // that repeats keeps its last value.
                            Map<String, Boolean> conf = new HashMap<String, Boolean>();
                            if (configs != null && !configs.isEmpty()) {
                                for (MemberConfig config : configs) {
                                    if (!TextUtils.isEmpty(config.getConfKey()) && !TextUtils.isEmpty(config.getConfValue())) {
                                        conf.put(config.getConfKey(), TextUtils.equals(config.getConfValue(), "1"));
                                    }
                                }
                            }
                            // Called even when the list is null or empty, in which case the view
                            // receives an empty map; nothing is shown when the response is not a
                            // success.
                            rootView.showSwitchStates(conf);
                        }
                    }
                });
    }

    /**
     * The value is the raw string stored by the server, with "1" meaning on, matching the rule
     * used when loading.
     */
    public void updateMemberConfig(final String key, final String value) {
        MemberConfigReq req = new MemberConfigReq(key, value);
        model.updateMemberConfig(req)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(rootView))
                .subscribe(new ResponseObserver<BaseResp>(errorHandler) {
                    @Override
                    public void onNext(BaseResp resp) {
                        if (resp != null && resp.isSuccess()) {
                            // The switch changes only after the server confirms, using the same
                            // "1" test as loadMemberConfigs, so a failed request leaves the view
                            // as it was.
                            rootView.updateSwitch(key, TextUtils.equals(value, "1"));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }

}
