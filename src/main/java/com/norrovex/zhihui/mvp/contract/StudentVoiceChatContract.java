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

    interface Model extends IModel {
        /**
         * 发送消息
         *
         * @param token    user 的 token
         * @param t
         * @param tisId 未知
         * @param content      消息
         * @param wisId
         * @param cmd  是否分组 直播间传 2
         */
        Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd);

        /**
         * 聊天历史消息
         *
         * @param token    user 的 token
         * @param wisId   直播间 id
         * @param pageNo  当前页
         * @param pageCount
         */
        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId, int pageNo, int pageCount);
    }
}
