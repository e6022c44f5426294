package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MineContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.UnReadNumEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserInfoMineEntity;
import com.norrovex.zhihui.mvp.model.entity.VarificationEntity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The "mine" tab: profile, rank, unread counts, face enrolment state and avatar upload.
 */
@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getUserInfo(String token, String userId) {
        mModel.getUserInfo(token, userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<UserInfoMineEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<UserInfoMineEntity> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.getUserInfo(json.getData());
                        } else {
                            mRootView.showFailure(json.getInfo());
                        }
                    }
                });
    }

    public void getUserSort(String token, String userId) {
        mModel.getMySort(token, userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserInfoMineEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UserInfoMineEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.getUserSort(json.getData());
                        }
                    }
                });
    }

    /** Whether the user has enrolled a face: the face service answers with status "success". */
    public void getUserInfoByUsercode(String token, String userCode) {
        mModel.getUserInfoByUsercode(token, userCode)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<VarificationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VarificationEntity entity) {
                        mRootView.isVarificatied(entity != null && "success".equals(entity.getStatus()));
                    }
                });
    }

    public void getNotReadInfo(String token, String userId) {
        mModel.getNotReadInfo(token, userId)
                .compose(RxUtils.handleNoLoadingResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<UnReadNumEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<UnReadNumEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.getNotReadInfoSuc(json.getData());
                        }
                    }
                });
    }

    /** Uploads a new avatar; the other profile fields are sent empty. */
    public void uploadInfo(long userId, String imagePath) {
        mModel.uploadInfo(userId + "", "", imagePath, "", "", "", "", "", "", "")
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        if (json.isSuccess() && json.getData() != null) {
                            mRootView.uploadInfo(json.getData());
                        } else {
                            mRootView.uploadInfoFailure(json.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.uploadInfoFailure(t.getMessage());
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
