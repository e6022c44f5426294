/*
 * Pairs a Model of network calls with View callbacks that report their outcomes. The calls cover
 * the lesson password check, applications, collect and like, play counts, online presence, live
 * room info, hand labels, chat messages and the online user list. Every Model method returns an
 * RxJava Observable of BaseJson, so requests run only when subscribed. Each Model signature here
 * matches one in InteractiveLiveContract, which adds speak and hand-raise calls, but the
 * declarations are separate, so a change to a shared call has to be made in both contracts.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface LargeLiveContract {
    interface Model extends IModel {

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType);

        Observable<BaseJson<Object>> doApplication(String token, String userId, String courseId, String sourceType);

        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        /**
         * userId is a long and lessonId an int here, unlike the String ids of the other calls.
         */
        Observable<BaseJson<String>> zanVideo(String token, long userId, int lessonId, String wisId, String oper);

        /**
         * The single long argument comes second, before userId.
         */
        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper);

        Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String token, String userId, String lessonId);

        Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(String token, String userId);

        Observable<BaseJson<String>> sendInteractiveLiveMsg(String token, String userId, String lessonId, String wisId, String content);

        Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(String token, String userId, String lessonId);
    }

    interface View extends IView {

        void loadLivePwdData(CheckLivePwdEntity mTicketEntity);

        void doApplicationResult(String mObject);

        void collectVideoSuc(String mMessage);

        void collectVideoFail(String message, String code);

        void onZanVideoSuc(String msg);

        void onZanVideoFail(String string, String code);

        void updatePlayCountSuccess(int mInteger);

        void onGetInteractiveLiveUserSuc(List<InteractiveOnlineUserEntity> users);

        void onGetInteractiveLiveUserFail(String message);

        void onSendInteractiveLiveMsgSuc();

        void onSendInteractiveLiveMsgFail(String message);

        void onGetInteractiveLiveInfoSuc(InteractiveLiveEntity interactiveLiveEntity);

        void onGetInteractiveLiveInfoFail(String message);

        void getHandLabelSuc(List<HandLabelEntity> mLabelEntitie);
    }
}
