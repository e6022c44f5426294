/*
 * Covers lecture info and video check-in. The model fetches lecture details and a check-in record,
 * asks whether check-in has ended, and performs the check-in. The view gets a callback for each of
 * these results.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckVideoCheckInEntity;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;
import com.norrovex.zhihui.mvp.model.entity.VideoCheckInEntity;

import io.reactivex.Observable;

public interface ClassDetailLectureActivityContract {
    interface View extends BaseView {
        void getStudyClassLectureInfoSuc(ClassDetailLectureEntity classDetailLectureEntity);

        /**
         * The course here, like the videoCheckId passed to checkVideoCheckIn, is not an argument
         * of the matching model call, so the caller carries it from the request to the callback.
         */
        void getVideoCheckInSuc(VideoCheckInEntity data, ClassDetailLectureEntity.StudyOffineCourseBean course, String msg);

        /**
         * The view takes a boolean here, while checkVideoCheckEnd emits a String, so the value is
         * converted in between.
         */
        void checkVideoCheckInEndSuc(boolean data, String msg);

        void checkVideoCheckIn(boolean data, ClassDetailLectureEntity.StudyOffineCourseBean currentCourse, String videoCheckId);
    }

    interface Model extends IModel {
        Observable<BaseJson<ClassDetailLectureEntity>> getStudyClassLectureInfo(String token, String userId, String studyClassId);

        Observable<BaseJson<VideoCheckInEntity>> getVideoCheckIn(String token, String userId, String classOfflineVideoId, String isMOrA);

        /**
         * 判断讲座签到是否结束
         */
        Observable<BaseJson<String>> checkVideoCheckEnd(String token, String userId, String checkinId);

        /**
         * 讲座签到
         */
        Observable<BaseJson<CheckVideoCheckInEntity>> checkVideoCheckIn(String token, String userId, String classOfflineVideoId, String isMOrA);
    }
}
