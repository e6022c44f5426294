package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the mini live playback screen. Each public method starts one request and routes
 * its reply to a callback on mRootView; nothing is returned to the caller.
 */
@ActivityScope
public class MiniLivePlayBackPresenter extends BasePresenter<MiniLivePlayBackContract.Model, MiniLivePlayBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MiniLivePlayBackPresenter(MiniLivePlayBackContract.Model model, MiniLivePlayBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取课程信息
     *
     * @param userId
     * @param lessonId
     * @param liveId
     */

    public void getLessonInfo(String userId, String lessonId, String liveId) {
        // A reply with isSuccess false passes the server's info text to the view. A transport
        // error passes a fixed message instead.
        mModel.getLessonInfo(userId, lessonId, liveId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<LessonLiveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<LessonLiveEntity> booleanBaseJson) {
                        if (booleanBaseJson.isSuccess()) {
                            mRootView.onGetLessonInfoSuc(booleanBaseJson.getData());
                        } else {
                            mRootView.onGetLessonInfoFail(booleanBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass hands the error to mErrorHandler first, so the shared
                        // error handling runs before the screen is told.
                        super.onError(t);
                        mRootView.onGetLessonInfoFail("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 获取互动课程信息
     *
     * @param userId
     * @param lessonId
     * @param liveId
     */

    public void getInteractiveLiveInfo(String userId, String lessonId, String liveId) {
        // Reports through the same onGetLessonInfoSuc and onGetLessonInfoFail callbacks as
        // getLessonInfo, with an InteractiveLiveEntity as data. The view therefore has to accept
        // both entity types.
        mModel.getInteractiveLiveInfo(userId, lessonId, liveId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InteractiveLiveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<InteractiveLiveEntity> booleanBaseJson) {
                        if (booleanBaseJson.isSuccess()) {
                            mRootView.onGetLessonInfoSuc(booleanBaseJson.getData());
                        } else {
                            mRootView.onGetLessonInfoFail(booleanBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onGetLessonInfoFail("网络异常，请稍后重试");
                    }
                });
    }


    /**
     * 验证密码
     *
     * @param lessonId
     * @param liveId
     * @param userId
     * @param lessonPwd
     */

    public void checkPwd(String lessonId, String liveId, String userId, String lessonPwd) {
        // The data is passed on without checking isSuccess, so the view must judge the result from
        // the entity itself. There is no onError override, so a transport error reaches only
        // mErrorHandler and the view gets no callback.
        mModel.checkLiveLessonPwd(lessonId, liveId, userId, lessonPwd)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CheckLivePwdEntity> booleanBaseJson) {
                        mRootView.onCheckPwdSuc(booleanBaseJson.getData());
                    }
                });
    }

    public void updatePlayCount(String deviceId,long playDate,String instanceId,String lessonId,String liveId,String userId){
        // This chain sets its own schedulers instead of using RxUtils.handleResonBodyResult. Its
        // Observer ignores onSubscribe, errors and completion, so failures never reach the view.
        mModel.updatePlayCount(deviceId,playDate,instanceId,lessonId,liveId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> json) {
                        // Checked here because nothing else in this chain guards the view before
                        // the reply is delivered.
                        if (mRootView!=null){
                            // Only the status field is passed on, and it goes to the view whether
                            // or not the reply counts as a success.
                            mRootView.updatePlayCountSuccess(json.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void userOnOffLine(String deviceId,String instanceId,String lessonId,String userId){
        // Every callback is empty, so neither the reply nor an error has any effect on the screen.
        mModel.userOnOffLine(deviceId,instanceId,lessonId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> json) {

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
     * 生成金币
     *
     * @param userId
     * @param instanceId
     * @param lessonId
     */

    public void generateGoldCoin(String userId, String instanceId, String lessonId) {
        // The failure callback carries no message. With no onError override, a transport error
        // only reaches mErrorHandler.
        mModel.generateGoldCoin(userId, instanceId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CoinEntity> gmzCode) {
                        if (gmzCode.isSuccess()) {
                            mRootView.onGenerateCoinSuc(gmzCode.getData());
                        } else {
                            mRootView.onGenerateCoinFail();
                        }
                    }
                });
    }


    /**
     * 领取金币
     *
     * @param userId
     * @param instanceId
     * @param lessonId
     */

    public void getGoldCoin(String userId, String instanceId, String lessonId) {
        mModel.getGoldCoin(userId, instanceId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> gmzCode) {
                        if (gmzCode.isSuccess()) {
                            mRootView.onGetCoinSuc();
                        } else {
                            mRootView.onGetCoinFail(gmzCode.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onGetCoinFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 查询当前金币
     *
     * @param userId
     * @param instanceId
     */

    public void queryGoldCoin(String userId, String instanceId) {
        // Only a successful reply reaches the view. A refused reply and a transport error both
        // leave the view untouched.
        mModel.queryGoldCoin(userId, instanceId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CoinEntity> gmzCode) {
                        if (gmzCode.isSuccess()) {
                            mRootView.onQueryCoinSuc(gmzCode.getData());
                        }
                    }
                });
    }


    /**
     * 点赞
     *
     * @param userId
     * @param instanceId
     * @param lessonId
     */

    public void zanVideo(String userId, String instanceId, String lessonId, String liveId, String type) {
        // type is echoed back in both callbacks so the view can tell which action a reply belongs
        // to.
        mModel.zanVideo(userId, instanceId, lessonId, liveId, type)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> zanEntityBaseJson) {
                        if (zanEntityBaseJson.isSuccess()) {
                            mRootView.onZanVideoSuc(type);
                        } else {
                            mRootView.onZanVideoFail(type, zanEntityBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onZanVideoFail(type, "网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 收藏
     *
     * @param userId
     * @param instanceId
     * @param lessonId
     * @param liveId
     * @param type
     */

    public void collectVideo(String userId, String instanceId, String lessonId, String liveId, String type) {
        mModel.collectVideo(userId, instanceId, lessonId, liveId, type)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> zanEntityBaseJson) {
                        if (zanEntityBaseJson.isSuccess()) {
                            mRootView.collectVideoSuc(type);
                        } else {
                            mRootView.collectVideoFail(type, zanEntityBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.collectVideoFail(type, "网络异常，请稍后再试");
                    }
                });
    }


    /**
     * 获取历史消息记录
     *
     * @param instanceId
     * @param startTime
     */

    public void requestChatMsg(String instanceId, String lessonId, long startTime, int currentNum) {
        // Pages hold ten messages. startTime is sent as its decimal text, so 1500 becomes "1500".
        mModel.historyMsgLive(instanceId, startTime + "", currentNum, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> json) {
                        if (json.isSuccess()) {
                            List<HistoryMsgEntity> date = json.getData();
                            // A null or empty page leads to no call at all, the same as a refused
                            // reply.
                            if (date != null && date.size() > 0) {
                                List<Barrage> barrageList = new ArrayList<>();
                                try {
                                    for (HistoryMsgEntity temp : date) {
                                        // Each body is URL-decoded as UTF-8, so "a%20b+c" is shown
                                        // as "a b c".
                                        barrageList.add(new Barrage(URLDecoder.decode(temp.getContent().getBody(), "UTF-8")));
                                    }
                                    mRootView.onGetBulletInfo(barrageList);
                                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取直播消息
     *
     * @param instanceId
     * @param startTime
     * @param channelId
     * @param pageNum
     */

    public void getTrtLiveMsg(String instanceId, String startTime, String channelId, int pageNum) {
        // startTime is already a String, so appending "" leaves it unchanged, except that null
        // becomes "null". Pages hold ten messages.
        mModel.getTrtLiveMsg(instanceId, startTime + "", channelId, pageNum, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ChatInteractEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ChatInteractEntity>> json) {
                        if (json.isSuccess()) {
                            List<ChatInteractEntity> date = json.getData();
                            if (date != null && date.size() > 0) {
                                List<Barrage> barrageList = new ArrayList<>();
                                try {
                                    for (ChatInteractEntity temp : date) {
                                        // Same decoding as requestChatMsg: plus signs become
                                        // spaces and %XX sequences become UTF-8 characters.
                                        barrageList.add(new Barrage(URLDecoder.decode(temp.getContent(), "UTF-8")));
                                    }
                                    mRootView.onGetBulletInfo(barrageList);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs first. The injected references are then dropped, so this presenter
        // no longer holds the Application or other app-wide objects once its screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
