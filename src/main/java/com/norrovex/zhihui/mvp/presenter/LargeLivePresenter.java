/*
 * Drives the live-lesson screen by turning each view request into a call on the injected model and
 * sending the reply back to the view. Every method follows one path: the model returns an
 * observable, all but updatePlayCount pass it through RxUtils.handleResonBodyResult with the view,
 * and an ErrorHandleSubscriber built on the shared mErrorHandler picks a success or failure
 * callback. Each onNext that calls the view first checks mRootView for null, so a reply that
 * arrives after the view is gone is dropped. onDestroy clears the injected fields, so no request
 * should be started after it.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.contract.LargeLiveContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per activity scope. The four injected fields below are set by field injection after
 * the constructor returns, so they are still null inside the constructor.
 */
@ActivityScope
public class LargeLivePresenter extends BasePresenter<LargeLiveContract.Model, LargeLiveContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below; each throwable that super.onError forwards ends
     * up in this handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * BasePresenter keeps the model and view as mModel and mRootView, and every request method
     * below reads both.
     */
    @Inject
    public LargeLivePresenter(LargeLiveContract.Model model, LargeLiveContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The success callback needs isSuccess and non-null data. Anything else reaches the failure
     * callback only if it carries non-empty info text. For example, a reply with isSuccess true,
     * null data and info "" calls neither callback, so the view cannot count on hearing back.
     */
    public void getTrtcLiveInfo(String token, String userId, String lessonId) {
        mModel.getTrtcLiveInfo(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InteractiveLiveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<InteractiveLiveEntity> json) {
                        if (null != mRootView && null != json && json.isSuccess() && null != json.getData()) {
                            mRootView.onGetInteractiveLiveInfoSuc(json.getData());
                        } else if (null != mRootView && null != json && !StrUtils.isEmpty(json.getInfo())) {
                            mRootView.onGetInteractiveLiveInfoFail(json.getInfo());
                        }
                    }

                    // Transport errors show a fixed network-error message first. super.onError
                    // then hands the throwable to mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView) {
                            mRootView.onGetInteractiveLiveInfoFail("网络异常，请稍后再试");
                        }
                        super.onError(t);
                    }
                });
    }


    /**
     * Success here needs only isSuccess; the reply's data string is never read. The same
     * empty-info case as getTrtcLiveInfo leaves the view without a callback.
     */
    public void sendInteractiveLiveMsg(String token, String userId, String lessonId, String wisId, String content) {
        mModel.sendInteractiveLiveMsg(token, userId, lessonId, wisId, content)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (null != mRootView && null != json && json.isSuccess()) {
                            mRootView.onSendInteractiveLiveMsgSuc();
                        } else if (null != mRootView && null != json && !StrUtils.isEmpty(json.getInfo())) {
                            mRootView.onSendInteractiveLiveMsgFail(json.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView) {
                            mRootView.onSendInteractiveLiveMsgFail("网络异常，请稍后再试");
                        }
                        super.onError(t);
                    }
                });
    }


    /**
     * Reports the user going on or off line according to oper. The reply is not read and the view
     * gets no callback either way. Errors go only to mErrorHandler.
     */
    public void interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper) {
        mModel.interactiveLiveUserOnOffLine(token, userId, lessonId, wisId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses the same decision as getTrtcLiveInfo. An empty list with isSuccess still counts as
     * success, because only null data is rejected.
     */
    public void getInteractiveLiveUser(String token, String userId, String lessonId) {
        mModel.getInteractiveLiveUser(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<InteractiveOnlineUserEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<InteractiveOnlineUserEntity>> json) {
                        if (null != mRootView && null != json && json.isSuccess() && null != json.getData()) {
                            mRootView.onGetInteractiveLiveUserSuc(json.getData());
                        } else if (null != mRootView && null != json && !StrUtils.isEmpty(json.getInfo())) {
                            mRootView.onGetInteractiveLiveUserFail(json.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView) {
                            mRootView.onGetInteractiveLiveUserFail("网络异常，请稍后再试");
                        }
                        super.onError(t);
                    }
                });
    }


    /**
     * oper is echoed back in both callbacks so the view can match the response to the action
     * it started.
     */
    public void zanVideo(String token, long userId, int lessonId, String wisId, String oper) {
        mModel.zanVideo(token, userId, lessonId, wisId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (null != mRootView && null != json && json.isSuccess()) {
                            mRootView.onZanVideoSuc(oper);
                        } else if (null != mRootView && null != json && !StrUtils.isEmpty(json.getInfo())) {
                            mRootView.onZanVideoFail(oper, json.getInfo());
                        }
                    }

                    // Unlike the methods above, this one lets the shared handler run before the
                    // view hears of the failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != mRootView) {
                            mRootView.onZanVideoFail(oper, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * As in zanVideo, oper is echoed back so the view knows which action finished.
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        mModel.collectVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (null != mRootView && null != json && json.isSuccess()) {
                            mRootView.collectVideoSuc(oper);
                        } else if (null != mRootView && null != json && !StrUtils.isEmpty(json.getInfo())) {
                            mRootView.collectVideoFail(oper, json.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != mRootView) {
                            mRootView.collectVideoFail(oper, "网络异常，请稍后再试");
                        }
                    }
                });
    }

    /**
     * Success here means status 1, not isSuccess(). The data is parsed as a JSON string and its
     * "msg" field is shown. If the data is not JSON or has no "msg", the JSONException is
     * printed and the view gets the server's info text. There is no onError override, so
     * transport errors reach only the shared handler.
     */
    public void doApplication(String token, String userId, String courseId, String sourceType) {
        mModel.doApplication(token, userId, courseId, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> result) {
                        // The status is compared with 1 directly. A reply with status 1 and a
                        // parsed msg that is empty gets no callback at all.
                        if (null != mRootView && result != null && result.getStatus() == 1) {
                            try {
                                JSONObject resultObj = new JSONObject(result.getData().toString());
                                String info = resultObj.getString("msg");
                                if (!StrUtils.isEmpty(info))
                                    mRootView.doApplicationResult(info);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.doApplicationResult(result.getInfo());
                            }
                        } else if (null != mRootView && result != null && !StrUtils.isEmpty(result.getInfo())) {
                            mRootView.doApplicationResult(result.getInfo());
                        }
                    }
                });
    }

    /**
     * Success needs isSuccess and at least one label. Otherwise any non-empty info is shown
     * through doApplicationResult, the callback doApplication also uses. For example, isSuccess
     * true with an empty list and info "ok" leads to doApplicationResult("ok"). Transport errors
     * reach only the shared handler.
     */
    public void getHandLabel(String loginToken, String userId) {
        mModel.getHandLabel(loginToken, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HandLabelEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HandLabelEntity>> result) {
                        if (null != mRootView && result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                            mRootView.getHandLabelSuc(result.getData());
                        } else if (null != mRootView && result != null && !StrUtils.isEmpty(result.getInfo())) {
                            mRootView.doApplicationResult(result.getInfo());
                        }
                    }
                });
    }


    /**
     * Sends the current time in epoch milliseconds along with the play data. It sets the io and
     * main-thread schedulers itself instead of using the RxUtils transformer. It passes the raw
     * status to the view without checking for success.
     */
    public void updatePlayCount(String token,
                                String userId, String courseId, String lessionId,
                                final String duration) {

        Date date = new Date();
        long nowTime = date.getTime();
        mModel.updatePlayCount(token, nowTime, userId, courseId, lessionId, duration).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<String> baseJson) {
                if (null != mRootView &&
                        null != baseJson) {
                    mRootView.updatePlayCountSuccess(baseJson.getStatus());
                }
            }
        });
    }

    /**
     * Any reply that carries data reaches loadLivePwdData whatever its status, so the view must
     * judge the result from the entity. Replies without data, and transport errors, give the view
     * no callback.
     */
    public void checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType) {
        mModel.checkLiveLessonPwd(token, lessionId, pwd, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson<CheckLivePwdEntity> response) {
                        if (null != mRootView &&
                                null != response &&
                                null != response.getData()) {

                            mRootView.loadLivePwdData(response.getData());
                        }
                    }
                });

    }

    /**
     * super.onDestroy runs first, then the injected fields are cleared. A request started after
     * this builds its subscriber with a null mErrorHandler.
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
