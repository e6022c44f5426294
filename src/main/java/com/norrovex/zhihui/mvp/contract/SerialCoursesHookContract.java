/*
 * Declares the supervised course player. The Model loads chapter lists and course detail, fetches
 * and submits verification codes, reads face compare settings, runs face compares and ID checks
 * with image files, starts chapters, records study hours and recorded video, and gets a video
 * upload signature. Most calls return an RxJava Observable of a BaseJson envelope. onHookCheck and
 * checkHookUser return a bare FaceJsonEntity instead. The View callbacks carry the results, some
 * as plain flags and counts.
 */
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

public interface SerialCoursesHookContract {

    interface View extends BaseView {

        /**
         * Receives the HookCourseDetailEntity that descriptionOfSerialCourses emits.
         */
        void courseIntroDataLoaded(HookCourseDetailEntity ent);

        void courseIntroDataLoadFailed();

        void loadData(LiveInfoEntity ent);

        void hookGetVerificationCodeSuc(VerificationEntity code);

        void hookGetFaceCompareConfigSuc(FaceCompareConfigEntity code);

        void hookGetFaceCompareConfigFailed(String message);

        /**
         * Takes a boolean, while hookSubmitVerificationCode emits a String payload.
         */
        void hookSubmitVerificationCodeSuc(boolean codeSubmitSuccess);

        /**
         * Both the success and the failure callback take an int code, so which one is called marks
         * the outcome.
         */
        void hookStartStudyChapterSuc(int code);

        void hookStartStudyChapterFail(int code);

        void getVodSignatureSuc(String data);

        /**
         * Takes a FaceCompareEntity, the same type that hookFaceCompareSuc receives.
         */
        void upLoadFailure(FaceCompareEntity entity);

        void idCardAuthenticationSuc(int code);

        /**
         * Takes a success flag plus playTime, lastRecordLastFrameSite and info. hookStudyHour
         * emits only a String payload, so its result type does not hold all of these.
         */
        void hookStudyHourSuc(boolean success, int playTime, int lastRecordLastFrameSite, String info);

        /**
         * fileId, videoUrl and vodSize are the same three values that hookSubmitRecordSdVideo
         * sends.
         */
        void uploadVodSuc(boolean isSuc, String fileId, String videoUrl, String vodSize);

        void hookFaceCompareSuc(FaceCompareEntity entity);

        void updatePlayCountSuccess(int playCount);
    }

    interface Model extends IModel {

        //分页查询章节列表
        Observable<BaseJson<List<CourseWareEntity>>> courseWareOfSerialCourses(String userToken, String courseId, int pageNo, int pageCount);

        //通过章节id返回课程类详情
        Observable<BaseJson<HookCourseDetailEntity>> descriptionOfSerialCourses(String userToken, String userId, String courseId);

        Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String token, String lessionId, String userId);

        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        /**
         * frameSite is a String here and in hookSubmitRecordSdVideo.
         */
        Observable<BaseJson<VerificationEntity>> hookGetVerificationCode(String userToken, String userId, String resId, String frameSite);

        /**
         * bizCode and videoStudyTime are also sent with the image in hookFaceCompare.
         */
        Observable<BaseJson<String>> hookSubmitVerificationCode(String userToken, String userId, String bizCode, String verificationCode, String videoStudyTime);

        Observable<BaseJson<FaceCompareConfigEntity>> hookGetFaceCompareConfig(String userToken, String userId, String resId);

        /**
         * userId and resId are ints here, and userToken stays a String.
         */
        Observable<BaseJson<String>> hookStartStudyChapter(String userToken, int userId, int resId);

        Observable<BaseJson<String>> getVodSignature(String userToken, String userId);

        /**
         * Returns FaceJsonEntity directly, with no BaseJson wrapper. checkResult is the only int
         * among its arguments.
         */
        Observable<FaceJsonEntity> onHookCheck(String userId, String courseId, String checkGrade, int checkResult, String remarks, String errorCode, String checkUrl);

        Observable<BaseJson<String>> idCardAuthentication(String userToken, String userId);

        /**
         * userId is an int here, as in hookStartStudyChapter, while every other call takes it as a
         * String.
         */
        Observable<BaseJson<String>> hookStudyHour(String userToken, int userId, int resId, int playTime, int progressTime);

        Observable<BaseJson<String>> hookSubmitRecordSdVideo(String userToken, String userId, String resId, String frameSite, String fileId, String videoUrl, String vodSize);

        /**
         * Sends a File with the ids, so the request carries an image, not only text fields.
         */
        Observable<BaseJson<FaceCompareEntity>> hookFaceCompare(String userToken, String userId, String resId, String videoStudyTime, String bizCode, File file);

        /**
         * Takes no user token, unlike the calls wrapped in BaseJson.
         */
        Observable<FaceJsonEntity> checkHookUser(String type, File file, String userCode);
    }
}
