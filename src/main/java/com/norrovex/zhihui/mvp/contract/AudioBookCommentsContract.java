/*
 * Pages through a video's comments and posts a new comment; each model call returns BaseJson, and
 * each has a success and a failure callback on the view.
 */
package com.norrovex.zhihui.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.CommentEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AudioBookCommentsContract {
    interface View extends IView {

        /**
         * page comes back with the list, so the view knows which page the data fills.
         */
        void onGetCommentListSuc(int page, List<CommentEntity> data);

        void onGetCommentListFail(String message);

        /**
         * Along with the created comment, the success callback also receives the content and the
         * typeId.
         */
        void onCommentReadVideoSuc(String content, String typeId, CommentEntity comment);

        void onCommentReadVideoFail(String message);
    }

    interface Model extends IModel {
        Observable<BaseJson<List<CommentEntity>>> getReadVideoCommentList(String token, String userId, String videoId, int page, int pageSize);

        Observable<BaseJson<CommentEntity>> commentReadVideo(String token, String userId, String videoId, String content, String parentCommentId, String parentUserId);

    }
}
