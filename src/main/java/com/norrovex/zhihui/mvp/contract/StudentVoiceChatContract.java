package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the student voice chat room. The View is only told about send failures, cleared
 * messages and the end of the history pages.
 */
public interface StudentVoiceChatContract {
    interface View extends BaseView {

        void sendMsgFailure(String msg);

        void clearMsg();

        void loadNoStuMoreData();
    }

    /**
     * roomId is a long for sendMsg but a String for historyMsgLive, so callers have to convert
     * between the two forms.
     */
    interface Model extends IModel {
        /**
         * 发送消息
         *
         * @param token    user 的 token
         * @param roomId   直播间 id
         * @param targetId 未知
         * @param msg      消息
         * @param msgType  消息类型
         * @param isGroup  是否分组 直播间传 2
         */
        Observable<BaseJson<String>> sendMsg(String token, long roomId, int targetId, String msg, int msgType, String isGroup);

        /**
         * 聊天历史消息
         *
         * @param token    user 的 token
         * @param roomId   直播间 id
         * @param current  当前页
         * @param asyncKey 异步 key
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String roomId, int current, int asyncKey);
    }
}
