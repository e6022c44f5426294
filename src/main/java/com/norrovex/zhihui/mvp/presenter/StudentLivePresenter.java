/*
 * Runs the network calls behind a student's live lesson screen and passes their results to the
 * view: lesson details, live info, password check, PPT info, play count, online and offline
 * status, gold coins, likes and favourites. Each method asks the model for an observable and
 * subscribes once. Most apply RxUtils.handleResonBodyResult and report errors to the injected
 * RxErrorHandler, while updatePlayCount and userOnOffLine set their own schedulers and swallow
 * errors. Every method takes the token and ids as given, with no checks.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.StudentLiveContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class StudentLivePresenter extends BasePresenter<StudentLiveContract.Model, StudentLiveContract.View> {

    /**
     * These are cleared in onDestroy; mErrorHandler is handed to each subscriber that reports
     * errors.
     */
    private RxErrorHandler mErrorHandler;
    private Application    mApplication;
    private ImageLoader    mImageLoader;
    private AppManager     mAppManager;

    @Inject
    public StudentLivePresenter(StudentLiveContract.Model model, StudentLiveContract.View rootView,
                                RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the references after the base teardown. A subscriber created earlier keeps the error
     * handler it was built with.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * CustomHandlerSubscriber's _onNext forwards getData() without checking isSuccess, so the view
     * may receive null for an unsuccessful response.
     */
    public void getLessionDetailInfo(String token, String lessionId, String userId) {
        mModel.getLessionDetailInfo(token, lessionId,userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LessonDetailEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LessonDetailEntity> entity) {
                        mRootView.loadLessionDetailData(entity.getData());
                    }
                });
    }

    /**
     * Uses the same unchecked forwarding as getLessionDetailInfo, here for the live entity.
     */
    public void getLiveInfo(String token, String lessionId, String userId, String topic) {
        mModel.getLiveInfo(token, lessionId, userId, topic).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LessonLiveEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<LessonLiveEntity> entity) {
                        mRootView.loadLessionLiveData(entity.getData());
                    }
                });

    }

    /**
     * The check result is passed to loadLivePwdData as returned, so the view decides whether the
     * password was accepted.
     */
    public void checkLiveLessisonPwd(String token, String lessionId, String pwd, String sourceType) {
        mModel.checkLiveLessisonPwd(token, lessionId, pwd, sourceType).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler, mRootView) {
                    @Override
                    public void _onNext(BaseJson<CheckLivePwdEntity> entity) {
                        mRootView.loadLivePwdData(entity.getData());
                    }
                });
    }

    /**
     * Bypasses the shared transformer: the request runs on the IO scheduler and its result is
     * delivered on the Android main thread. The status is passed on for any response, successful
     * or not. A failed request produces no view callback because onError is empty.
     */
    public void updatePlayCount(String token, long t, String userId, String courseId,
                                String lessionId, String duration) {
        mModel.updatePlayCount(token, t, userId, courseId, lessionId, duration).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<String> entity) {
                        mRootView.updatePlayCountSuccess(entity.getStatus());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike getLessionDetailInfo, errors here go only to ErrorHandleSubscriber. The data is still
     * forwarded without an isSuccess check.
     */
    public void getLessionPptInfo(String token, String lessionId) {
        mModel.getLessionPptInfo(token, lessionId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PptInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PptInfoEntity> result) {
                        mRootView.loadLessionPptData(result.getData());
                    }
                });

    }

    /**
     * 上下直播状态
     */
    public void userOnOffLine(String token, String clientId, String topic,String oper) {
        // Sends oper for this client and topic and ignores the outcome. Every callback is empty,
        // so neither the view nor the error handler learns of success or failure.
        mModel.userOnOffLive(token,clientId,topic,oper).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseJson<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<String> entity) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 用户观看直播生成金币
     */
    public void generateGoldCoin(String token, String userId, String lessonId) {
        // Success hands the coin entity to the view. A response that is not successful calls
        // onGenerateCoinFail without its info text, and transport errors go only to the error
        // handler.
        mModel.generateGoldCoin(token, userId, lessonId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CoinEntity> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.onGenerateCoinSuc(listBaseJson.getData());
                        } else {
                            mRootView.onGenerateCoinFail();
                        }
                    }
                });
    }

    /**
     * 用户领取金币
     */
    public void getGoldCoin(String token, String userId, String goldId) {
        // The view hears of both failure paths: it gets the server's info text for a rejected
        // request, or a fixed network-error message when the request itself fails.
        mModel.getGoldCoin(token, userId, goldId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.onGetCoinSuc();
                        } else {
                            mRootView.onGetCoinFail(listBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the shared error handler still sees the
                        // throwable before the view gets its message.
                        super.onError(e);
                        mRootView.onGetCoinFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 获取直播间金币显示数量
     */
    public void queryGoldCoin(String token, String userId) {
        // Only the success case reaches the view. An unsuccessful response is dropped silently,
        // and errors go to the handler.
        mModel.queryGoldCoin(token, userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CoinEntity> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.onQueryCoinSuc(listBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    public void zanVideo(String token, String userId, String sourceType, String sourceId,String operation) {
        // operation is echoed back in every callback so the view can tell which action succeeded
        // or failed. The anonymous subscriber can read it because the parameter is effectively
        // final.
        mModel.zanVideo(token, userId, sourceType, sourceId,operation).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.onZanVideoSuc(operation);
                        } else {
                            mRootView.onZanVideoFail(operation,listBaseJson.getInfo());
                        }
                    }

                    // Calls the base handler first, then reports the same fixed network-error text
                    // used by getGoldCoin.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onZanVideoFail(operation,"网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 收藏/取消收藏
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId,String operation) {
        // Mirrors zanVideo with the collect callbacks: operation travels with each result, and
        // failures carry either the server info or the network-error text.
        mModel.collectVideo(token, userId, sourceType, sourceId,operation).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.collectVideoSuc(operation);
                        } else {
                            mRootView.collectVideoFail(operation, listBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.collectVideoFail(operation,"网络异常，请稍后再试");
                    }
                });
    }
}
