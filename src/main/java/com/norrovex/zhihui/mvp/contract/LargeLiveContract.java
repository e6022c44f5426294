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
 * This mirrors InteractiveLiveContract but has no speak or hand calls.
 */
public interface LargeLiveContract {
    interface Model extends IModel {

        /**
         * userId comes first and token last, while the MiniLive contracts put token first.
         */
        Observable<BaseJson<CheckLivePwdEntity>> checkLiveLessonPwd(String userId, String lessonId, String lessonType, String token);

        Observable<BaseJson<Object>> doApplication(String userId, String liveId, String token, String status);

        Observable<BaseJson<String>> collectVideo(String userId, String lessonId, String token, String lessonName, String videoType);

        Observable<BaseJson<String>> zanVideo(String userId, long time, int interactType, String token, String masterId);

        Observable<BaseJson<String>> updatePlayCount(String userId, long time, String token, String videoType, String lessonType, String lessonId);

        /**
         * The View below has no success or failure callback for this call.
         */
        Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String userId, String token, String offUserId, String onOffStatus, String liveId);

        Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String userId, String token, String liveId);

        Observable<BaseJson<List<HandLabelEntity>>> getHandLabel(String liveId, String token);

        Observable<BaseJson<String>> sendInteractiveLiveMsg(String userId, String token, String liveId, String msgContent, String msgType);

        Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getInteractiveLiveUser(String userId, String token, String onlineUserId);
    }

    /**
     * The View has no callbacks for speaking, raising a hand or going on or off line.
     */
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

        /**
         * The hand-label result goes to the same callback name as in InteractiveLiveContract.
         */
        void getHandLabelSuc(List<HandLabelEntity> mLabelEntitie);
    }
}
