package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MiniLiveIntroContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Introduction tab of a mini live lesson: fills the injected courseware list.
 */
@FragmentScope
public class MiniLiveIntroPresenter extends BasePresenter<MiniLiveIntroContract.Model, MiniLiveIntroContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private List<CourseWareEntity> mCourseWares;
    private CourseWaresAdapter mAdapter;

    @Inject
    public MiniLiveIntroPresenter(MiniLiveIntroContract.Model model, MiniLiveIntroContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager, List<CourseWareEntity> courseWares,
            CourseWaresAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mCourseWares = courseWares;
        this.mAdapter = adapter;
    }

    /** Replaces the shown courseware with the first page of the lesson's courseware. */
    public void courseWareOfMiniLive(String token, String lessonId, int page, int limit) {
        mModel.courseWareOfMiniLive(token, lessonId, page, limit)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CourseWareEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CourseWareEntity>> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mCourseWares.clear();
                            mCourseWares.addAll(json.getData());
                            mAdapter.notifyDataSetChanged();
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
        this.mAdapter = null;
    }
}
