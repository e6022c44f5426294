/*
 * Serves the take-lessons screen's data. getTakeLessonsData builds the Retrofit call, routes it
 * through an RxCache provider and unwraps the cached Reply to its payload. listAllCourseType
 * returns the service Observable directly, with no cache step. Both methods take their services
 * from the repository manager held by BaseModel. Gson and Application are set after construction
 * and cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.zhihui.mvp.contract.TakeLessonsContract;
import com.norrovex.zhihui.mvp.model.api.cache.CacheProviders;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;
import com.norrovex.zhihui.mvp.model.entity.TakeLessonsEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TakeLessonsModel extends BaseModel implements TakeLessonsContract.Model {
  /**
   * Package-private rather than private so the static setters in the same package can assign it
   * after the constructor has run.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public TakeLessonsModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseJson<TakeLessonsEntity>> getTakeLessonsData() {
    Observable<BaseJson<TakeLessonsEntity>> listObservable = mRepositoryManager
        .obtainRetrofitService(Api_Service.class)
        .getTakeLessonsData();
    // The network Observable goes to the cache provider under the fixed key "takeLessonsData".
    // EvictProvider(false) asks RxCache not to evict what is already stored for this provider
    // before it answers.
    return mRepositoryManager.obtainCacheService(CacheProviders.class)
        .takeLessonsDataCache(listObservable, new DynamicKey("takeLessonsData"), new
            EvictProvider(false))
        .flatMap(new Function<Reply<BaseJson<TakeLessonsEntity>>, Observable<BaseJson<TakeLessonsEntity>>>() {
          @Override
          public Observable<BaseJson<TakeLessonsEntity>> apply(
              Reply<BaseJson<TakeLessonsEntity>> reply) throws Exception {
            // Reply wraps the payload together with cache metadata. Only the payload reaches
            // callers, so they cannot tell whether it came from the cache or the network.
            return Observable.just(reply.getData());
          }
        });

  }

  @Override
  public Observable<BaseJson<List<CourseTagTypeEntity>>> listAllCourseType() {
    return mRepositoryManager
        .obtainRetrofitService(Api_Service.class)
        .listAllCourseType();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
