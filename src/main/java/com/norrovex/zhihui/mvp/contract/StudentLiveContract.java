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

/**
 * Contract for the student live lesson screen. The View callbacks take the same entity types the
 * Model observables carry, such as LessonDetailEntity and CoinEntity.
 */
public interface StudentLiveContract {
    interface View extends BaseView {
        void loadLessionDetailData(LessonDetailEntity entity);

        void loadLessionLiveData(LessonLiveEntity entity);

        void loadLessionPptData(PptInfoEntity entity);

        void loadLivePwdData(CheckLivePwdEntity entity);

        void updatePlayCountSuccess(int playCount);

        void collectVideoSuc(String message);

        void collectVideoFail(String code, String message);

        void onZanVideoFail(String code, String message);

        void onZanVideoSuc(String message);

        void onQueryCoinSuc(CoinEntity coin);

        /**
         * Unlike onGetCoinFail, this failure callback carries no message.
         */
        void onGenerateCoinFail();

        void onGenerateCoinSuc(CoinEntity coin);

        void onGetCoinFail(String message);

        void onGetCoinSuc();
    }

    interface Model extends IModel {
        Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String id, String lessonId);

        Observable<BaseJson<LessonLiveEntity>> getLiveInfo(String token, String id, String lessonId, String url);

        Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String token, String lessonId);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessisonPwd(String token, String id, String lessonId, String accessPwd);

        /**
         * id is a long here, while the other calls take String ids. The play count goes out as a
         * String, but updatePlayCountSuccess reports it back as an int.
         */
        Observable<BaseJson<String>> updatePlayCount(String token, long id, String lessonId, String playCount, String videoId, String url);

        Observable<BaseJson<String>> collectVideo(String token, String id, String lessonId, String videoId, String url);

        Observable<BaseJson<String>> zanVideo(String token, String id, String lessonId, String videoId, String url);

        Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String id);

        Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String id, String coinId);

        Observable<BaseJson<Object>> getGoldCoin(String token, String id, String coinId);

        /**
         * No View callback pairs with this call, so its result reaches only the subscriber of the
         * returned Observable.
         */
        Observable<BaseJson<String>> userOnOffLive(String token, String id, String lessonId, String code);

    }
}
