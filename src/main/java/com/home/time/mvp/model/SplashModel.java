/*
 * Loads the app configuration through a cache. The ApiService call is wrapped and handed to
 * CommonCache under a fixed key, and the cached Reply is unwrapped back into a ConfigResp.
 */
package com.home.time.mvp.model;

import com.common.module.mvp.BaseModel;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.resp.ConfigResp;

import cache.CommonCache;
import manager.RepositoryManager;
import service.ApiService;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.EvictProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import app.log.Logger;

public class SplashModel extends BaseModel implements app.mvp.contract.SplashModel {

    public SplashModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<ConfigResp> fetchConfig(BaseReq req) {
        // Observable.just wraps the service Observable itself, not its result, so flatMap can pass
        // that stream on to the cache provider.
        return Observable.just(repositoryManager.obtainApiService(ApiService.class).fetchConfig(req))
                .flatMap((Function<Observable<ConfigResp>, ObservableSource<ConfigResp>>) this::requestConfig);
    }

    // Routes the config request through the cache, keyed by the config endpoint path
    private ObservableSource<ConfigResp> requestConfig(Observable<ConfigResp> observable) throws Exception {
        String apiUrl = "/api/v1/global/config";
        // EvictProvider(false) leaves any stored entry in place, and because the key ignores req,
        // every request shares one cached config.
        return repositoryManager.obtainCacheService(CommonCache.class).getConfig(observable, new DynamicKey(apiUrl), new EvictProvider(false))
                .map(e -> parseConfig(e));
    }

    /**
     * The Reply payload is logged and then cast to ConfigResp; a payload of any other type would
     * throw ClassCastException.
     */
    private static ConfigResp parseConfig(Reply response) throws Exception {
        Logger.debug("CommonCache", "==========" + response.getData());
        return (ConfigResp) response.getData();
    }
}
