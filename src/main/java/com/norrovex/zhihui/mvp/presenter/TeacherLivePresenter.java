/*
 * Sends live-lesson status changes and loads lesson and live details for a teacher's live screen.
 * Each method hands its arguments to the model and passes the reply through
 * RxUtils.handleResonBodyResult and a CustomHandlerSubscriber. The two detail calls forward the
 * reply's data to the view. The two status calls ignore the reply body, so any visible effect
 * comes only from the transformer and the subscriber.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TeacherLivePresenter extends BasePresenter<TeacherLiveContract.Model, TeacherLiveContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public TeacherLivePresenter(TeacherLiveContract.Model model, TeacherLiveContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void toBeginStatus(String id) {
        // The LiveInfoEntity in the reply is never read. Only the request itself and the shared
        // reply handling take effect.
        mModel.toLiveStatusBegin(id).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LiveInfoEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LiveInfoEntity> json) {

                    }
                });
    }

    public void toDownStatus(String lessionId, String status) {
        // lessionId and status go to the model as given. The reply is discarded, as in
        // toBeginStatus.
        mModel.toLiveStatusDown(lessionId, status).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LiveInfoEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LiveInfoEntity> baseJson) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup these references are dropped. Calls made later pass a null error
        // handler to their subscribers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //课程详情
    public void getLessionDetailInfo(String token, String lessionId, String userId) {
        mModel.getLessionDetailInfo(token,lessionId,userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LessonDetailEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LessonDetailEntity> baseJson) {
                        // getData() is forwarded as is, without a null check or a look at any
                        // success flag.
                        mRootView.loadLessionDetailData(baseJson.getData());
                    }
                });
    }
    //直播详情
    public void getLiveInfo(String token, String lessionId, String userId, String topic) {
        mModel.getLiveInfo(token,lessionId,userId,topic).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LessonLiveEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LessonLiveEntity> baseJson) {
                        // Forwards the live data the same way, with no check on the reply before
                        // the view receives it.
                        mRootView.loadLessionLiveData(baseJson.getData());
                    }
                });
    }
}
