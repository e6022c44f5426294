/*
 * Presenter for a course-playing screen. Each request method starts a call on mModel and turns the
 * reply into one or more mRootView callbacks; saveCourseEval is the only one that chains a second
 * request. No state is kept between calls. Most requests go through RxUtils.handleResonBodyResult
 * and an ErrorHandleSubscriber, so their errors reach the injected RxErrorHandler, while
 * updatePlayCount and saveCourseEval choose their own threads. Comment text is percent-encoded
 * when saved and decoded in bulletsSubscriber, which saveCourseEval and getLessonEval share to
 * turn a page of comments into Barrage items.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.app.utils.RxUtils;
import com.norrovex.zhihui.mvp.contract.SerialCoursesContract;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.PracticeConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class SerialCoursesPresenter extends BasePresenter<SerialCoursesContract.Model, SerialCoursesContract.View> {
    /**
     * Receives the errors of every ErrorHandleSubscriber built here. It is set by field injection
     * after the constructor has run, so it is still null inside the constructor.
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
    SerialCoursesPresenter(SerialCoursesContract.Model model, SerialCoursesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 更新播放次数
     *
     * @param duration
     * @param token
     * @param userId
     * @param t
     * @param lessionId
     * @param courseId
     */
    public void updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration) {
        // Runs on the io scheduler and delivers on the main thread to a plain Observer, so neither
        // RxUtils nor mErrorHandler is involved and no Disposable is kept. The view gets the raw
        // status code, whatever its value.
        mModel.updatePlayCount(token, t, userId, courseId, lessionId, duration).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<String> updatePlayCountJson) {
                        // Guards against mRootView having been cleared before the reply arrives.
                        if (mRootView != null) {
                            mRootView.updatePlayCountSuccess(updatePlayCountJson.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getPracticeConfig(String token, String lessionId) {
        mModel.getPracticeConfig(token, lessionId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> practiceConfigEntityBaseJson) {
                        // Only status 1 is read; any other status makes no callback.
                        if (1 == practiceConfigEntityBaseJson.getStatus()) {
                            Gson gson = new Gson();
                            // data is declared as Object, so it is turned back into text and read
                            // again by Gson. The anonymous TypeToken subclass carries the
                            // List<PracticeConfigEntity> element type, which erasure would
                            // otherwise drop.
                            List<PracticeConfigEntity> practiceConfigEntityList = gson.fromJson(
                                    practiceConfigEntityBaseJson.getData().toString(), new TypeToken<List<PracticeConfigEntity>>(){}.getType());
                            mRootView.practiceConfigLoaded(practiceConfigEntityList);
                        }
                    }
                });
    }

    public void randomQuestion(String token, String questionBankId, String lessionId, String timeline) {
        mModel.randomQuestion(token, questionBankId, lessionId, timeline)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RandomQuestionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RandomQuestionEntity> randomQuestionEntityBaseJson) {
                        // There is no success check; whatever getData returns, null included,
                        // reaches the view.
                        mRootView.randomQuestionLoaded(randomQuestionEntityBaseJson.getData());
                    }

                });
    }

    /**
     * 系列课程介绍
     * @param token
     * @param userId
     * @param courseId
     */
    public void descriptionOfSerialCourses(String token, String userId, String courseId) {
        mModel.descriptionOfSerialCourses(token, userId, courseId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SerialCourseEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SerialCourseEntity> serialCoursesEntityBaseJson) {
                        // The reply needs both the success flag and non-null data; otherwise no
                        // callback is made.
                        if (serialCoursesEntityBaseJson.isSuccess() && serialCoursesEntityBaseJson.getData() != null){
                            mRootView.courseIntroDataLoaded(serialCoursesEntityBaseJson.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * @param status  收藏状态
     */
    public void collectVideo(String token, String userId, String sourceType, String sourceId, final String status) {
        // status is captured, hence final, and echoed back on success. The view therefore learns
        // the state it asked for, not a value read from the reply.
        mModel.collectVideo(token, userId, sourceType, sourceId, status)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> swjBaseJson) {
                        if (swjBaseJson.isSuccess()) {
                            mRootView.onCollectVideoSuc(status);
                        } else {
                            // A reply that is not successful gets a fixed message; the server's
                            // info text is not shown.
                            mRootView.onCollectVideoFail("收藏失败，请重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to mErrorHandler first, and then the view
                        // gets its own failure call.
                        super.onError(t);
                        mRootView.onCollectVideoFail("网络异常，请稍后再试");
                    }
                });
    }

    public void doApplication(String token, String userId, String courseId, String sourceType) {
        mModel.doApplication(token, userId, courseId, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<Object> result) {
                        // Status 1 reads the msg field from data; every other status shows the
                        // server's info text.
                        if (result.getStatus() == 1) {
                            try {
                                // The data is parsed from its string form. If it has no "msg"
                                // field, the JSONException is logged and the view gets the
                                // server's info text.
                                JSONObject applicationResult = new JSONObject(result.getData().toString());
                                String msg = applicationResult.getString("msg");
                                mRootView.doApplicationResult(msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.doApplicationResult(result.getInfo());
                            }
                        } else {
                            mRootView.doApplicationResult(result.getInfo());
                        }
                    }
                });
    }

    public void queryApplication(String token, String userId, String courseId, String sourceType) {
        mModel.queryApplication(token, userId, courseId, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryApplicationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryApplicationEntity> result) {
                        // There is no status check; the view receives the reply's data as it
                        // comes.
                        mRootView.queryApplicationResult(result.getData());
                    }
                });
    }

    /**
     * 叮当豆生成
     * @param token
     * @param userId
     * @param lessonId
     */
    public void generateGoldCoin(String token, String userId, String lessonId) {
        mModel.generateGoldCoin(token, userId, lessonId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<CoinEntity> pointsResultEntityBaseJson) {
                                   // A failed reply calls onGenerateCoinFail with no text. Network
                                   // errors have no override here, so they reach only
                                   // mErrorHandler and the view gets no failure call.
                                   if (pointsResultEntityBaseJson.isSuccess()) {
                                       mRootView.onGenerateCoinSuc(pointsResultEntityBaseJson.getData());
                                   } else {
                                       mRootView.onGenerateCoinFail();
                                   }
                               }
                           }
                );
    }

    /**
     * 获取叮当豆
     * @param token
     * @param userId
     * @param goldId
     */
    public void getGoldCoin(String token, String userId, String goldId) {
        mModel.getGoldCoin(token, userId, goldId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Object>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<Object> baseJson) {
                                   // Unlike generateGoldCoin, the failure callback carries the
                                   // server's info text, and onError also reaches the view with a
                                   // fixed message.
                                   if (baseJson.isSuccess()) {
                                       mRootView.onGetCoinSuc();
                                   } else {
                                       mRootView.onGetCoinFail(baseJson.getInfo());
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   super.onError(t);
                                   mRootView.onGetCoinFail("网络异常，请稍后再试");
                               }
                           }
                );
    }

    /**
     * 查询叮当豆
     * @param token
     * @param userId
     */
    public void queryGoldCoin(String token, String userId) {
        mModel.queryGoldCoin(token, userId).compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CoinEntity>>(mErrorHandler) {
                               @Override
                               public void onNext(BaseJson<CoinEntity> quetyCoinResultJson) {
                                   // Only success is reported; a failed reply makes no callback.
                                   if (quetyCoinResultJson.isSuccess()) {
                                       mRootView.onQueryCoinSuc(quetyCoinResultJson.getData());
                                   }
                               }
                           }
                );
    }

    /**
     * @param status  点赞状态
     */
    public void zanVideo(String token, String userId, String sourceType, String sourceId, final String status) {
        mModel.zanVideo(token, userId, sourceType, sourceId, status)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> result) {
                        // Follows collectVideo: the requested like status is echoed on success, a
                        // failed reply gets a fixed text, and onError reaches both mErrorHandler
                        // and the view.
                        if (result.isSuccess()) {
                            mRootView.zanVideoSuc(status);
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
     * Saves a comment and then loads page 1, with 20 items, of the comments on the same source and
     * type. The result goes to bulletsSubscriber. This method sets its own schedulers and
     * lifecycle binding and does not use RxUtils.handleResonBodyResult.
     */
    public void saveCourseEval(String token, long t, String userId, String sourceId, String sourceType, String evalContent, String pid, String targetId, final String pointId) {
        // Uri.encode percent-encodes the text before it is sent, including '+' and spaces, so that
        // URLDecoder.decode in bulletsSubscriber can restore it exactly.
        mModel.saveCourseEval(token, t, userId, sourceId, sourceType, Uri.encode(evalContent), pid, targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseJson<PointPlayCommentsEntity>>() {
                    @Override
                    public void accept(BaseJson<PointPlayCommentsEntity> coursesEvaluationResultJson) throws Exception {
                        // A failed save is reported here, on the main thread chosen just above.
                        // The chain still continues, so the comment list is fetched and shown
                        // either way.
                        if (!coursesEvaluationResultJson.isSuccess()) {
                            mRootView.onSaveCourseEvalFail(coursesEvaluationResultJson.getInfo());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseJson<PointPlayCommentsEntity>, ObservableSource<BaseJson<List<PointPlayCommentsEntity>>>>() {

                    // This runs on the io thread set by the observeOn before flatMap, so the
                    // second request starts off the main thread; the next observeOn brings the
                    // result back to the main thread for the view. token, sourceId and sourceType
                    // are the enclosing method's parameters, captured as effectively final, and
                    // the current time is sent as the timestamp.
                    @Override
                    public ObservableSource<BaseJson<List<PointPlayCommentsEntity>>> apply(BaseJson<PointPlayCommentsEntity> pointPlayCommentsEntityBaseJson) throws Exception {
                        // the comments on what was commented on (its id and type as saved), the new one with them: the bullets
                        return mModel.getLessonEval(token, new Date().getTime(), sourceId, 1, 20, sourceType);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 使用 RxLifecycle, 使 Disposable 和 Activity 一起销毁
                .subscribe(bulletsSubscriber());
    }

    /**
     * Loads one page of comments and shows them as bullets through the same subscriber that
     * saveCourseEval uses; page number, page size and sourceType go to the model unchanged.
     */
    public void getLessonEval(String token, long lastEvalTime, String lessionId, int pageNo, int pageCount, String sourceType) {
        mModel.getLessonEval(token, new Date().getTime(), lessionId, pageNo, pageCount, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(bulletsSubscriber());
    }

    /** Shows a page of comments as the video's bullets. */
    private ErrorHandleSubscriber<BaseJson<List<PointPlayCommentsEntity>>> bulletsSubscriber() {
        // Each call returns a fresh subscriber bound to mErrorHandler, so every request gets its
        // own.
        return new ErrorHandleSubscriber<BaseJson<List<PointPlayCommentsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<PointPlayCommentsEntity>> pointPlayCommentsEntityBaseJson) {
                        if (pointPlayCommentsEntityBaseJson.isSuccess()) {
                            List<PointPlayCommentsEntity> data = pointPlayCommentsEntityBaseJson.getData();
                            // Null or empty data makes no callback.
                            if (data != null && data.size() > 0) {
                                List<Barrage> barrageList = new ArrayList<>();
                                // The loop and the callback share one try, so if decoding throws
                                // UnsupportedEncodingException, no bullet from that page is shown.
                                try {
                                    for (PointPlayCommentsEntity pointPlayCommentsEntity : data) {
                                        // Reverses the Uri.encode applied in saveCourseEval:
                                        // "a%20b%2Bc" decodes to "a b+c".
                                        Barrage barrage = new Barrage( URLDecoder.decode(pointPlayCommentsEntity.getEvalContent(), "UTF-8") );
                                        barrageList.add(barrage);
                                    }

                                    mRootView.onGetBulletInfo(barrageList);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                };
    }

    /** 检查课程密码是否正确*/
    public void checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType) {
        mModel.checkLiveLessonPwd(token, lessionId, pwd, sourceType)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CheckLivePwdEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CheckLivePwdEntity> checkLivePwdEntityBaseJson) {
                        // There is no success check; the data goes to the view as it is.
                        mRootView.loadLivePwdData(checkLivePwdEntityBaseJson.getData());
                    }
                });
    }

    /** 获得视频评分情况  */
    public void getVideoScore(String token, long userId, int sourceType, long sourceId) {
        // The ids arrive as numbers here rather than strings, and the reply's data is passed on
        // without a success check.
        mModel.getVideoScore(token, userId, sourceType, sourceId)
                .compose(RxUtils.handleResonBodyResult(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<VideoScoreEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<VideoScoreEntity> videoScoreEntityBaseJson) {
                        mRootView.getVideoScoreSuc(videoScoreEntityBaseJson.getData());
                    }

                });
    }

    /**
     * Runs the base teardown first, then drops this presenter's references to the four injected
     * objects.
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
