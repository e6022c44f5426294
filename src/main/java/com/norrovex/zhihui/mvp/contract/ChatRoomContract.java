/*
 * Fetches a lesson's chat message list for a user. The list goes to getSendMsgSuc, and a failure
 * reaches onGetSendMsgListFail as a message string.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomContract {
    interface View extends IView {

        void getSendMsgSuc(List<ChatMsgEntity> list);

        void onGetSendMsgListFail(String message);

    }

    interface Model extends IModel {
        Observable<BaseJson<List<ChatMsgEntity>>> getSendMsg(String token, String userId, String lessonId);
    }
}
