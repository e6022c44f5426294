/*
 * Presenter for a class's lecture screen. Each public method makes one Model request, runs the
 * result through RxUtils.handleResonBodyResult bound to the view, and subscribes with a
 * CustomHandlerSubscriber. That subscriber shares the injected mErrorHandler and forwards the
 * payload to a matching View callback. The video check-in calls carry item and isMOrA through
 * unchanged, so the View can tell which entry and which mode a reply belongs to. onDestroy clears
 * the injected fields, so requests should only be started before it.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckVideoCheckInEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCheckInEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassDetailLectureActivityPresenter extends BasePresenter<ClassDetailLectureActivityContract.Model, ClassDetailLectureActivityContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so none of them
     * can be used inside the constructor.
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
    public ClassDetailLectureActivityPresenter(ClassDetailLectureActivityContract.Model model, ClassDetailLectureActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the four injected references. A request started
     * after this would build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getStudyClassInfo(String token, String userId, String studyClassId) {

        mModel.getStudyClassLectureInfo(token, userId, studyClassId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<ClassDetailLectureEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<ClassDetailLectureEntity> data) {
                        // A null body is dropped silently, and the View gets no callback at all in
                        // that case.
                        if (data != null) {
                            mRootView.getStudyClassLectureInfoSuc(data.getData());
                        }
                    }
                });
    }


    /**
     * item is not sent to the model. It is handed back unchanged, with isMOrA, in
     * getVideoCheckInSuc.
     */
    public void getVideoCheckIn(String token, String userId, String classOfflineVideoId, ClassDetailLectureEntity.StudyOffineCourseBean item,
                                String isMOrA) {

        mModel.getVideoCheckIn(token, userId, classOfflineVideoId, isMOrA)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<VideoCheckInEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<VideoCheckInEntity> data) {
                        if (data != null) {
                            // item and isMOrA are captured from the enclosing call, so each reply
                            // is matched to the request that produced it even when several are in
                            // flight.
                            mRootView.getVideoCheckInSuc(data.getData(), item, isMOrA);
                        }
                    }
                });
    }

    public void checkVideoCheckIn(String token, String userId, String classOfflineVideoId, ClassDetailLectureEntity.StudyOffineCourseBean item,
                                  String isMOrA) {

        mModel.checkVideoCheckIn(token, userId, classOfflineVideoId, isMOrA)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<CheckVideoCheckInEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<CheckVideoCheckInEntity> data) {
                        // Unlike the other calls, this one also requires isSuccess(), so a reply
                        // marked as failed reaches no View callback. Only isFirstCreate from the
                        // payload is passed on.
                        if (data != null&&data.isSuccess()) {
                            mRootView.checkVideoCheckIn(data.getData().isFirstCreate(),item,isMOrA);
                        }
                    }
                });
    }
    public void checkVideoCheckInEnd(String token, String userId, String checkinId, ClassDetailLectureEntity.StudyOffineCourseBean item,
                                  String isMOrA) {

        mModel.checkVideoCheckEnd(token, userId, checkinId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<String>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<String> data) {
                        // Both outcomes reach the View: the success flag and the info text are
                        // passed whether or not the request succeeded, so the View decides what to
                        // show for a failure.
                        mRootView.checkVideoCheckInEndSuc(data.isSuccess(),data.getInfo());
                    }
                });
    }
}
