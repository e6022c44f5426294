/*
 * Wraps a list of forum comments using the comment item type nested in ForumListEntity; getComment
 * returns null until set.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.List;

/**
 * 发现评论列表
 */
public class SaveForumCommentEntity {

    private List<ForumListEntity.CommentBean> comment;

    public List<ForumListEntity.CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<ForumListEntity.CommentBean> comment) {
        this.comment = comment;
    }

}
