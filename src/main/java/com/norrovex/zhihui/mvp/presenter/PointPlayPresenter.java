/*
 * Drives the lesson playback screen. Each public method starts one request on the injected model,
 * and its callback hands the result to the view through a PointPlayContract.View method. The
 * requests share only the injected error handler, model and view, so they can be issued in any
 * order, and their results arrive asynchronously in whatever order the responses come back. Most
 * chains apply the RxUtils transformer with the view and subscribe with an ErrorHandleSubscriber,
 * so failures go to the shared RxErrorHandler. Two chains use CustomHandlerSubscriber, which also
 * receives the view. Several callbacks branch on the response's success flag and give the view
 * separate success and failure calls.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.app.utils.CustomHandlerSubscriber;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.PointPlayContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PracticeConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PointPlayPresenter extends BasePresenter<PointPlayContract.Model, PointPlayContract.View> {
    /**
     * Error sink handed to every subscriber below. It is cleared in onDestroy, so any request
     * started after teardown would pass null to its subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PointPlayPresenter(PointPlayContract.Model model, PointPlayContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        // The base class keeps the model and view as mModel and mRootView, which every request
        // method below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The injected collaborators are then dropped so the presenter
        // keeps no reference to the application or managers after the screen is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Reports a play record and passes on only the response status. Unlike the other requests, it
     * sets its own schedulers instead of using the RxUtils transformer: the call runs on the io
     * scheduler and the callback runs on the main thread.
     */
    public void updatePlayCount(String token,long t,String userId,String courseId,String lessionId,String duration) {
        mModel.updatePlayCount(token,t,userId,courseId,lessionId,duration)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<String> stringBaseJson) {
                // Of all the callbacks in this class, only this one checks mRootView for null, so
                // a response that arrives after the view is released does nothing here.
                if (null != mRootView) {
                    mRootView.updatePlayCountSuccess(stringBaseJson.getStatus());
                }
            }
        });
    }

    /**
     * Passes the live-session payload to loadData without looking at the status.
     * CustomHandlerSubscriber is given the view as well as the error handler, and _onNext receives
     * the response.
     */
    public void getDetailLessonWithLive(String lessionId, String userId){
        mModel.getDetailLessionWithLive(lessionId,userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LiveInfoEntity>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<LiveInfoEntity> liveInfoEntityBaseJson) {
                        mRootView.loadData(liveInfoEntityBaseJson.getData());
                    }

                });
    }

    /**
     * Has the same shape as getDetailLessonWithLive, but for the lesson detail payload, which goes
     * to loadLessonDetailData unchecked.
     */
    public void getLessonDetailInfo(String token, String lessonId, String userId) {
        mModel.getLessionDetailInfo(token,lessonId,userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new CustomHandlerSubscriber<BaseJson<LessonDetailEntity>>(mErrorHandler,mRootView) {
                    @Override
                    public void _onNext(BaseJson<LessonDetailEntity> lessonDetailEntityBaseJson) {
                        mRootView.loadLessonDetailData(lessonDetailEntityBaseJson.getData());
                    }
                });
    }

    /**
     * Passes the slide payload straight to the view. Failures go only to the shared error handler,
     * and the view gets no failure call.
     */
    public void getLessonPptInfo(String token, String lessonId) {
        mModel.getLessionPptInfo(token,lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PptInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PptInfoEntity> pptInfoEntityBaseJson) {
                        mRootView.loadLessonPptData(pptInfoEntityBaseJson.getData());
                    }
                });
    }

    public void getPracticeConfig(String token, String lessonId) {
        mModel.getPracticeConfig(token, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> response) {
                        // Only status 1 reaches the view. Any other status is dropped silently,
                        // and loadPracticeConfig is not called.
                        if (1 == response.getStatus()) {
                            // The payload is declared as Object, so it is serialised back to JSON
                            // and parsed again as a typed List<PracticeConfigEntity>. The
                            // anonymous TypeToken subclass carries the generic element type that
                            // erasure would otherwise lose.
                            Gson gson = new Gson();
                            List<PracticeConfigEntity> dataList = gson.fromJson(
                                    gson.toJson(response.getData()),
                                    new TypeToken<List<PracticeConfigEntity>>(){}.getType());
                            mRootView.loadPracticeConfig(dataList);
                        }
                    }
                });
    }

    /**
     * All four arguments are forwarded unchanged, and the resulting payload goes to
     * loadRandomQuestion without a status check.
     */
    public void randomQuestion(String token, String questionBankId, String lessionId, String timeline) {
        mModel.randomQuestion(token, questionBankId, lessionId, timeline)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RandomQuestionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RandomQuestionEntity> randomQuestionEntityBaseJson) {
                        mRootView.loadRandomQuestion(randomQuestionEntityBaseJson.getData());
                    }
                });
    }

    /**
     * When the server reports no success, the view gets onGenerateCoinFail with no detail. When it
     * reports success, the view gets the CoinEntity payload.
     */
    public void generateGoldCoin(String token, String userId, String lessonId) {
        mModel.generateGoldCoin(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CoinEntity> goldCoinEntity) {
                        if (goldCoinEntity.isSuccess()) {
                            mRootView.onGenerateCoinSuc(goldCoinEntity.getData());
                        } else {
                            mRootView.onGenerateCoinFail();
                        }
                    }
                });
    }

    /**
     * On rejection, the server's info text is passed to onGetCoinFail so the view can show the
     * reason. Transport errors go only to the shared error handler.
     */
    public void getGoldCoin(String token, String userId, String goldId) {
        mModel.getGoldCoin(token, userId, goldId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> goldCoinEntity) {
                        if (goldCoinEntity.isSuccess()) {
                            mRootView.onGetCoinSuc();
                        } else {
                            mRootView.onGetCoinFail(goldCoinEntity.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                });
    }

    /**
     * Only a successful response reaches the view. An unsuccessful one is ignored, and there is no
     * failure callback.
     */
    public void queryGoldCoin(String token, String userId) {
        mModel.queryGoldCoin(token, userId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CoinEntity> coinEntityBaseJson) {
                        if (coinEntityBaseJson.isSuccess()) {
                            mRootView.onQueryCoinSuc(coinEntityBaseJson.getData());
                        }
                    }
                });
    }

    /**
     * oper is passed back to the view so it knows which operation completed.
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        mModel.collectVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> s) {
                        // isSuccess false means the server answered but refused. Transport
                        // failures arrive in onError instead, and each case gives the view its own
                        // fixed message.
                        if (s.isSuccess()) {
                            mRootView.onCollectVideoSuc(oper);
                        } else {
                            mRootView.onCollectVideoFail("收藏失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the shared RxErrorHandler reporting. The view call
                        // after it lets the screen show its own message as well.
                        super.onError(t);
                        mRootView.onCollectVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * This follows the same pattern as collectVideo: oper is passed back, and a server
     * rejection gets a different message from a network error.
     */
    public void zanVideo(String token, String userId, String sourceType, String sourceId, String oper) {
        mModel.zanVideo(token, userId, sourceType, sourceId, oper)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        if (stringBaseJson.isSuccess()) {
                            mRootView.zanVideoSuc(oper);
                        } else {
                            mRootView.zanVideoFail("点赞失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.zanVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    /**
     * Fetches one page of comments and turns each one into a Barrage item, which is handed to the
     * view as bullet comments through onGetBulletInfo.
     */
    public void getLessonEval(String token, long ts, String lessonId, int pageNo, int pageSize, String sourceType) {
        mModel.getLessonEval(token, new Date().getTime(), lessonId, pageNo, pageSize, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<PointPlayCommentsEntity>> listBaseJson) {
                        // A failed response, a null list or an empty list produces no view call at
                        // all.
                        if (listBaseJson.isSuccess()) {
                            List<PointPlayCommentsEntity> data = listBaseJson.getData();
                            if (null != data && data.size() > 0) {
                                List<Barrage> barrageList = new ArrayList<>();
                                Barrage mBarrage;
                                // The try wraps the whole loop, so if decoding threw, the view
                                // would receive none of the items rather than a partial list.
                                // UTF-8 is a charset every Java runtime must support, so this
                                // catch is not expected to run.
                                try {
                                    for (PointPlayCommentsEntity commentsEntity : data) {
                                        // Comment text is stored URL-encoded (saveCourseEval
                                        // encodes it with UTF-8), so it is decoded before display.
                                        // For example, "a+b%21" becomes "a b!".
                                        mBarrage = new Barrage(URLDecoder.decode(commentsEntity.getEvalContent(),"UTF-8"));
                                        barrageList.add(mBarrage);
                                    }
                                    mRootView.onGetBulletInfo(barrageList);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The status is not checked here. The CheckLivePwdEntity payload goes to loadLivePwdData as it
     * is, and the view decides from it whether the password matched.
     */
    public void checkLiveLessonPwd(String token, String lessonId, String pwd, String sourceType) {
        mModel.checkLiveLessonPwd(token, lessonId, pwd, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CheckLivePwdEntity> checkLivePwdEntityBaseJson) {
                        mRootView.loadLivePwdData(checkLivePwdEntityBaseJson.getData());
                    }
                });
    }

    /**
     * Unlike the other requests, the ids are numeric. The score payload goes to getVideoScoreSuc
     * without a status check.
     */
    public void getVideoScore(String token, long userId, int sourceType, long sourceId) {
        mModel.getVideoScore(token, userId, sourceType, sourceId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<VideoScoreEntity>>(mErrorHandler){
                    @Override
                    public void onNext(BaseJson<VideoScoreEntity> videoScoreEntityBaseJson) {
                        mRootView.getVideoScoreSuc(videoScoreEntityBaseJson.getData());
                    }
                });
    }

}
