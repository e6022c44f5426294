/*
 * Loads the child course types under a type id and passes them, or a failure message, to the
 * lesson-list view. Injected fields are cleared on destroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.LessonListContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LessonListPresenter extends BasePresenter<LessonListContract.Model, LessonListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Package-private constructor, so only code in this package, such as
     * LessonListPresenter_Factory, can build the presenter.
     */
    @Inject
    LessonListPresenter(LessonListContract.Model model, LessonListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * showType is not sent to the server; it is carried through to onGetLeafTypeSuc so the view
     * gets back the value it passed. Neither callback checks mRootView or the result for null. A
     * failed reply passes its info to the view even when that info is empty.
     */
    public void getLeafType(String token, String userId, String typeId, final int showType) {
        mModel.getLeafType(token, userId, typeId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<VideoCourseTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<VideoCourseTypeEntity>> result) {
                        if (result.isSuccess()) {
                            mRootView.onGetLeafTypeSuc(result.getData(), showType);
                        } else {
                            mRootView.onGetLeafTypeFail(result.getInfo());
                        }
                    }

                    // The view is told first, then the throwable goes to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.onGetLeafTypeFail("网络异常，请稍后再试");
                        super.onError(t);
                    }
                });
    }

    /**
     * Clears the injected fields after BasePresenter's own teardown. A request made afterwards
     * hands a null mErrorHandler to its subscriber.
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
