/*
 * Loads a teacher's personal home page and lets the user follow that teacher. requestGetTeacher is
 * the first load: it goes through an RxUtils transformer and maps the response to one of three
 * view states: data followed by hideLoading, showEmpty, or showFailure. refresh asks the model for
 * the same data but sets its own schedulers and lifecycle binding, and it updates the view only
 * when data is present. requesstAttention sends a follow request with the same scheduler setup and
 * reports only successful results. All three send errors to mErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.PersonHomePageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PersonalHomePagePresenter extends BasePresenter<PersonalHomePageContract.Model, PersonalHomePageContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public PersonalHomePagePresenter(PersonalHomePageContract.Model model, PersonalHomePageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void requestGetTeacher(long teacherId, int type, long userId) {
        // Numbers are sent as decimal text; for example, type 2 becomes "2".
        mModel.getTeacher("" + teacherId, "" + type, "" + userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonHomePageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonHomePageEntity> personHomePageEntityBase) {
                        // Success with data shows it and then calls hideLoading. Success with null
                        // data calls showEmpty without a hideLoading call here. A failed response
                        // shows the server's info text.
                        if (personHomePageEntityBase.isSuccess()) {
                            if (personHomePageEntityBase.getData()!=null) {
                                mRootView.getTeacherData(personHomePageEntityBase.getData());
                                mRootView.hideLoading();
                            }else {
                                mRootView.showEmpty();
                            }
                        } else {
                            mRootView.showFailure(personHomePageEntityBase.getInfo());
                        }
                    }
                });
    }
    /**
     * Same request as requestGetTeacher but without the RxUtils transformer, so the threads and
     * lifecycle are set here. Success with null data leaves the current page as it is and touches
     * no loading or empty state.
     */
    public void refresh(long teacherId,int type,long userId) {
        mModel.getTeacher("" + teacherId, "" + type, "" + userId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PersonHomePageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PersonHomePageEntity> personHomePageEntityBase) {
                        if (personHomePageEntityBase.isSuccess()) {
                            if (personHomePageEntityBase.getData() != null) {
                                mRootView.getTeacherData(personHomePageEntityBase.getData());
                            }
                        } else {
                            mRootView.showFailure(personHomePageEntityBase.getInfo());
                        }
                    }
                });
    }

    /**
     * teacherId is an int while the other two ids are long; all three go out as decimal text, for
     * example teacherId 42 becomes "42".
     */
    public void requesstAttention(int teacherId, long userId, long sourceId) {
        mModel.concernRoom("" + teacherId, "" + userId, "" + sourceId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Integer> integerBase) {
                        // A failed response is dropped without any view call; only a successful
                        // response passes its Integer data to isAttention.
                        if (integerBase.isSuccess()) {
                            mRootView.isAttention(integerBase.getData());
                        }
                    }
                });
    }

    /**
     * Base teardown first, then the four stored collaborators are released.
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
