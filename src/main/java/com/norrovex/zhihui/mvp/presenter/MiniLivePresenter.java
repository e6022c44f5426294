/*
 * Presenter for a live mini-lesson screen: each public method makes one network call through the
 * contract's model and sends the reply to the view through a named callback. Every call builds its
 * own one-shot subscription, and no state is shared between calls except the injected fields. The
 * lesson-detail, password, chat, like and collect calls are composed with
 * RxUtils.handleResonBodyResult(mRootView). detailOfMiniLive, updatePlayCount and userOnOffLine
 * set io and main-thread schedulers inline instead. Most calls report errors through
 * ErrorHandleSubscriber and the injected RxErrorHandler. Several calls also send the view a
 * failure message, and the injected fields are cleared in onDestroy.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MiniLiveContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @描述 微课直播
 */
@ActivityScope
public class MiniLivePresenter extends BasePresenter<MiniLiveContract.Model, MiniLiveContract.View> {
    /**
     * Set by field injection after the constructor returns, and nulled in onDestroy; each
     * ErrorHandleSubscriber below is built with whatever value this field holds when the request
     * method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    MiniLivePresenter(MiniLiveContract.Model model, MiniLiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 详情信息
     *
     * @param token    登录 token
     * @param lessonId 课程id
     * @param userId   用户id
     */
    public void getLessonDetailInfo(String token, String lessonId, String userId) {
        // onNext forwards getData() without testing isSuccess in this method.
        mModel.getLessonDetailInfo(token, lessonId, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<LessonDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LessonDetailEntity> jsonObjectBaseJson) {
                        mRootView.onLessonDetailLoaded(jsonObjectBaseJson.getData());
                    }
                });
    }

    /**
     * 获取微课直播详情
     *
     * @param token  登录token
     * @param userId 用户ID
     * @param lessonId 直播课程id
     */
    @SuppressLint("CheckResult")
    public void detailOfMiniLive(String token, String lessonId, String userId) {
        // Threads are chosen here rather than by the RxUtils transformer: the request is
        // subscribed on the io scheduler and onNext runs on the Android main thread, where the
        // view callbacks are invoked.
        mModel.detailOfMiniLive(token, lessonId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<LessonLiveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LessonLiveEntity> jsonObjectBaseJson) {
                        // Any exception thrown by the view callbacks is caught and only printed,
                        // so it does not reach onError or the error handler.
                        try {
                            // A reply with isSuccess true passes its data to onMiniLiveInfoLoaded;
                            // false passes the server's info text to onMiniLiveInfoLoadedFailed
                            // instead.
                            if (jsonObjectBaseJson.isSuccess()) {
                                mRootView.onMiniLiveInfoLoaded(jsonObjectBaseJson.getData());
                            } else {
                                mRootView.onMiniLiveInfoLoadedFailed(jsonObjectBaseJson.getInfo());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to ErrorHandleSubscriber, which passes the throwable to
                        // the RxErrorHandler given at construction; the view gets no failure
                        // callback from this method.
                        super.onError(t);
                    }
                });
    }

    /**
     * 检查密码信息
     *
     * @param token    登录 token
     * @param lessionId 课程id
     * @param pwd      密码
     */
    @SuppressLint("CheckResult")
    public void checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType) {

        // All four arguments go to the model unchanged, and onNext passes the data to
        // loadLivePwdData without checking isSuccess here.
        mModel.checkLiveLessonPwd(token, lessionId, pwd, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CheckLivePwdEntity> jsonObjectBaseJson) {
                        mRootView.loadLivePwdData(jsonObjectBaseJson.getData());
                    }
                });
    }

    /**
     * 发送聊天信息
     *
     * @param token
     * @param t
     * @param tisId
     * @param content
     * @param wisId
     * @param cmd
     */
    @SuppressLint("CheckResult")
    public void sendMsg(String token, long t, int tisId, String content, int wisId, String cmd) {

        // t, tisId, wisId and cmd are passed to the model unchanged and not otherwise read by this
        // presenter.
        mModel.sendMsg(token, t, tisId, content, wisId, cmd)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> jsonObjectBaseJson) {
                        // A reply the server rejects yields sendChatMsgFail with the server's info
                        // text; a transport error takes the onError path below with a fixed
                        // message.
                        if (jsonObjectBaseJson.isSuccess()) {
                            mRootView.sendChatMsgSuc();
                        } else {
                            mRootView.sendChatMsgFail(jsonObjectBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error handler, so a failed send is reported both to
                        // RxErrorHandler and to the view.
                        mRootView.sendChatMsgFail("发送失败");
                    }
                });
    }

    /**
     * 点赞视频
     *
     * @param token
     * @param userId
     * @param sourceType
     * @param sourceId
     */
    @SuppressLint("CheckResult")
    public void zanVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // The oper argument is captured and echoed back to the view only on success, so the view
        // updates its state only after the server accepts it.
        mModel.zanVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> jsonObjectBaseJson) {
                        if (jsonObjectBaseJson.isSuccess()) {
                            mRootView.zanVideoSuc(oper);
                        } else {
                            // A rejected like gets a fixed retry message rather than the server's
                            // info text, unlike collectVideo.
                            mRootView.zanVideoFail("点赞失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport failure: the handler sees the throwable first, then the view
                        // gets a fixed network message.
                        mRootView.zanVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 收藏视频
     *
     * @param token
     * @param userId
     * @param sourceType
     * @param sourceId
     */
    @SuppressLint("CheckResult")
    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // Same shape as zanVideo: oper comes back through collectVideoSuc on success, but a
        // rejection passes the server's info text instead of a fixed message.
        mModel.collectVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> jsonObjectBaseJson) {
                        if (jsonObjectBaseJson.isSuccess()) {
                            mRootView.collectVideoSuc(oper);
                        } else {
                            mRootView.collectVideoFail(jsonObjectBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.collectVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * Uses a plain Observer, not ErrorHandleSubscriber, so nothing here goes to the error handler;
     * every argument is passed through unchanged.
     */
    @SuppressLint("CheckResult")
    public void updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration) {
        mModel.updatePlayCount(token, t, userId, courseId, lessionId, duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> result) {
                        // The observer is tied to no lifecycle, so the view reference is checked
                        // before use; the view gets only the reply's status, not its data.
                        if (mRootView != null) {
                            mRootView.updatePlayCountSuccess(result.getStatus());
                        }
                    }

                    // Empty: a failed update produces no view callback and no error-handler call.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 在线用户上下线
     * */
    @SuppressLint("CheckResult")
    public void userOnOffLine(String token, String clientId, String topic, String oper) {
        // Every callback of this Observer is empty, so both the reply and any error are ignored
        // once the request is sent.
        mModel.userOnOffLine(token, clientId, topic, oper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> result) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; a request started
        // after this point builds its subscriber with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
