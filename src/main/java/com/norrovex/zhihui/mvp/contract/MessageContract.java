/*
 * Declares a comment-thread contract: listAllComment emits a list of LeaveMessageEntity, the
 * element type both listAllCommentData and loadMoreData take, so one model call serves the first
 * page and later pages. saveComment emits a MessageEntity for saveCommentSuccess.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {
    interface View extends IView {
        void listAllCommentData(List<LeaveMessageEntity> data);

        void listAllCommentDataFailure();

        void saveCommentSuccess(MessageEntity data);

        void deleteComment();

        void loadMoreData(List<LeaveMessageEntity> data);
    }

    interface Model extends IModel {

        /**
         * The ids and pageNo are ints here, while saveComment takes every argument as a String.
         */
        Observable<BaseJson<List<LeaveMessageEntity>>> listAllComment(int sourceId, int sourceType, int pageNo);

        Observable<BaseJson<MessageEntity>> saveComment(String userId, String sourceId, String sourceType, String content, String pid, String targetId);

        /**
         * Emits a String reply, whereas the view's deleteComment takes no argument.
         */
        Observable<BaseJson<String>> deleteComment(String commentId);
    }
}
