/*
 * Declares the single-lesson player screen. The Model checks a live lesson password, loads live
 * info, lesson detail and slide info, fetches practice settings and random questions, handles
 * collect and like actions, the gold coin query, generate and claim steps, play counts and lesson
 * comments. Each call returns an RxJava Observable of a BaseJson envelope. The View receives the
 * results through matching callbacks, but several payload types differ from what their callbacks
 * take, so results are converted between the two. Most calls take a user token first.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.app.base.BaseView;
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

import io.reactivex.Observable;

import java.util.List;

public interface PointPlayContract {
    /**
     * Extends the app's own BaseView, not IView directly as the empty contracts do.
     */
    interface View extends BaseView {
        /**
         * Receives the CheckLivePwdEntity that checkLiveLessonPwd emits.
         */
        void loadLivePwdData(CheckLivePwdEntity pwd);

        void loadData(LiveInfoEntity entity);

        /**
         * 视频评论列表
         */
        void getVideoScoreSuc(VideoScoreEntity data);

        /**
         * Takes a typed list, while getPracticeConfig emits BaseJson<Object>, so its payload has
         * to be turned into PracticeConfigEntity items first.
         */
        void loadPracticeConfig(List<PracticeConfigEntity> ent);

        void loadRandomQuestion(RandomQuestionEntity data);

        void onCollectVideoSuc(String mine);

        void onCollectVideoFail(String mine);

        void zanVideoSuc(String mine);

        void zanVideoFail(String msg);

        /**
         * Takes no argument, in line with getGoldCoin, whose BaseJson<Object> payload carries no
         * typed result.
         */
        void onGetCoinSuc();

        void onGetCoinFail(String msg);

        /**
         * Receives the CoinEntity that generateGoldCoin emits, and queryGoldCoin emits the same
         * type for onQueryCoinSuc.
         */
        void onGenerateCoinSuc(CoinEntity data);

        void onGenerateCoinFail();

        void onQueryCoinSuc(CoinEntity coinEntity);

        void loadLessonDetailData(LessonDetailEntity entity);

        void loadLessonPptData(PptInfoEntity pptInfo);

        /**
         * Takes an int, while updatePlayCount emits a String payload, so the count is not passed
         * through as it stands.
         */
        void updatePlayCountSuccess(int playCount);

        /**
         * Takes easybarrage Barrage items, a type that no Model call in this contract returns.
         */
        void onGetBulletInfo(List<Barrage> list);
    }

    interface Model extends IModel {

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType);

        Observable<BaseJson<LiveInfoEntity>> getDetailLessionWithLive(String lessionId, String userId);

        /**
         * userId and sourceId are long here, while the other calls take lessonId as a String.
         */
        Observable<BaseJson<VideoScoreEntity>> getVideoScore(String token, long userId, int sourceType, long sourceId);

        Observable<BaseJson<Object>> getPracticeConfig(String token, String lessionId);

        Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String token, String questionBankId, String lessionId, String timeline);

        /**
         * collectVideo and zanVideo share one signature, and oper is the only argument that sets
         * the two apart from the ids.
         */
        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId);

        Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId);

        Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String lessonId);

        Observable<BaseJson<LessonDetailEntity>> getLessionDetailInfo(String token, String lessionId, String userId);

        Observable<BaseJson<PptInfoEntity>> getLessionPptInfo(String token, String lessionId);

        /**
         * t is a long passed before userId. The course and lesson ids and the duration are all
         * Strings.
         */
        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        /**
         * Pages with int pageNo and pageCount, and the same signature appears in the serial course
         * and comments contracts.
         */
        Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String token, long t, String lessionId, int pageNo, int pageCount, String sourceType);
    }
}
