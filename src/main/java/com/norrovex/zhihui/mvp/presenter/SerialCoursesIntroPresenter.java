/*
 * Loads pages of course-ware and appends them to a list that arrives through the constructor,
 * together with the adapter that is told to refresh. Every dependency is passed in through the
 * constructor rather than field-injected, and onDestroy clears all six references. Only the list
 * is changed and the adapter is merely notified, so the adapter must read that same list object
 * for new items to appear.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SerialCoursesIntroContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 系列课程课程介绍
 */
@FragmentScope
public class SerialCoursesIntroPresenter extends BasePresenter<SerialCoursesIntroContract.Model, SerialCoursesIntroContract.View> {


    /**
     * Plain package-private fields, assigned in the constructor rather than by field injection.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Owned outside the presenter and changed in place; there is no copy.
     */
    private List<CourseWareEntity> serialCourseWareEntities;
    private CourseWaresAdapter mAdapter;

    /**
     * Receives all eight dependencies at once, so every field is set as soon as the instance
     * exists.
     */
    @Inject
    SerialCoursesIntroPresenter(SerialCoursesIntroContract.Model model, SerialCoursesIntroContract.View rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager, List<CourseWareEntity> serialCourseWareEntities, CourseWaresAdapter mAdapter
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.serialCourseWareEntities = serialCourseWareEntities;
        this.mAdapter = mAdapter;

    }

    /**
     * 课件
     *
     * @param token
     * @param courseId   课程id
     * @param pageNo 分页页码
     * @param pageCount  条数
     */
    public void courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount) {
        // Each page is appended, never replaced, so requesting the same pageNo twice duplicates
        // entries. A non-success envelope or an empty or null page leaves the list and adapter
        // untouched.
        mModel.courseWareOfSerialCourses(token, courseId, pageNo, pageCount)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CourseWareEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CourseWareEntity>> listBaseJson) {
                        // Example: a success envelope with 10 items grows the list by 10 and
                        // refreshes the whole adapter.
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() != null && listBaseJson.getData().size() > 0) {
                                serialCourseWareEntities.addAll(listBaseJson.getData());
                                mAdapter.notifyDataSetChanged();

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passes the error on to mErrorHandler; the list and adapter are left as
                        // they were.
                        super.onError(t);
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
        // Drops the shared list and adapter references along with the injected services.
        this.serialCourseWareEntities = null;
        this.mAdapter = null;
    }


}
