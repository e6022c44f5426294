/*
 * Runs a course detail screen's network calls. Each public method takes an Observable from the
 * model, passes it through an RxUtils transformer bound to the root view, and sends the result to
 * a view callback. The live-detail and collect calls use the transformer with a loading indicator;
 * study history and online-user count use the variant without one. Four framework objects are set
 * by field injection after the constructor and cleared in onDestroy. Every method reads
 * mErrorHandler when it subscribes, so it relies on injection having run and on being called
 * before onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CourseDetailsPresenter extends BasePresenter<CourseDetailsContract.Model, CourseDetailsContract.View> {
    /**
     * These fields are filled by CourseDetailsPresenter_MembersInjector after construction, not by
     * the constructor. They have package visibility so that class can write to them.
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
    public CourseDetailsPresenter(CourseDetailsContract.Model model, CourseDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 课程中的直播
     *
     * @param lessonId
     * @param userId
     */
    public void getDetailLessonWithLive(String lessonId, String userId) {
        // Only the entity inside the response wrapper reaches the view. Errors are left to
        // CustomHandlerSubscriber.
        mModel.getDetailLessonWithLive(lessonId, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LiveInfoEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LiveInfoEntity> baseJson) {
                        mRootView.loadData(baseJson.getData());
                    }
                });
    }

    /**
     * Makes the same request as getDetailLessonWithLive. On success it also calls
     * refreshIntoActivity, after loadData, so the view already holds the new data when the refresh
     * runs.
     */
    public void getDetailLessonWithLive2(String lessonId, String userId) {
        mModel.getDetailLessonWithLive(lessonId, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LiveInfoEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LiveInfoEntity> baseJson) {
                        mRootView.loadData(baseJson.getData());
                        mRootView.refreshIntoActivity();
                    }
                });
    }

    /**
     * 课程学习历史 访问统计
     *
     * @param courseId
     * @param lessonId
     * @param userId
     */
    public void courseStudyHistory(String courseId, String lessonId,String userId) {
        // The response body is ignored. The call only reports the visit, and any error is left to
        // CustomHandlerSubscriber.
        mModel.courseStudyHistory(courseId, lessonId,userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> list) {
                    }
                });
    }

    /**
     * The int id becomes a string by concatenation, for example 42 becomes "42". The try block
     * only catches exceptions thrown synchronously while the chain is built and subscribed, not
     * ones delivered later to the subscriber.
     */
    public void getUserNameList(int lessionId) {
      try {
          mModel.getUserNameList("" + lessionId)
                  .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                  .subscribe(new CustomHandlerSubscriber<BaseJson<List<UserOnlineEntity>>>(mErrorHandler, mRootView) {
                      @Override
                      public void _onNext(BaseJson<List<UserOnlineEntity>> list) {
                          // Only the count reaches the view, for example three entries lead to
                          // loadUserNumber(3).
                          mRootView.loadUserNumber(list.getData().size());
                      }
                  });
      }catch (Exception e){
          e.printStackTrace();
      }
    }

    /**
     * Unlike the other methods, this one uses ErrorHandleSubscriber directly, so it checks
     * isSuccess itself. It passes oper back to onCollectVideoSuc so the view knows which operation
     * succeeded.
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {

        mModel.collectVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            mRootView.onCollectVideoSuc(oper);
                        } else {
                            mRootView.onCollectVideoFail("收藏失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the RxErrorHandler still handles the error,
                        // then the view gets a fixed network-error message.
                        super.onError(t);
                        mRootView.onCollectVideoFail("网络异常，请稍后重试");
                    }
                });

    }


    /**
     * Base teardown runs first. The injected references are then cleared, so none of the request
     * methods should be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
