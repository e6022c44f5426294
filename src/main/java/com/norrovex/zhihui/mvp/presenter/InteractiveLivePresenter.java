/*
 * Presenter for an interactive live classroom screen: each public method sends one request through
 * the model and turns the reply into a success or failure callback on the view. Every call but
 * updatePlayCount composes RxUtils.handleResonBodyResult with the view and subscribes an
 * ErrorHandleSubscriber built on mErrorHandler, so any error an override does not absorb still
 * reaches that shared handler. The requests are independent: none reads another's result, and the
 * presenter keeps no state beyond its injected fields. Whether the view hears of a network error
 * differs from call to call, as noted at each method, and onDestroy clears the injected fields at
 * the end.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class InteractiveLivePresenter extends BasePresenter<InteractiveLiveContract.Model, InteractiveLiveContract.View> {
    /**
     * Shared by every subscriber below; each call to super.onError hands the throwable to this
     * handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    InteractiveLivePresenter(InteractiveLiveContract.Model model, InteractiveLiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取腾讯直播间信息
     */
    public void getTrtcLiveInfo(String token, String userId, String lessonId) {
        // Success needs both isSuccess() and non-null data; any other reply goes to the fail
        // callback with whatever info text the server sent.
        mModel.getTrtcLiveInfo(token, userId, lessonId).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<InteractiveLiveEntity>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<InteractiveLiveEntity> BaseJson) {
                if (BaseJson.isSuccess()&&BaseJson.getData()!=null) {
                    mRootView.onGetInteractiveLiveInfoSuc(BaseJson.getData());
                }else{
                    mRootView.onGetInteractiveLiveInfoFail(BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // The view is told first, with the fixed network-error message, and only then is
                // the throwable passed on to mErrorHandler.
                mRootView.onGetInteractiveLiveInfoFail("网络异常，请稍后再试");
                super.onError(t);
            }
        });
    }

    /**
     * 发送直播间消息接口
     */
    public void sendInteractiveLiveMsg(String token, String userId, String  lessonId, String wisId, String content) {
        mModel.sendInteractiveLiveMsg(token, userId, lessonId, wisId, content).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<String> BaseJson) {
                // Only isSuccess() is checked; the String data of the reply is never read.
                if (BaseJson.isSuccess()) {
                    mRootView.onSendInteractiveLiveMsgSuc();
                }else{
                    mRootView.onSendInteractiveLiveMsgFail(BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.onSendInteractiveLiveMsgFail("网络异常，请稍后再试");
                super.onError(t);
            }
        });
    }

    /**
     * 上下线接口
     */
    public void interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper) {
        mModel.interactiveLiveUserOnOffLine(token, userId, lessonId, wisId, oper).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<String> BaseJson) {
                if (BaseJson.isSuccess()) {
                    mRootView.onInteractiveLiveUserOnOffLineSuc();
                }else{
                    mRootView.onInteractiveLiveUserOnOffLineFail(BaseJson.getInfo());
                }
            }

            // No view callback on a network error: the throwable goes only to mErrorHandler, so
            // the view hears of a failed on/off-line call only when the server answers with a
            // non-success status.
            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 获取互动直播在线用户列表
     */
    public void getInteractiveLiveUser( String token, String userId, String lessonId) {
        mModel.getInteractiveLiveUser(token, userId, lessonId).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<InteractiveOnlineUserEntity>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<List<InteractiveOnlineUserEntity>> onlineUserEntityBaseJson) {
                // Success needs a non-null reply, isSuccess() and non-null data, so an empty list
                // still counts as success. A failed reply whose info text is empty triggers
                // neither callback.
                if (onlineUserEntityBaseJson != null && onlineUserEntityBaseJson.isSuccess() && onlineUserEntityBaseJson.getData()!=null) {
                    mRootView.onGetInteractiveLiveUserSuc(onlineUserEntityBaseJson.getData());
                }else if(onlineUserEntityBaseJson != null && !StrUtils.isEmpty(onlineUserEntityBaseJson.getInfo())){
                    mRootView.onGetInteractiveLiveUserFail(onlineUserEntityBaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                mRootView.onGetInteractiveLiveUserFail("网络异常，请稍后再试");
                super.onError(t);
            }
        });
    }

    /**
     * 举手操作
     */
    public void interactiveLiveUserHand(String token, String userId, String lessonId, String wisId, String oper, boolean isToastTips) {
        // oper goes into the request and is echoed back with isToastTips on success, so the view knows
        // which action completed.
        mModel.interactiveLiveUserHand(token, userId, lessonId, wisId, oper).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<String> BaseJson) {
                // A failed reply with empty info text is dropped, so the view gets no fail
                // callback for it.
                if (BaseJson.isSuccess()) {
                    mRootView.onInteractiveLiveUserHandSuc(oper, isToastTips);
                }else if(!StrUtils.isEmpty(BaseJson.getInfo())){
                    mRootView.onInteractiveLiveUserHandFail(BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Here the error handler runs before the view's fail callback, the reverse of
                // getTrtcLiveInfo; the speak, like and collect calls use the same order as this
                // one.
                super.onError(t);
                mRootView.onInteractiveLiveUserHandFail("网络异常，请稍后再试");
            }
        });
    }

    /**
     * 用户举手连麦上麦
     */
    public void interactiveLiveUserSpeak(String token, String userId, String lessonId, String wisId, String oper) {
        // oper and userId are captured and passed back on success, so the view knows which user
        // and value the reply belongs to.
        mModel.interactiveLiveUserSpeak(token, userId, lessonId, wisId, oper).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<String> BaseJson) {
                if (BaseJson.isSuccess()) {
                    mRootView.onInteractiveLiveUserSpeakSuc(oper, userId);
                }else if(!StrUtils.isEmpty(BaseJson.getInfo())){
                    mRootView.onInteractiveLiveUserSpeakFail(BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.onInteractiveLiveUserSpeakFail("网络异常，请稍后再试");
            }
        });
    }

    /**
     * 直播间点赞
     */
    public void zanVideo(String token, long userId, int lessonId, String wisId, String oper) {
        // oper is sent with the request and passed to both callbacks, so the view can match the
        // reply to the action it started.
        mModel.zanVideo(token, userId, lessonId, wisId, oper).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<String> BaseJson) {
                // userId and lessonId are long and int here rather than String, and go to the
                // model unchanged. Both branches test for a null reply first; a failed reply with
                // empty info text calls neither onZanVideoSuc nor onZanVideoFail.
                if (BaseJson != null && BaseJson.isSuccess()) {
                    mRootView.onZanVideoSuc(oper);
                } else if (BaseJson != null && !StrUtils.isEmpty(BaseJson.getInfo())) {
                    mRootView.onZanVideoFail(oper, BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.onZanVideoFail(oper, "网络异常，请稍后再试");
            }
        });
    }

    /**
     * 直播间收藏
     *
     * @param userId  用户id
     * @param sourceId  直播间Id
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // Same pattern as zanVideo: oper travels with both the success and failure callbacks.
        mModel.collectVideo(token, userId, sourceType, sourceId, oper).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<String> BaseJson) {
                if (BaseJson != null && BaseJson.isSuccess()) {
                    mRootView.collectVideoSuc(oper);
                } else if (BaseJson != null && !StrUtils.isEmpty(BaseJson.getInfo())) {
                    mRootView.collectVideoFail(oper, BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
                mRootView.collectVideoFail(oper, "网络异常，请稍后再试");
            }
        });
    }

    /**
     * 申请上麦操作
     */
    public void doApplication(String token,String userId, String courseId, String sourceType) {
        mModel.doApplication(token, userId, courseId, sourceType).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<Object> BaseJson) {
                // This checks status == 1 directly rather than isSuccess(). The data is turned
                // back into text and parsed for a "msg" field. If the field is missing,
                // JSONException is logged and the view gets the server's info text. An empty msg
                // sends no callback.
                if (BaseJson.getStatus() == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(BaseJson.getData().toString());
                        String msg = jsonObject.getString("msg");
                        if (!StrUtils.isEmpty(msg)) {
                            mRootView.doApplicationResult(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mRootView.doApplicationResult(BaseJson.getInfo());
                    }
                } else {
                    mRootView.doApplicationResult(BaseJson.getInfo());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Network errors reach only mErrorHandler; doApplicationResult is not called on
                // this path.
                super.onError(t);
            }
        });
    }

    /**
     * Loads the hand-raise labels for a live room. onError is not
     * overridden, so errors reach only the error handler.
     */
    public void getHandLabel(String token, String userId) {
        mModel.getHandLabel(token, userId).compose(RxUtils.handleResonBodyResult(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<HandLabelEntity>>>(mErrorHandler) {
            @Override
            public void onNext(@NonNull BaseJson<List<HandLabelEntity>> BaseJson) {
                // The list must be non-null and non-empty to count. An empty list or a failure is
                // reported through doApplicationResult with the server's info text, the same
                // callback doApplication uses.
                if (BaseJson.isSuccess()&&BaseJson.getData()!=null&&BaseJson.getData().size()>0) {
                    mRootView.getHandLabelSuc(BaseJson.getData());
                }else{
                    mRootView.doApplicationResult(BaseJson.getInfo());
                }
            }
        });
    }

    /**
     * 更新播放次数
     */
    public void updatePlayCount(String token, String userId, String courseId, String lessionId, String duration) {
        // Threads are set here directly instead of through handleResonBodyResult: the request runs
        // on the io scheduler and the reply is delivered on the Android main thread. The current
        // time in milliseconds since the epoch goes to the model as the second argument.
        mModel.updatePlayCount(token, new Date().getTime(), userId, courseId, lessionId, duration)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> BaseJson) {
                        // The view receives the raw status whether or not it signals success, so
                        // the view decides what it means; nothing is passed when the reply or the
                        // view is null.
                        if (mRootView != null && BaseJson != null) {
                            mRootView.updatePlayCountSuccess(BaseJson.getStatus());
                        }
                    }
                });
    }

    /**
     *  输入密码进行验证接口
     * @param token 凭证
     * @param lessionId 课程id
     * @param pwd
     * @param sourceType 请求参数
     */
    public void checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType) {
        mModel.checkLiveLessonPwd(token, lessionId, pwd, sourceType).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CheckLivePwdEntity> entityBaseJson) {
                        // The status is not checked: any reply with non-null data reaches the
                        // view. A reply without data, and any error, leave the view without a
                        // callback.
                        if (entityBaseJson != null && mRootView != null && entityBaseJson.getData()!=null) {
                            mRootView.loadLivePwdData(entityBaseJson.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the helpers are then dropped so the presenter no longer
        // refers to the Application or the other shared objects after the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
