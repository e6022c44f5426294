package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.TrackListContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Track list of an audio book: saves the listening progress.
 */
@FragmentScope
public class TrackListPresenter extends BasePresenter<TrackListContract.Model, TrackListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TrackListPresenter(TrackListContract.Model model, TrackListContract.View rootView) {
        super(model, rootView);
    }

    /** Saves where the user stopped in a book's track and how long they listened (the model hands the values on in this order). */
    public void updateAudioBookHistory(String token, long userId, long videoId, int pageNum, long chapter, int frame,
                                       int studyTimeCount, String title) {
        mModel.updateAudioBookHistory(token, userId, videoId, pageNum, chapter, frame, studyTimeCount, title)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.onUpdateAudioBookHistorySuc();
                        } else {
                            mRootView.onUpdateAudioBookHistoryFail(json.getInfo());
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
