package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LeaveMessageEntity;
import com.norrovex.zhihui.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CircleDetailsMessageContract {
    interface View extends IView {
        void deleteComment();

        void listAllCommentDataFailure();

        void loadMoreData(List<LeaveMessageEntity> data);

        void listAllCommentData(List<LeaveMessageEntity> data);

        void saveCommentSuccess(MessageEntity result);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> deleteComment(String commentId);

        /**
         * Comments are selected by int source id, source type and page number. The lists go to
         * listAllCommentData or loadMoreData.
         */
        Observable<BaseJson<List<LeaveMessageEntity>>> listAllComment(int sourceId, int sourceType, int pageNo);

        /**
         * Every field, including pid, is sent as a string.
         */
        Observable<BaseJson<MessageEntity>> saveComment(String userId, String sourceId, String sourceType, String content, String pid, String targetId);
    }
}
