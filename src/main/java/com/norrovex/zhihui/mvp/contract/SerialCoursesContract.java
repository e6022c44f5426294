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
     * View extends IView rather than BaseView, even though many callbacks match
     * PointPlayContract.View.
     */
    interface View extends IView {

        void courseIntroDataLoaded(SerialCourseEntity ent);

        void courseIntroDataLoadFailed();

        void loadData(LiveInfoEntity ent);

        void loadLivePwdData(CheckLivePwdEntity ent);

        void practiceConfigLoaded(List<PracticeConfigEntity> ent);

        void randomQuestionLoaded(RandomQuestionEntity ent);

        void onCollectVideoSuc(String s);

        void onCollectVideoFail(String message);

        void doApplicationResult(String s);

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

        void updatePlayCountSuccess(int playCount);

        void onGetBulletInfo(List<Barrage> list);
    }

    interface Model extends IModel {
        /**
         * The first argument is a lessonId here but a serialId in SerialCoursesHookContract.
         */
        Observable<BaseJson<SerialCourseEntity>> descriptionOfSerialCourses(String lessonId, String userId, String signature);

        /**
         * page and pageSize are ints. The same call appears in the Intro and Hook contracts, and
         * the Resorce contract adds a type.
         */
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String serialId, String userId, int page, int pageSize);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String sign, String pwd, String userId, String lessonId);

        Observable<BaseJson<String>> collectVideo(String token, String playingLiveId, String signature, String lessonId, String videoId);

        /**
         * The argument order differs from PointPlayerIntroFragmentContract.queryApplication.
         */
        Observable<BaseJson<QueryApplicationEntity>> queryApplication(String lessonId, String userId, String signature, String token);

        Observable<BaseJson<Object>> doApplication(String lessonId, String userId, String token, String sign);

        /**
         * The payload is an Object, so it must be converted into the List that
         * practiceConfigLoaded takes.
         */
        Observable<BaseJson<Object>> getPracticeConfig(String signature, String lessonId);

        Observable<BaseJson<RandomQuestionEntity>> randomQuestion(String lessonId, String token, String signature, String sign);

        /**
         * The parameter names and order differ from PointPlayContract.zanVideo, which takes token
         * fourth.
         */
        Observable<BaseJson<String>> zanVideo(String liveId, String token, String lessonId, String userId, String state);

        /**
         * playingLiveId is a long here, while the other ids are Strings.
         */
        Observable<BaseJson<PointPlayCommentsEntity>> saveCourseEval(String token, long playingLiveId, String userId, String lessonId, String signature, String desc, String number, String state);

        /**
         * Unlike PointPlayContract.getVideoScore, the first argument is a videoId and the last
         * long is a serialId.
         */
        Observable<BaseJson<VideoScoreEntity>> getVideoScore(String videoId, long liveId, int pageNo, long serialId);

        Observable<BaseJson<CoinEntity>> generateGoldCoin(String id, String userId, String signature);

        /**
         * The payload is an Object, and onGetCoinSuc takes no argument.
         */
        Observable<BaseJson<Object>> getGoldCoin(String id, String userId, String signature);

        Observable<BaseJson<CoinEntity>> queryGoldCoin(String id, String userId);

        Observable<BaseJson<String>> updatePlayCount(String id, long serialId, String lessonId, String signature, String userId, String state);

        Observable<BaseJson<List<PointPlayCommentsEntity>>> getLessonEval(String lessonId, long liveId, String token, int index, int size, String token1);

        Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String lessonId, String token, String signature);
    }
}
