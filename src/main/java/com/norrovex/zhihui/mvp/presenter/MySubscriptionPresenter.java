/*
 * Loads and saves the course types a user subscribes to. listFindCourseType fetches the current
 * choices, and updateFavs sends the ids to add and the ids to remove. Both methods turn the
 * numeric id into its decimal string, for example 42 becomes "42", and pass the request through
 * the shared RxUtils transformer. Both report stream failures to the injected RxErrorHandler.
 * Request methods must be called before onDestroy, which clears the injected helpers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MySubscriptionPresenter extends BasePresenter<MySubscriptionContract.Model, MySubscriptionContract.View> {
    /**
     * This handler is handed to both subscribers below and is nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MySubscriptionPresenter(MySubscriptionContract.Model model, MySubscriptionContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(). A request made after this would give its
        // subscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void listFindCourseType(long id) {
        mModel.listFindCourseType(id + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ListFavfindEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ListFavfindEntity> baseJson) {
                        // Only a successful response that carries data reaches the view. Other
                        // responses end with no callback.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            mRootView.listFindCourseType(baseJson.getData());
                        }
                    }
                });
    }

    public void updateFavs(long id, String addfavIds, String delFavIds) {
        // The second argument is always the fixed string "7". addfavIds and delFavIds are passed
        // on unchanged, so an empty string simply goes to the model as it is.
        mModel.updateFavs(id + "", "7", addfavIds, delFavIds)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // On success the view gets the response's info text, not its data, which
                        // is never read here. A failed response produces no callback.
                        if (baseJson.isSuccess()) {
                            mRootView.saveSubscription(baseJson.getInfo());
                        }
                    }
                });
    }
}
