/*
 * Callbacks for five per-item actions (praise, collect, comment, delete, complaint), each
 * receiving the item position.
 */
package com.norrovex.zhihui.mvp.interfaces;

public interface OnPraiseOrCommentClickListener {
    void onPraiseClick(int position);

    void onCollectClick(int position);

    void onCommentClick(int position);

    void onDeleteClick(int position);

    void onComplaintClick(int position);
}
