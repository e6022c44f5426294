package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the interactive TRTC live room. Where a type argument is documented, it names who
 * opened the room: 1 teacher, 2 admin, 3 member.
 */
public interface TecherLiveContract {
    interface View extends IView {
        void getTrtcLiveInfoSuc(InteractiveLiveEntity liveInfo);//获取 Trtc 直播间信息成功

        void getTrtcLiveInfoFail(String msg);//获取 Trtc 直播间信息失败

        void getLiveAnchorOnlineUserFail(String msg);//获取主播人数失败

        void getLiveAnchorOnlineUserSuc(List<InteractiveOnlineUserEntity> msg);//获取主播人数成功

        void getSendMsgSuc(List<ChatMsgEntity> chatMsgEntity);//获取消息列表

        void onGetSendMsgListFail(String msg);//获取消息列表失败

        void onSendInteractiveLiveMsgSuc();//发送成功

        void onSendInteractiveLiveMsgFail(String msg);//发送失败

        void onLiveZanSuc(String message);

        void onLiveZanFail(String code, String message);

        /**
         * Both status callbacks carry the status int, so the view can tell which transition
         * finished or failed.
         */
        void updateLiveStatusSuc(int status);

        void updateLiveStatusFail(int status, String message);

        /**
         * Here targetId is a String and targetName is a long, so keep that order when calling.
         */
        void liveHandOperateSuc(int handOperateStatus, String targetId, long targetName);

        void liveNoSpeakingSuc(int handOperateStatus, String targetId, long targetName);

        /**
         * Here the target id is a long, unlike in liveHandOperateSuc and liveNoSpeakingSuc.
         */
        void liveRemoveUserSuc(int handOperateStatus, long targetId);

        /**
         * One callback covers both outcomes, and isSuccess tells them apart.
         */
        void liveClearHandReturn(boolean isSuccess);
    }

    /**
     * Id types differ between calls. userId is a long in most calls but a String in
     * interactiveLiveUserOnOffLine. lessonId is a String in some calls and a number in others, so
     * callers convert for each method. For silence flags, 0 lifts the silence and 1 sets it. For
     * interactiveLiveUserOnOffLine, type 1 means enter and 0 means leave.
     */
    interface Model extends IModel {
        /**
         * 观众冒泡
         */
        Observable<BaseJson<String>> sendInteractiveLiveMsg(String token, String userId, String lessonId, String wisId, String content);

        /**
         * 观众点赞
         */
        Observable<BaseJson<String>> liveZan(String token, long userId, int lessonId, String wisId, String oper);

        /**
         * 主播上下线
         */
        Observable<BaseJson<String>> updateLiveStatus(String token, long userId, int lessonId, int liveStatus);

        /**
         * 将用户踢出直播间
         */
        Observable<BaseJson<String>> liveRemoveUser(String token, long userId, int lessonId, int removeUserId);

        /**
         * 禁言 解禁
         */
        Observable<BaseJson<String>> liveDeleteRemove(String token, long userId, int lessonId);

        /**
         * 禁言以及解禁
         */
        Observable<BaseJson<String>> liveNoSpeaking(String token, long userId, int lessonId, long opUserId, String oper, int duration, long wisId);

        /**
         * 同意/拒绝用户连麦
         */
        Observable<BaseJson<String>> liveHandOperate(String token, long userId, int lessonId, String wisId, String oper, long opUserId);

        /**
         * 观众上麦状态通知
         */
        Observable<BaseJson<String>> liveRecordStreamId(String token, long userId, int lessonId, String streamId, String oper);

        /**
         * 清除所有举手
         */
        Observable<BaseJson<String>> liveClearHand(String token, long userId, int lessonId, String wisId, String oper);

        /**
         * 获取网橙，qq互动直播间详情
         */
        Observable<BaseJson<InteractiveLiveEntity>> getTrtcLiveInfo(String token, String userId, String lessonId);

        /**
         * 互动直播间上传流的地址
         */
        Observable<BaseJson<String>> livePublish(String token, long userId, int lessonId, String streamId, String oper);

        /**
         * 获取互动主播在线用户
         */
        Observable<BaseJson<List<InteractiveOnlineUserEntity>>> getLiveAnchorOnlineUser(String token, long userId, int lessonId);

        /**
         * 接收消息
         */
        Observable<BaseJson<List<ChatMsgEntity>>> getSendMsg(String token, String userId, String lessonId);

        /**
         * 修改直播间禁言
         *
         * @param lessonId    直播间ID
         */
        Observable<BaseJson<String>> changeChatBox(String token, long userId, long lessonId, long wisId, String oper);

        /**
         * 修改主播选课简介
         *
         * @param lessonId    直播间ID
         */
        Observable<BaseJson<String>> changeProfile(String token, long userId, long lessonId, long wisId, String frameRate);

        /**
         * 用户上下线
         */
        Observable<BaseJson<String>> interactiveLiveUserOnOffLine(String token, String userId, String lessonId, String wisId, String oper);
    }
}
