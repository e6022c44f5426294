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

/**
 * LargeLiveContract declares most of the same Model methods, with the same argument order.
 */
public interface InteractiveLiveContract {
    /**
     * Argument order varies: getHandLabel takes liveId then token, most other calls take userId
     * then token. All are Strings, so a swap compiles silently.
     */
    interface Model extends IModel {

        Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(String liveId, String token);

        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String userId, String lessonId, String lessonType, String token);

        Observable<BaseJson<Object>> doApplication(String userId, String liveId, String token, String status);

        Observable<BaseJson<String>> collectVideo(String userId, String lessonId, String token, String lessonName, String videoType);

        /**
         * zanVideo and updatePlayCount take a long time value ahead of token.
         */
        Observable<BaseJson<String>> zanVideo(String userId, long time, int interactType, String token, String masterId);

        Observable<BaseJson<String>> updatePlayCount(String userId, long time, String token, String videoType, String lessonType, String lessonId);

        /**
         * The speak, hand and on/off-line calls take a second user id, offUserId, besides the
         * caller's userId.
         */
        Observable<BaseJson<String>> interactiveLiveUserSpeak(String userId, String token, String liveId, String isSpeak, String offUserId);

        Observable<BaseJson<String>> interactiveLiveUserHand(String userId, String token, String liveId, String isHand, String offUserId);

        Observable<BaseJson<String>> sendInteractiveLiveMsg(String userId, String token, String liveId, String msgContent, String msgType);

        Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String userId, String token, String offUserId, String onOffStatus, String liveId);

        Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(String userId, String token, String onlineUserId);

        Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String userId, String token, String liveId);
    }

    interface View extends IView {
        void getHandLabelSuc(List<HandLabelEntity> mLabelEntitie);

        void loadLivePwdData(CheckLivePwdEntity mTicketEntity);

        void doApplicationResult(String mObject);

        void collectVideoSuc(String mMessage);

        /**
         * The collect and zan failure callbacks carry a code along with the message. The other
         * failure callbacks carry only the message.
         */
        void collectVideoFail(String message, String code);

        void onZanVideoSuc(String msg);

        void onZanVideoFail(String string, String code);

        void updatePlayCountSuccess(int mInteger);

        /**
         * The speak result arrives as a String action, while the hand result arrives as a boolean.
         */
        void onInteractiveLiveUserSpeakSuc(String userId, String action);

        void onInteractiveLiveUserSpeakFail(String message);

        void onInteractiveLiveUserHandSuc(String userId, boolean action);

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
