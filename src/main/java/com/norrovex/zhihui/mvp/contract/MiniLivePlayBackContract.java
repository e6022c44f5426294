/*
 * Pairs Model calls for history messages, presence, collect and like, play count, password check,
 * lesson and live info, gold coins and chat history with View callbacks for their results. Each
 * Model call returns an RxJava Observable of BaseJson and runs only when subscribed.
 * onGetBulletInfo takes Barrage items from the easybarrage library, while no Model call here
 * yields Barrage, so message entities have to be mapped into that type before the View gets them.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MiniLivePlayBackContract {
    interface Model extends IModel {

        /**
         * historyMsgLive keys on wisId alone, while getTrtLiveMsg keys on userId and lessonId;
         * both page with pageNo before pageCount.
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId, int pageNo, int pageCount);

        Observable<BaseJson<String>> userOnOffLine(String token, String clientId, String topic, String oper);

        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType);

        Observable<BaseJson<LessonLiveEntity>> getLessonInfo(String token, String lessonId, String userId);

        Observable<BaseJson<LessonDetailEntity>> getMiniLivePlayBackInfo(String token, String lessionId, String userId);

        Observable<BaseJson<InteractiveLiveEntity>> getInteractiveLiveInfo(String token, String userId, String lessonId);

        /**
         * generateGoldCoin adds lessonId and getGoldCoin adds goldId.
         */
        Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId);

        Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String lessonId);

        /**
         * getGoldCoin yields an untyped Object payload, and onGetCoinSuc takes no arguments, so
         * nothing from it reaches the View.
         */
        Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId);

        Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String token, String userId, String lessonId, int pageNo, int pageCount);
    }

    interface View extends IView {

        void onGetCoinSuc();

        void onGetCoinFail(String message);

        void onQueryCoinSuc(CoinEntity mCoinEntity);

        void onGenerateCoinSuc(CoinEntity mCoinEntity);

        /**
         * onGenerateCoinFail takes no message, unlike onGetCoinFail.
         */
        void onGenerateCoinFail();

        /**
         * The Object parameter can hold either the LessonLiveEntity from getLessonInfo or the
         * LessonDetailEntity from getMiniLivePlayBackInfo, so receivers must check its type.
         */
        void onGetLessonInfoSuc(Object lessonEntity);

        void onGetLessonInfoFail(String message);

        void onGetBulletInfo(List<Barrage> listbase);

        void onCheckPwdSuc(CheckLivePwdEntity ticketEntity);

        void updatePlayCountSuccess(int mInteger);

        void collectVideoSuc(String message);

        void collectVideoFail(String message, String code);

        void onZanVideoSuc(String msg);

        void onZanVideoFail(String string, String code);

        void showLoading();
    }
}
