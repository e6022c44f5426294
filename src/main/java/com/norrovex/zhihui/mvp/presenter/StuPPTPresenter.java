/*
 * Loads the stored page images for one document of a lesson and hands them to the view in reversed
 * order. historyDraw is the single request path: the model returns an observable, the shared
 * response transformer is applied, and the subscriber forwards a non-empty list to the view.
 * onDestroy drops the injected references.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.StuPPTContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StuPPTPresenter extends BasePresenter<StuPPTContract.Model, StuPPTContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application    mApplication;
    private ImageLoader    mImageLoader;
    private AppManager     mAppManager;

    @Inject
    public StuPPTPresenter(StuPPTContract.Model model, StuPPTContract.View rootView,
                           RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The ids are sent as decimal strings; for example, lessionId 12 is sent as "12".
     */
    public void historyDraw(int lessionId, int docId, int page) {
        // Errors from the request go to the injected RxErrorHandler through ErrorHandleSubscriber;
        // onNext handles only the success branch.
        mModel.historyDraw(lessionId + "", docId + "", page + "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<String>> listBaseJson) {
                        // An unsuccessful response, a null list and an empty list all end here
                        // without any view call.
                        if (listBaseJson.isSuccess() && listBaseJson.getData() != null &&
                                listBaseJson.getData().size() != 0) {

                            List<String> pptUrlLists = listBaseJson.getData();
                            // Reverses the response's own list in place rather than a copy, so a
                            // list [p1, p2, p3] reaches drawPPT as [p3, p2, p1].
                            Collections.reverse(pptUrlLists);
                            mRootView.drawPPT(pptUrlLists);
                        }
                    }
                });
    }


    /**
     * Clears the injected references after the base teardown. A subscriber created earlier keeps
     * the handler it was given.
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
