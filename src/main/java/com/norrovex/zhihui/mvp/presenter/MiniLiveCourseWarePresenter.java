package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MiniLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the courseware of a mini live lesson.
 */
@FragmentScope
public class MiniLiveCourseWarePresenter extends BasePresenter<MiniLiveCourseWareContract.Model, MiniLiveCourseWareContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MiniLiveCourseWarePresenter(MiniLiveCourseWareContract.Model model, MiniLiveCourseWareContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getCourseWare(String token, String lessonId, int page, int limit) {
        mModel.courseWareOfMiniLive(token, lessonId, page, limit)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CourseWareEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CourseWareEntity>> json) {
                        if (json.isSuccess()) {
                            mRootView.onGetCourseWareSuc(json.getData());
                        } else {
                            mRootView.onGetCourseWareFail(json.getInfo());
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
