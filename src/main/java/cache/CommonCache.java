package cache;

import com.home.time.mvp.model.remote.resp.ConfigResp;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

/**
 * Cached calls: the global config is kept so that start-up can use it when the server is away.
 */
public interface CommonCache {

    /**
     * Evicting through evictProvider forces a fresh fetch. The DynamicKey keeps the cached copies
     * apart.
     */
    Observable<Reply<ConfigResp>> getConfig(Observable<ConfigResp> config, DynamicKey key, EvictProvider evictProvider);
}
