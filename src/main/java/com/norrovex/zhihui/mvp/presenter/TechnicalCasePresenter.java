/*
 * Presenter for the case-browsing screen. It loads creation types, adverts and the user's interest
 * list, and saves a changed interest selection. Every method runs its model request on the io
 * scheduler, observes on the main thread, and uses an ErrorHandleSubscriber built from
 * mErrorHandler. Results reach the view only when it is non-null. The list requests also need
 * non-null data, while the interest update needs status 1. onDestroy clears the injected fields,
 * so requests should be issued before it runs.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.mvp.contract.TechnicalCaseContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeAdvertEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TechnicalCasePresenter extends BasePresenter<TechnicalCaseContract.Model, TechnicalCaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView. The injected fields are
     * assigned only after construction.
     */
    @Inject
    public TechnicalCasePresenter(TechnicalCaseContract.Model model, TechnicalCaseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the references to application-wide objects are
        // dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取创作类型
     */
    public void produceCollegeGetType(String token, long userId) {
        // Calls the model's produceCollegeGetType2, a different model method from the one the add
        // screen's presenter uses.
        mModel.produceCollegeGetType2(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ProduceCollegeTypeEntity>> json) {
                        // Both conditions must hold: a reply with null data, or one arriving after
                        // the view is gone, produces no callback.
                        if (json.getData() != null && mRootView != null)
                            mRootView.produceCollegeGetTypeSuc(json.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取广告
     */
    public void produceCollegeGetAdvert(String token, long userId) {
        // Adverts use the same pattern: background request, main-thread delivery, and forwarding
        // only when both the data and the view are non-null.
        mModel.produceCollegeGetAdvert(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeAdvertEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ProduceCollegeAdvertEntity>> json) {
                        if (json.getData() != null)
                            if (mRootView != null) {
                                mRootView.produceCollegeGetAdvertSuc(json.getData());
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 更改兴趣
     */
    public void updateUserTechnicalCaseType(String token,long userId,String addTypeIds) {
        // The selected type ids travel as a single string, addTypeIds, and are passed to the model
        // without any check.
        mModel.updateUserTechnicalCaseType(token, userId,addTypeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> json) {
                        // Status alone decides delivery, and the data may still be null. For
                        // example, a reply with status 0 yields no callback and no error, so the
                        // view hears nothing.
                        if (json.getStatus() == 1 && mRootView != null)
                        mRootView.updateUserTechnicalCaseTypeSuc(json.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取兴趣列表
     */
    public void requestTechnicalInterestedCaseType(String token, long userId) {
        // Fetches the types the user has marked as interests and delivers them only when both the
        // data and the view are non-null.
        mModel.requestTechnicalInterestedCaseType(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ProduceCollegeTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<ProduceCollegeTypeEntity>> json) {
                        if (json.getData() != null)
                            if (mRootView != null) {
                                mRootView.requestTechnicalInterestedCaseTypeSuc(json.getData());
                            }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
