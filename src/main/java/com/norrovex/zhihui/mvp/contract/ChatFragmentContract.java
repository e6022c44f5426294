package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.norrovex.zhihui.app.base.BaseView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.model.entity.ChatInteractEntity;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ChatFragmentContract {
    interface View extends BaseView {
        /**
         * The view takes ChatContentEntity while the Model returns HistoryMsgEntity, so results
         * are converted before reaching the view.
         */
        void historyMsgLive(List<ChatContentEntity> msg, int currPage);

        void showMsg(String msg);

        void clearMsg(String msg);
    }

    interface Model extends IModel {

        /**
         * userId is a long here but a String in every other call. role and type are int codes.
         */
        Observable<BaseJson<String>> sendMsg(String courseId, long userId, int role, String msg, int type, String nickname);

        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String courseId, String userId, int page, int size);

        /**
         * This is a second history source: it returns ChatInteractEntity and, unlike
         * historyMsgLive, it needs a token.
         */
        Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String courseId, String userId, String token, int page, int size);

        Observable<BaseJson<String>> sendPlaybackMsgInteract(String courseId, String userId, String token, String content);

        Observable<BaseJson<String>> sendPlaybackMsgMini(String courseId, String userId, String token, String content);
    }
}
