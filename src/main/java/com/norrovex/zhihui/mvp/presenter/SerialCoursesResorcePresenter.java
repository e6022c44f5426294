/*
 * Presenter that loads the courseware of a course series for a fragment-scoped view.
 * courseWareOfSerialCourses asks the model for one page and reports either the list or a failure
 * text to the view; network errors reach both the injected RxErrorHandler and the view. onDestroy
 * drops the injected references after the base teardown.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SerialCoursesResorcePresenter extends BasePresenter<SerialCoursesResorceContract.Model, SerialCoursesResorceContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    public SerialCoursesResorcePresenter(SerialCoursesResorceContract.Model model, SerialCoursesResorceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 系列课程课件
     * @param token
     * @param id
     * @param pageNo
     * @param pageCount
     * @param type
     */
    public void courseWareOfSerialCourses(String token, String id, int pageNo, int pageCount, int type) {
        // pageNo, pageCount and type are passed through unchanged. This class keeps no paging
        // state.
        mModel.courseWareOfSerialCourses(token, id, pageNo, pageCount, type)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CourseWareEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<CourseWareEntity>> courseWaresEntityBaseJson) {
                        // A failed reply passes the server's info text to the view; a successful
                        // one passes data without any null or empty check.
                        if (courseWaresEntityBaseJson.isSuccess()) {
                            mRootView.onGetCourseWareSuc(courseWaresEntityBaseJson.getData());
                        } else {
                            mRootView.onGetCourseWareFail(courseWaresEntityBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError gives the error to mErrorHandler before the view gets its
                        // fixed failure message.
                        super.onError(t);
                        mRootView.onGetCourseWareFail("网络异常，请稍后重试");
                    }
                });
    }
}
