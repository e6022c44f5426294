/*
 * A screen presenter for mini live playback where each public method sends one server request
 * through the injected model, subscribes to it, and turns the BaseJson reply into a success or
 * failure callback on the root view. Most methods go through RxUtils.handleResonBodyResult and an
 * ErrorHandleSubscriber built from mErrorHandler, so request errors reach that handler, and some
 * methods also send the view a fixed network-error message. updatePlayCount and userOnOffLine
 * instead choose their own schedulers and use plain Observers. The two chat-history methods
 * URL-decode each message into a list of Barrage items for the view. onDestroy drops the injected
 * references, so requests belong between field injection and destruction.
 */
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

@ActivityScope
public class MiniLivePlayBackPresenter extends BasePresenter<MiniLivePlayBackContract.Model, MiniLivePlayBackContract.View> {
    /**
     * Every ErrorHandleSubscriber in this class is built with this handler, and super.onError
     * passes failures to it; it is set by field injection after the constructor runs and set to
     * null in onDestroy.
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
    public MiniLivePlayBackPresenter(MiniLivePlayBackContract.Model model, MiniLivePlayBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取课程信息
     *
     * @param token
     * @param lessonId
     * @param userId
     */

    public void getLessonInfo(String token, String lessonId, String userId) {
        // A reply with isSuccess false passes its getInfo text to the view unchanged, while a
        // failed request first reaches mErrorHandler and then gives the view the fixed network
        // message.
        mModel.getLessonInfo(token, lessonId, userId)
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
                        // Calling super first keeps the error going to mErrorHandler before the
                        // view is told.
                        super.onError(t);
                        mRootView.onGetLessonInfoFail("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * 获取互动课程信息
     *
     * @param token
     * @param userId
     * @param lessonId
     */

    public void getInteractiveLiveInfo(String token, String userId, String lessonId) {
        // Follows the same flow as getLessonInfo but for the interactive entity, and it reports
        // through the same onGetLessonInfoSuc and onGetLessonInfoFail callback names; the argument
        // order here is token, userId, lessonId.
        mModel.getInteractiveLiveInfo(token, userId, lessonId)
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
     * @param token
     * @param lessionId
     * @param pwd
     * @param sourceType
     */

    public void checkPwd(String token, String lessionId, String pwd, String sourceType) {
        // The data goes to onCheckPwdSuc whatever isSuccess says, so the view must inspect the
        // entity itself; with no onError override, a failed request reaches only mErrorHandler and
        // the view gets no callback.
        mModel.checkLiveLessonPwd(token, lessionId, pwd, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CheckLivePwdEntity> booleanBaseJson) {
                        mRootView.onCheckPwdSuc(booleanBaseJson.getData());
                    }
                });
    }

    public void updatePlayCount(String token,long t,String userId,String courseId,String lessionId,String duration){
        // Runs on the io scheduler and delivers on the main thread without RxUtils or
        // mErrorHandler; the Disposable is not kept and errors are ignored, so a failed count
        // update stays silent.
        mModel.updatePlayCount(token,t,userId,courseId,lessionId,duration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> json) {
                        // Any status is forwarded, but only while a view is set.
                        if (mRootView!=null){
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

    public void userOnOffLine(String token,String clientId,String topic,String oper){
        // The reply and any error are ignored, and nothing keeps the Disposable, so this presenter
        // cannot cancel the request once it starts.
        mModel.userOnOffLine(token,clientId,topic,oper)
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
     * @param token
     * @param userId
     * @param lessonId
     */

    public void generateGoldCoin(String token, String userId, String lessonId) {
        // Success hands the new CoinEntity to the view, and a non-success reply calls
        // onGenerateCoinFail with no reason; a request error reaches only mErrorHandler.
        mModel.generateGoldCoin(token, userId, lessonId)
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
     * @param token
     * @param userId
     * @param goldId
     */

    public void getGoldCoin(String token, String userId, String goldId) {
        // The reply body is typed Object and never read, so only isSuccess and getInfo decide
        // which callback runs.
        mModel.getGoldCoin(token, userId, goldId)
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
     * @param token
     * @param userId
     */

    public void queryGoldCoin(String token, String userId) {
        // Only a success reply reaches the view, so a non-success reply or a request error gives
        // the view no callback at all.
        mModel.queryGoldCoin(token, userId)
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
     * @param token
     * @param userId
     * @param sourceType
     */

    public void zanVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // oper is echoed back in both callbacks so the view can tell which action a reply belongs
        // to.
        mModel.zanVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> zanEntityBaseJson) {
                        if (zanEntityBaseJson.isSuccess()) {
                            mRootView.onZanVideoSuc(oper);
                        } else {
                            mRootView.onZanVideoFail(oper, zanEntityBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onZanVideoFail(oper, "网络异常，请稍后再试");
                    }
                });
    }

    /**
     * 收藏
     *
     * @param token
     * @param userId
     * @param sourceType
     * @param sourceId
     * @param oper
     */

    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        // Works like zanVideo: oper is echoed in every callback, including the fixed network
        // message on error, so concurrent collect and uncollect replies stay distinguishable.
        mModel.collectVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> zanEntityBaseJson) {
                        if (zanEntityBaseJson.isSuccess()) {
                            mRootView.collectVideoSuc(oper);
                        } else {
                            mRootView.collectVideoFail(oper, zanEntityBaseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.collectVideoFail(oper, "网络异常，请稍后再试");
                    }
                });
    }


    /**
     * 获取历史消息记录
     *
     * @param token
     * @param wisId
     */

    public void requestChatMsg(String token, String userId, long wisId, int pageNo) {
        // Pages hold ten messages. wisId is sent as its decimal text, so 1500 becomes "1500".
        mModel.historyMsgLive(token, wisId + "", pageNo, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HistoryMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HistoryMsgEntity>> json) {
                        if (json.isSuccess()) {
                            List<HistoryMsgEntity> date = json.getData();
                            // A null or empty page sends the view nothing, so the view cannot tell
                            // an empty history from a rejected request.
                            if (date != null && date.size() > 0) {
                                List<Barrage> barrageList = new ArrayList<>();
                                // The view call sits inside the try, so the list is delivered only
                                // if every body decodes, and one bad entry drops the whole page.
                                try {
                                    for (HistoryMsgEntity temp : date) {
                                        // URLDecoder turns escapes back into characters and '+'
                                        // into a space, so 'good%20job+now' becomes 'good job
                                        // now'; a malformed escape such as '%G1' throws
                                        // IllegalArgumentException, which is caught below.
                                        barrageList.add(new Barrage(URLDecoder.decode(temp.getContent().getBody(), "UTF-8")));
                                    }
                                    mRootView.onGetBulletInfo(barrageList);
                                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                                    // The exception is only printed, and the view receives no
                                    // bullets for this page.
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    // This override only forwards to mErrorHandler, so the view gets no callback
                    // on failure.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取直播消息
     *
     * @param token
     * @param userId
     * @param lessonId
     * @param pageNo
     */

    public void getTrtLiveMsg(String token, String userId, String lessonId, int pageNo) {
        // userId is already a String, so appending "" leaves it unchanged, except that null
        // becomes "null". Pages hold ten messages.
        mModel.getTrtLiveMsg(token, userId + "", lessonId, pageNo, CommonConstant.PAGE_COUNT)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ChatInteractEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ChatInteractEntity>> json) {
                        if (json.isSuccess()) {
                            List<ChatInteractEntity> date = json.getData();
                            // As in requestChatMsg, a null or empty list sends the view nothing.
                            if (date != null && date.size() > 0) {
                                List<Barrage> barrageList = new ArrayList<>();
                                try {
                                    for (ChatInteractEntity temp : date) {
                                        // Here the content is the message string itself rather
                                        // than a nested body, and a batch is delivered only after
                                        // every entry has decoded.
                                        barrageList.add(new Barrage(URLDecoder.decode(temp.getContent(), "UTF-8")));
                                    }
                                    mRootView.onGetBulletInfo(barrageList);
                                } catch (UnsupportedEncodingException e) {
                                    // UTF-8 is supported on every Java platform, so this branch
                                    // does not run in practice.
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
        super.onDestroy();
        // Dropping these references stops the presenter from holding the Application and the other
        // injected services once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
