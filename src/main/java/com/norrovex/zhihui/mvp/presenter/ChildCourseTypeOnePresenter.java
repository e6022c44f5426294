package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ChildCourseTypeOneContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChildCourseTypeEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the sub-categories of one course category.
 */
@FragmentScope
public class ChildCourseTypeOnePresenter extends BasePresenter<ChildCourseTypeOneContract.Model, ChildCourseTypeOneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChildCourseTypeOnePresenter(ChildCourseTypeOneContract.Model model, ChildCourseTypeOneContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getChildCourseType(String token, String userId, String typeId) {
        mModel.getChildCourseType(token, userId, typeId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ChildCourseTypeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ChildCourseTypeEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.onGetChildCourseTypeSuc(json.getData());
                        } else {
                            mRootView.onGetChildCourseTypeFail(json.getInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
