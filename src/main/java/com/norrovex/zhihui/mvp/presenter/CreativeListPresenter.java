/*
 * Loads the two lists an overview screen of works needs, type categories and adverts, and hands
 * each to the view. Both methods ask mModel for an Observable, run the request on an io thread,
 * observe on the Android main thread, and subscribe with an ErrorHandleSubscriber built from the
 * injected RxErrorHandler. A result reaches the view only when its data and the view are both
 * non-null. The two requests are independent and may finish in either order.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.CreativeListContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CreativeListPresenter extends BasePresenter<CreativeListContract.Model, CreativeListContract.View> {
    /**
     * Dagger injects this after construction. Each request reads it when called, so it must be set
     * before either method runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreativeListPresenter(CreativeListContract.Model model, CreativeListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first, then the injected references are dropped, so call the
        // requests only before this point.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void produceCollegeGetType(String token, long userId) {
        Observable<BaseJson<List<ProduceCollegeTypeEntity>>> observable = mModel.produceCollegeGetType(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>> errorHandleSubscriber = new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<List<ProduceCollegeTypeEntity>> recommendJson) {
                // Null data or a view that is gone yields no callback, not even an error, so the
                // view keeps whatever it already showed.
                if (recommendJson.getData() != null&& mRootView!=null) {
                    mRootView.produceCollegeGetTypeSuc(recommendJson.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribe(errorHandleSubscriber);
    }

    public void produceCollegeGetAdvert(String token, long userId) {
        Observable<BaseJson<List<ProduceCollegeAdvertEntity>>> observable = mModel.produceCollegeGetAdvert(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ErrorHandleSubscriber<BaseJson<List<ProduceCollegeAdvertEntity>>> errorHandleSubscriber = new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeAdvertEntity>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<List<ProduceCollegeAdvertEntity>> recommendJson) {
                // Uses the same guard as the type request: adverts reach
                // produceCollegeGetAdvertSuc only when data and view are both non-null.
                if (recommendJson.getData() != null&& mRootView!=null) {
                    mRootView.produceCollegeGetAdvertSuc(recommendJson.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribe(errorHandleSubscriber);
    }
}
