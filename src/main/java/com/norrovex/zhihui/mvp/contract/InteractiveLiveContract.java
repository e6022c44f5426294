/*
 * Pairs a Model of network calls for an interactive live lesson with View callbacks that report
 * their outcomes. The calls cover hand labels, the lesson password check, applications, collect
 * and like, play counts, speaking and hand raising, chat messages, online presence, the online
 * user list and the live room info. Each Model method returns an RxJava Observable of BaseJson
 * wrapping its payload, so no request runs until a caller subscribes. Neither interface holds
 * state or ties a Model call to its View callback, so the code that drives both must subscribe and
 * then call the matching success or failure method.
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

public interface InteractiveLiveContract {
    /**
     * Most calls take token then userId. All are Strings, so a swap compiles silently.
     */
    interface Model extends IModel {

        Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(String token, String userId);

        /**
         * Unlike its neighbours this call takes no userId; the lesson id comes second, followed by
         * the password and sourceType.
         */
        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String token, String lessionId, String pwd, String sourceType);

        Observable<BaseJson<Object>> doApplication(String token, String userId, String courseId, String sourceType);

        Observable<BaseJson<String>> collectVideo(String token, String userId, String sourceType, String sourceId, String oper);

        /**
         * Only zanVideo types userId as long and lessonId as int, while the other calls pass ids
         * as Strings, so callers must convert before calling it.
         */
        Observable<BaseJson<String>> zanVideo(String token, long userId, int lessonId, String wisId, String oper);

        /**
         * The single long argument sits second, ahead of userId; every other argument is a String.
         */
        Observable<BaseJson<String>> updatePlayCount(String token, long t, String userId, String courseId, String lessionId, String duration);

        Observable<BaseJson<String>> interactiveLiveUserSpeak(String token, String userId, String lessonId, String wisId, String oper);

        Observable<BaseJson<String>> interactiveLiveUserHand(String token, String userId, String lessonId, String wisId, String oper);

        Observable<BaseJson<String>> sendInteractiveLiveMsg(String token, String userId, String lessonId, String wisId, String content);

        Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper);

        Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(String token, String userId, String lessonId);

        Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String token, String userId, String lessonId);
    }

    interface View extends IView {
        void getHandLabelSuc(List<HandLabelEntity> mLabelEntitie);

        void loadLivePwdData(CheckLivePwdEntity mTicketEntity);

        /**
         * doApplicationResult takes a String while doApplication yields BaseJson of Object, so the
         * payload cannot be handed over as is.
         */
        void doApplicationResult(String mObject);

        void collectVideoSuc(String mMessage);

        /**
         * The collect and like failure callbacks carry a code besides the message, while the later
         * failure callbacks carry only a message.
         */
        void collectVideoFail(String message, String code);

        void onZanVideoSuc(String msg);

        void onZanVideoFail(String string, String code);

        /**
         * The View receives an int while updatePlayCount's payload type is String, so the value is
         * not passed through unchanged.
         */
        void updatePlayCountSuccess(int mInteger);

        /**
         * The speak result arrives as a String oper, while the hand result arrives as a boolean.
         */
        void onInteractiveLiveUserSpeakSuc(String oper, String userId);

        void onInteractiveLiveUserSpeakFail(String message);

        void onInteractiveLiveUserHandSuc(String oper, boolean isToastTips);

        void onInteractiveLiveUserHandFail(String message);

        void onSendInteractiveLiveMsgSuc();

        void onSendInteractiveLiveMsgFail(String message);

        void onInteractiveLiveUserOnOffLineSuc();

        void onInteractiveLiveUserOnOffLineFail(String message);

        void onGetInteractiveLiveUserSuc(List<InteractiveOnlineUserEntity> users);

        void onGetInteractiveLiveUserFail(String message);

        void onGetInteractiveLiveInfoSuc(InteractiveLiveEntity interactiveLiveEntity);

        void onGetInteractiveLiveInfoFail(String message);
    }
}
