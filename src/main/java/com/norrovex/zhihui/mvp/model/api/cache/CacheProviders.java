package com.norrovex.zhihui.mvp.model.api.cache;

import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HomeRecommendation;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * description: 缓存
 */
public interface CacheProviders {

    /**
     * Cached entries expire 50 minutes after they are stored. DynamicKey keeps one entry per key,
     * and EvictProvider can force a fresh fetch.
     */
    @LifeCache(duration = 50, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseJson<TakeLessonsEntity>>> takeLessonsDataCache(
            Observable<BaseJson<TakeLessonsEntity>> takeLessonsEntityObservable, DynamicKey dynamicKey,
            EvictProvider evictProvider);

    /**
     * EvictDynamicKey clears only the entry of the DynamicKey before it. Reply wraps the data
     * together with the source it came from.
     */
    @LifeCache(duration = 50, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseJson<HomeRecommendation>>> homeRecommendationDataCacge(
            Observable<BaseJson<HomeRecommendation>> takeLessonsEntityObservable, DynamicKey key, EvictDynamicKey dynamicKey);
}
