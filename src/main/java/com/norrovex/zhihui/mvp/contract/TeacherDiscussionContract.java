package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface TeacherDiscussionContract {

    /**
     * This View extends IView directly, not BaseView.
     */
    interface View extends IView {
        void historyMsgLive(List<HistoryMsgEntity> msgList);
        void showEmpty();
        void clearMsg();

        void updateUserSilence(String targetId);

        /**
         * The success callback reports an int, while deleteVoiceMsg takes its msgId as a String.
         */
        void deleteVoiceMsgSuccess(int what);
    }

    /**
     * current and asyncKey are Strings here, but ints in StudentVoiceChatContract's
     * historyMsgLive.
     */
    interface Model extends IModel {
        /**
         * 发送消息
         *
         * @param token    user 的 token
         * @param roomId   直播间 id
         * @param msg      消息
         */
        Observable<BaseJson<String>> sendMsg(String token, String roomId, String msg);

        /**
         * 聊天历史消息
         *
         * @param token    user 的 token
         * @param roomId   直播间 id
         * @param current  当前页
         * @param asyncKey 异步 key
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String roomId, String current, String asyncKey);

        /**
         * isSilence true silences the user and false lifts the silence.
         */
        Observable<BaseJson<String>> updateUserSilence(String token, String id, boolean isSilence);

        /**
         * Unlike the other calls here, this one takes no token.
         */
        Observable<BaseJson<String>> deleteVoiceMsg(String msgId);
    }
}
