/*
 * Renders comments, each with an avatar, a name, a time, URL-decoded content with smiley images,
 * and a nested list of replies built by a private SubCommentsAdapter. Taps on a comment's text or
 * on a reply's text go to one OnItemClickListener: childPosition is -1 for the comment itself and
 * the reply's index otherwise. mAdapter holds only the reply adapter created by the latest convert
 * call that had replies, so notifySubCommentsDataSetChanged refreshes that one nested list.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.mvp.model.entity.CommentEntity;
import com.yctech.expressionlib.expression.SmileyParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class AudioBookCommentsAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * Smiley images are scaled to 14sp in pixels, so they line up with the comment text.
     */
    private final int textSize = ConvertUtils.spToPx(14);
    private AudioBookCommentsAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Replaced on every bind of a row that has replies; rows bound earlier keep their own adapters
     * but lose this reference.
     */
    private SubCommentsAdapter mAdapter;
    private final SmileyParser mParser = SmileyParser.getInstance();

    public AudioBookCommentsAdapter(@Nullable List<CommentEntity> data) {
        super(R.layout.rv_item_audio_book_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {

        // Shows the default avatar while loading and crops the portrait to a circle.
        Glide.with(helper.itemView.getContext())
                .load(item.getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                .into((ImageView) helper.getView(R.id.iv_avatar));

        try {
            // The receiver chain runs before the content argument is evaluated, so if decoding
            // throws, the name and time are already set and the content keeps its previous text.
            helper.setText(R.id.tv_name, item.getRealName())
                    .setText(R.id.tv_comment_time, item.getCreateTime())
                    .setText(R.id.tv_comment_content, mParser.addSmileySpansReSize(URLDecoder.decode(item.getContent(), "UTF-8"), textSize, textSize));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on Java platforms, so this branch is not reached in
            // practice.
            e.printStackTrace();
        }

        RecyclerView rvSubCommentList = helper.getView(R.id.rv_sub_comment_list);
        // A null child list and an empty one both hide the nested list.
        if (item.getChild() != null && item.getChild().size() > 0) {
            rvSubCommentList.setVisibility(View.VISIBLE);
            rvSubCommentList.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            // A new adapter is made on each bind, so a recycled row never shows another comment's
            // replies.
            mAdapter = new SubCommentsAdapter(item.getChild());
            rvSubCommentList.setAdapter(mAdapter);
            // position is the reply's index within this comment; getAdapterPosition is read at
            // click time, so it reflects where the row is now.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, item, helper.getAdapterPosition(), position);
                }
            });
        } else {
            rvSubCommentList.setVisibility(View.GONE);
        }

        // Set again on each bind, so the click always reports the item currently shown in this
        // row.
        helper.getView(R.id.tv_comment_content).setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, item, helper.getAdapterPosition(), -1);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Does nothing until some row with replies has been bound.
     */
    public void notifySubCommentsDataSetChanged() {

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }


    private static class SubCommentsAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

        SubCommentsAdapter(@Nullable List<CommentEntity> subcList) {
            super(R.layout.rv_item_audio_book_sub_comment, subcList);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentEntity item) {

            try {

                // Builds HTML from the author, an optional " 回复 " marker with the parent user's
                // name, a full-width colon, and the grey content; author "A", parent "B" and
                // content "hi" show as "A 回复 B：hi".
                String content = "<font color='#333333'>" + (item.getRealName() == null ? "" : item.getRealName()) + "</font>";
                // The marker is left out when the parent name is empty or equals the author's
                // name.
                if (!StringUtils.isEmpty(item.getPuserName()) && !item.getPuserName().equals(item.getRealName())) {
                    content += "<font color='#c09a60'>" + " 回复 " + "</font>";
                    content += "<font color='#333333'>" + (item.getPuserName() == null ? "" : item.getPuserName()) + "</font>";
                }
                content += "<font color='#333333'>" + "：" + "</font>";
                content += "<font color='#999999'>" + URLDecoder.decode(item.getContent(), "UTF-8") + "</font>";

                helper.setText(R.id.tv_two_content, Html.fromHtml(content));
                // Registers the text view for the child-click listener that the outer adapter sets
                // on this adapter.
                helper.addOnClickListener(R.id.tv_two_content);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CommentEntity entity, int parentPosition, int childPosition);
    }
}
