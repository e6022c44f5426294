/*
 * Requests lists of people for an id, either for a lesson with a status string or without one, and
 * forwards them to the view. Both requests pass through RxUtils.handleResonBodyResult, after which
 * the stream still carries the BaseJson wrapper, so each subscriber checks isSuccess itself. A
 * successful response with people goes to the matching view method, and one with none calls
 * showEmpty. An unsuccessful response produces no view call. Errors are reported through the
 * shared RxErrorHandler and then end the loading state.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.AttachmentContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PersonListEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the users attached to a lesson, optionally narrowed by a status, or the latest
 * users for an id.
 */
@ActivityScope
public class AttachmentPresenter extends BasePresenter<AttachmentContract.Model, AttachmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttachmentPresenter(AttachmentContract.Model model, AttachmentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears the injected references so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * lessionId is sent as its decimal string, so 15 becomes "15"; status is passed through as
     * given.
     */
    public void listLatestUserInLession(int lessionId, String status) {
        mModel.listLatestUserInLession(lessionId + "", status)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PersonListEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<PersonListEntity>> listBaseJson) {
                        // A response that is not successful falls through with no view callback,
                        // so the view keeps whatever it showed before.
                        if (listBaseJson.isSuccess()) {
                            // getData() is checked for null before size(), so a success with no
                            // data shows the empty state instead of throwing.
                            if (listBaseJson.getData() != null && listBaseJson.getData().size() != 0) {
                                mRootView.listLatestUserInLession(listBaseJson.getData());
                            } else {
                                mRootView.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first; hiding the
                        // loading indicator afterwards stops the view from staying in its loading
                        // state after a failure.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same handling as listLatestUserInLession, without a status filter.
     */
    public void listLatestUser(int id) {
        // id is converted the same way, so 3 becomes "3".
        mModel.listLatestUser(id + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PersonListEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<List<PersonListEntity>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            if (listBaseJson.getData() != null && listBaseJson.getData().size() != 0) {
                                mRootView.listLatestUser(listBaseJson.getData());
                            } else {
                                mRootView.showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
