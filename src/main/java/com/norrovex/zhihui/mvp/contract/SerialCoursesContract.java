/*
 * Declares the serial course screen. It holds much the same player calls as PointPlayContract and
 * adds course intro, courseware paging, application query and submit, and saving comments. Each
 * Model call returns an RxJava Observable of a BaseJson envelope. The View has callbacks named
 * after the results it takes. Most calls take a user token first, and ids are Strings except in
 * getVideoScore and the long t arguments.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.model.entity.PracticeConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SerialCoursesContract {

    /**
     * Extends IView directly, where PointPlayContract's View extends BaseView.
     */
    interface View extends IView {

        /**
         * Receives the SerialCourseEntity that descriptionOfSerialCourses emits. The failed case
         * takes no argument.
         */
        void courseIntroDataLoaded(SerialCourseEntity ent);

        void courseIntroDataLoadFailed();

        void loadData(LiveInfoEntity ent);

        void loadLivePwdData(CheckLivePwdEntity ent);

        /**
         * Takes a typed list, while getPracticeConfig emits BaseJson<Object>, so its payload has
         * to be converted first.
         */
        void practiceConfigLoaded(List<PracticeConfigEntity> ent);

        void randomQuestionLoaded(RandomQuestionEntity ent);

        void onCollectVideoSuc(String s);

        void onCollectVideoFail(String message);

        void doApplicationResult(String s);

        /**
         * Receives the QueryApplicationEntity that queryApplication emits, while
         * doApplicationResult gets only a String.
         */
        void queryApplicationResult(QueryApplicationEntity entity);

        void onSaveCourseEvalFail(String msg);

        void getVideoScoreSuc(VideoScoreEntity data);

        void zanVideoSuc(String mine);

        void zanVideoFail(String msg);

        void onGetCoinSuc();

        void onGetCoinFail(String msg);

        void onGenerateCoinSuc(CoinEntity data);

        void onGenerateCoinFail();

        void onQueryCoinSuc(CoinEntity data);

        /**
         * Takes an int, while updatePlayCount emits a String payload.
         */
        void updatePlayCountSuccess(int playCount);

        /**
         * Takes easybarrage Barrage items, a type that none of this Model's calls return.
         */
        void onGetBulletInfo(List<Barrage> list);
    }

    interface Model extends IModel {
        Observable<BaseJson<SerialCourseEntity>> descriptionOfSerialCourses(String token, String userId, String courseId);

        /**
         * pageNo and pageCount are ints. The same call appears in the Intro and Hook contracts, and
         * the Resorce contract adds a type.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String token, String courseId, int pageNo, int pageCount);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType);

        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<QueryApplicationEntity>> queryApplication(String token, String userId, String courseId, String sourceType);

        Observable<BaseJson<Object>> doApplication(String token, String userId, String courseId, String sourceType);

        /**
         * Emits BaseJson<Object>, not a typed list.
         */
        Observable<BaseJson<Object>> getPracticeConfig(String token, String lessionId);

        Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String token, String questionBankId, String lessionId, String timeline);

        Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper);

        /**
         * t is a long here, while the ids are Strings.
         */
        Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long t, String userId, String sourceId, String sourceType, String content, String pid, String targetId);

        /**
         * userId and sourceId are longs and sourceType is an int, unlike the String ids of
         * collectVideo and zanVideo.
         */
        Observable<BaseJson<VideoScoreEntity>> getVideoScore(String token, long userId, int sourceType, long sourceId);

        Observable<BaseJson<CoinEntity>> generateGoldCoin(String token, String userId, String lessonId);

        Observable<BaseJson<Object>> getGoldCoin(String token, String userId, String goldId);

        Observable<BaseJson<CoinEntity>> queryGoldCoin(String token, String userId);

        /**
         * t is a long, and courseId, lessionId and duration are Strings.
         */
        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        /**
         * Pages with int pageNo and pageCount, like courseWareOfSerialCourses.
         */
        Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String token, long t, String lessionId, int pageNo, int pageCount, String sourceType);

        /**
         * Named getLessonDetailInfo here but getLessionDetailInfo in PointPlayContract, with the
         * same arguments and result type.
         */
        Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String token, String lessionId, String userId);
    }
}
