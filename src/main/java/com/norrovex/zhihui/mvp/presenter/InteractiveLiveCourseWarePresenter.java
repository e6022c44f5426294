/*
 * Loads course-ware lists, either for an interactive live lesson or for a serial course, and shows
 * them through a shared adapter. Both request methods call the model and apply
 * RxUtils.handleResonBodyResult with the view. On a successful, non-empty response they clear and
 * refill the injected list in place, then tell the adapter to redraw. Because the list object is
 * reused rather than swapped, anything holding the same list sees the new items. onDestroy drops
 * every held reference, so the presenter is not meant for use afterwards.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <p>描述：互动直播课件列表</p>
 */
@FragmentScope
public class InteractiveLiveCourseWarePresenter extends BasePresenter<InteractiveLiveCourseWareContract.Model, InteractiveLiveCourseWareContract.View> {
    /**
     * These four services arrive through the constructor rather than by field injection. That is
     * why the factory for this class does no follow-up field assignment.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * This is the shared item list that both request methods clear and refill in place. It is
     * never replaced by a new list object.
     */
    private List<CourseWareEntity> interactiveLiveCourseWareEntities;
    private CourseWaresAdapter mAdapter;

    @Inject
    public InteractiveLiveCourseWarePresenter(InteractiveLiveCourseWareContract.Model model, InteractiveLiveCourseWareContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager, List<CourseWareEntity> interactiveLiveCourseWareEntities, CourseWaresAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.interactiveLiveCourseWareEntities = interactiveLiveCourseWareEntities;
        this.mAdapter = adapter;
    }


    /**
     * <p>描述：互动直播课程课件</p>
     *
     * @param token
     * @param lessonId
     * @param pageNo
     * @param pageCount
     */
    public void courseWareOfInteractiveLive(String token, String lessonId, int pageNo, int pageCount) {
        // Each successful, non-empty page replaces the whole list; pageNo is only passed to the
        // model, so a later page replaces earlier items rather than adding to them.
        mModel.courseWareOfInteractiveLive(token, lessonId, pageNo, pageCount)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CourseWareEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<CourseWareEntity>> json) {
                        // A failed result, null data or an empty list leaves both the current
                        // items and the adapter untouched, so the screen keeps whatever it showed
                        // before.
                        if (json.isSuccess()) {
                            if (json.getData() != null && json.getData().size() > 0) {
                                // The list is cleared before addAll, so only the newest response
                                // remains, and the adapter is notified once after both steps.
                                // Example: with 5 items shown, a 3-item response leaves exactly 3.
                                interactiveLiveCourseWareEntities.clear();
                                interactiveLiveCourseWareEntities.addAll(json.getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This only delegates to the base subscriber built with mErrorHandler; the
                        // list and adapter are left as they were.
                        super.onError(t);
                    }
                });
    }


    /**
     * <p>描述：获取专题课程课件列表</p>
     */
    public void courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount, int type) {
        // Follows the same flow as courseWareOfInteractiveLive, but passes an extra type argument
        // to the model. Both methods fill the same list, so if both requests run, whichever
        // response arrives last decides what is shown.
        mModel.courseWareOfSerialCourses(token, courseId, pageNo, pageCount, type)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<CourseWareEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<CourseWareEntity>> json) {
                        if (json.isSuccess()) {
                            if (json.getData() != null && json.getData().size() > 0) {
                                interactiveLiveCourseWareEntities.clear();
                                interactiveLiveCourseWareEntities.addAll(json.getData());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are cleared after the base cleanup has run. The list reference is dropped but
        // its contents are not cleared, so any other holder of that list keeps the items.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.interactiveLiveCourseWareEntities = null;
        this.mAdapter = null;
    }
}
