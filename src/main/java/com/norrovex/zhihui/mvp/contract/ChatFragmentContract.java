/*
 * Covers lesson chat. The model sends messages, pages through two history sources and posts
 * playback messages by two separate calls. The view shows messages, clears them and fills in
 * history.
 */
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
         * The view takes ChatContentEntity, but the model's historyMsgLive emits HistoryMsgEntity
         * and getTrtLiveMsg emits ChatInteractEntity, so results are converted before they reach
         * it. currPage says which page they belong to.
         */
        void historyMsgLive(List<ChatContentEntity> msg, int currPage);

        void showMsg(String msg);

        void clearMsg(String msg);
    }

    interface Model extends IModel {

        /**
         * tisId and wisId are ints.
         */
        Observable<BaseJson<String>> sendMsg(String token, long t, int tisId, String content, int wisId, String cmd);

        Observable<BaseJson<List<HistoryMsgEntity>>> historyMsgLive(String token, String wisId, int pageNum, int pageSize);

        /**
         * This is a second history source: it returns ChatInteractEntity.
         */
        Observable<BaseJson<List<ChatInteractEntity>>> getTrtLiveMsg(String token, String userId, String lessonId, int page, int pageCount);

        Observable<BaseJson<String>> sendPlaybackMsgInteract(String token, String userId, String lessonId, String content);

        Observable<BaseJson<String>> sendPlaybackMsgMini(String token, String userId, String lessonId, String content);
    }
}
