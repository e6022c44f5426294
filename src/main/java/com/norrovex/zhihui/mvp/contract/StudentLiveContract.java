/*
 * Declares the student live-lesson contract as a View of result callbacks and a Model of requests,
 * each request returning an RxJava Observable of BaseJson around its payload. Lesson detail, live
 * info, PPT info and live-password checks pair with the four load callbacks by payload type.
 * Collect, zan and play-count calls report through their own success and fail callbacks, and gold
 * coins go through query, generate and claim calls. Every Model method takes the token as its
 * first argument.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;

import io.reactivex.Observable;

public interface StudentLiveContract {
    interface View extends BaseView {
        void loadLessionDetailData(LessonDetailEntity entity);

        void loadLessionLiveData(LessonLiveEntity entity);

        void loadLessionPptData(PptInfoEntity entity);

        void loadLivePwdData(CheckLivePwdEntity entity);

        /**
         * Takes an int, while the payload of updatePlayCount is a String.
         */
        void updatePlayCountSuccess(int playCount);

        void collectVideoSuc(String message);

        void collectVideoFail(String code, String message);

        void onZanVideoFail(String code, String message);

        void onZanVideoSuc(String message);

        void onQueryCoinSuc(CoinEntity coin);

        /**
         * Unlike onGetCoinFail and the collect and zan failures, this carries no code or message.
         */
        void onGenerateCoinFail();

        void onGenerateCoinSuc(CoinEntity coin);

        void onGetCoinFail(String message);

        /**
         * Takes no argument, and the payload of getGoldCoin is typed only as Object.
         */
        void onGetCoinSuc();
    }

    interface Model extends IModel {
        Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String lessionId, String userId);

        /**
         * Adds topic to the three arguments that getLessionDetailInfo takes.
         */
        Observable<BaseJson<LessonLiveEntity>> getLiveInfo(String token, String lessionId, String userId, String topic);

        Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String token, String lessionId);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessisonPwd(String token, String lessionId, String pwd, String sourceType);

        /**
         * t is a long here, while the other calls take String ids.
         */
        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId);

        Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String lessonId);

        Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId);

        /**
         * No View callback here takes the result of this call.
         */
        Observable<BaseJson<String>> userOnOffLive(String token, String clientId, String topic, String oper);

    }
}
