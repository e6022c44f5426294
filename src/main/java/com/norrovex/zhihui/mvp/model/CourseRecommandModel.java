/*
 * Loads the take-lessons data through an RxCache layer. The Retrofit request is built first and
 * handed to CacheProviders, which may answer from its cache or from that request. The Reply
 * wrapper is then stripped before the result is returned. Gson and Application come in by field
 * injection and are set to null in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;
import com.norrovex.zhihui.mvp.model.api.cache.CacheProviders;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import javax.inject.Inject;

@ActivityScope
public class CourseRecommandModel extends BaseModel implements CourseRecommandContract.Model {
    /**
     * CourseRecommandModel_MembersInjector assigns this field directly, so it has to stay
     * package-private. mApplication follows the same rule.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseRecommandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<TakeLessonsEntity>> getTakeLessonsData() {
        // Building this Observable does not yet send a request. It is passed into the cache
        // provider, which decides whether to use it.
        Observable<BaseJson<TakeLessonsEntity>> listObservable = mRepositoryManager.obtainRetrofitService(Api_Service.class)
                .getTakeLessonsData();
        // The fixed DynamicKey makes every call share one cache entry. EvictProvider(false) asks
        // RxCache not to evict that entry, so stored data may be returned instead of a new
        // response.
        return mRepositoryManager.obtainCacheService(CacheProviders.class)
                .takeLessonsDataCache(listObservable, new DynamicKey("takeLessonsData"), new EvictProvider(false))
                .flatMap(new Function<Reply<BaseJson<TakeLessonsEntity>>, Observable<BaseJson<TakeLessonsEntity>>>() {
                    @Override
                    public Observable<BaseJson<TakeLessonsEntity>> apply(Reply<BaseJson<TakeLessonsEntity>> listReply) throws Exception {
                        // getData unwraps the Reply and discards the source information it
                        // carries, so callers cannot tell whether the data came from the cache or
                        // the network.
                        return Observable.just(listReply.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
