/*
 * Pairs Model calls for a lesson's detail, its mini live info, online presence, chat sending,
 * collect, like, play count and the password check with View callbacks for their results. Each
 * returns an RxJava Observable of BaseJson and runs only when subscribed.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;

import io.reactivex.Observable;

public interface MiniLiveContract {
    /**
     * Every call takes token first.
     */
    interface Model extends IModel {

        /**
         * Both detail calls order arguments as token, lesson id, userId, not token, userId, lesson
         * id as the collect and play count calls do.
         */
        Observable<BaseJson<LessonDetailEntity>> getLessonDetailInfo(String token, String lessionId, String userId);

        Observable<BaseJson<LessonLiveEntity>> detailOfMiniLive(String token, String lessonId, String userId);

        Observable<BaseJson<String>> userOnOffLine(String token, String clientId, String topic, String oper);

        /**
         * sendMsg mixes types: a long second, then int tisId, the content String, int wisId and
         * cmd, whereas the live contracts pass wisId as a String.
         */
        Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd);

        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        /**
         * Here zanVideo takes String ids with sourceType and sourceId, the same shape as
         * collectVideo.
         */
        Observable<BaseJson<String>> zanVideo(String token, String userId, String sourceType, String sourceId, String oper);

        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType);

    }

    interface View extends IView {
        void onLessonDetailLoaded(LessonDetailEntity mLessonEntity);

        void onMiniLiveInfoLoaded(LessonLiveEntity liveCourse);

        void onMiniLiveInfoLoadedFailed(String string);

        void sendChatMsgSuc();

        void sendChatMsgFail(String string);

        void collectVideoSuc(String mMessage);

        /**
         * Failure callbacks here take only a message, with no code.
         */
        void collectVideoFail(String message);

        void zanVideoSuc(String mMessage);

        void zanVideoFail(String string);

        void updatePlayCountSuccess(int mInteger);

        void loadLivePwdData(CheckLivePwdEntity mTicketEntity);
    }
}
