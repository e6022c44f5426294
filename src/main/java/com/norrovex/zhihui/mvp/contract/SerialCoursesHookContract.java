package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.VerificationEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * Most Model calls return BaseJson, but onHookCheck and checkHookUser return a bare FaceJsonEntity
 * without that wrapper.
 */
public interface SerialCoursesHookContract {

    interface View extends BaseView {

        void courseIntroDataLoaded(HookCourseDetailEntity ent);

        void courseIntroDataLoadFailed();

        void loadData(LiveInfoEntity ent);

        void hookGetVerificationCodeSuc(VerificationEntity code);

        void hookGetFaceCompareConfigSuc(FaceCompareConfigEntity code);

        void hookGetFaceCompareConfigFailed(String message);

        /**
         * This gets a boolean, not the String payload that hookSubmitVerificationCode returns.
         */
        void hookSubmitVerificationCodeSuc(boolean codeSubmitSuccess);

        /**
         * Success and failure both carry an int code, so callers can tell results apart by its
         * value.
         */
        void hookStartStudyChapterSuc(int code);

        void hookStartStudyChapterFail(int code);

        void getVodSignatureSuc(String data);

        /**
         * This takes a FaceCompareEntity, the same type that hookFaceCompareSuc receives.
         */
        void upLoadFailure(FaceCompareEntity entity);

        void idCardAuthenticationSuc(int code);

        /**
         * The success flag arrives as an argument, so this single callback reports both outcomes.
         */
        void hookStudyHourSuc(boolean success, int code, int time, String studyField);

        /**
         * isSuc is an argument as well, so this can report a failed upload too.
         */
        void uploadVodSuc(boolean isSuc, String resultUrl, String userId, String liveId);

        void hookFaceCompareSuc(FaceCompareEntity entity);

        void updatePlayCountSuccess(int playCount);
    }

    interface Model extends IModel {

        //分页查询章节列表
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String serialId, String userId, int page, int pageSize);

        //通过章节id返回课程类详情
        Observable<BaseJson<HookCourseDetailEntity>> descriptionOfSerialCourses(String serialId, String userId, String signature);

        Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String lessonId, String token, String signature);

        Observable<BaseJson<String>> updatePlayCount(String id, long serialId, String lessonId, String signature, String userId, String state);

        Observable<BaseJson<VerificationEntity>> hookGetVerificationCode(String userId, String sign, String lessonId, String token);

        Observable<BaseJson<String>> hookSubmitVerificationCode(String userId, String code, String lessonId, String token, String sign);

        Observable<BaseJson<FaceCompareConfigEntity>> hookGetFaceCompareConfig(String userId, String sign, String lessonId);

        /**
         * time and course are ints here, and lessonId stays a String.
         */
        Observable<BaseJson<String>> hookStartStudyChapter(String lessonId, int time, int course);

        Observable<BaseJson<String>> getVodSignature(String lessonId, String sign);

        /**
         * This returns FaceJsonEntity directly, not wrapped in BaseJson.
         */
        Observable<FaceJsonEntity> onHookCheck(String fileName, String userId, String sign, int courseId, String lessonId, String s, String token);

        Observable<BaseJson<String>> idCardAuthentication(String name, String identity);

        /**
         * userId is an int here, while every other call takes it as a String.
         */
        Observable<BaseJson<String>> hookStudyHour(String lessonId, int time, int userId, int courseId, int chapterId);

        Observable<BaseJson<String>> hookSubmitRecordSdVideo(String lessonId, String resultUrl, String playingLiveId, String userId, String sign1, String sign, String s);

        /**
         * Only this call and checkHookUser send a File.
         */
        Observable<BaseJson<FaceCompareEntity>> hookFaceCompare(String idCard, String userId, String userName, String futureAnswer, String token, File userAvatar);

        Observable<FaceJsonEntity> checkHookUser(String compareToken, File file, String isVideoPass);
    }
}
