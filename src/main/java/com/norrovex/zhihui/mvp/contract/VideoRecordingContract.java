/*
 * Declares a face-enrolment contract: the Model adds or checks a user from a video file or a named
 * picture file, and the View gets upload success or failure.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.FaceJsonEntity;

import io.reactivex.Observable;

import java.io.File;

public interface VideoRecordingContract {
    interface View extends IView {
        /**
         * 人脸识别信息录入成功与否，成功展示创建成功页面，失败后提示用户重新录入
         * 但此次提交的视频不反解析，
         */
        void upLoadSuccess(FaceJsonEntity baseJson);

        /**
         * Receives the same entity type as upLoadSuccess.
         */
        void upLoadFailure(FaceJsonEntity baseJson);

    }

    interface Model extends IModel {
        /**
         * Returns FaceJsonEntity directly, not BaseJson, and only the add calls take userInfo.
         */
        Observable<FaceJsonEntity> addUserByVideo(File file, String userCode,String userInfo);

        Observable<FaceJsonEntity> addUser(String picName, File file,String userCode,String userInfo);

        Observable<FaceJsonEntity> checkUserByVideo(File file,String userCode);

        Observable<FaceJsonEntity> checkUser(String picName, File file,String userCode);

        Observable<FaceJsonEntity> checkUser2(String picName, File file,String userCode);
    }
}
