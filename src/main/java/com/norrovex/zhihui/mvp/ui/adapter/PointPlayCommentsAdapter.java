/*
 * Shows comments with their replies. Each row binds the commenter's avatar, name, time and
 * URL-decoded text with emoticon spans. When the comment has children, the row nests a vertical
 * list of replies built by RvTwoAdapter. Taps on the comment text and on a reply's text both reach
 * one OnItemClickListener, which gets the parent comment, its row position and the reply index, or
 * -1 when the comment itself was tapped. The click handlers read the listener field when they
 * fire, so it can be set or replaced at any time.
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
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.yctech.expressionlib.expression.SmileyParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PointPlayCommentsAdapter extends BaseQuickAdapter<PointPlayCommentsEntity, BaseViewHolder> {

    /**
     * 14sp in pixels, used as both the width and height of emoticon spans so they match the
     * comment text.
     */
    private final int textSize = ConvertUtils.spToPx(14);
    private final SmileyParser mParser;
    /**
     * Holds only the reply adapter made by the most recent bind; each row with replies replaces
     * it.
     */
    private RvTwoAdapter mAdapter;
    OnItemClickListener mOnItemClickListener;

    public PointPlayCommentsAdapter(@Nullable List<PointPlayCommentsEntity> data) {
        super(R.layout.rv_point_comments_item, data);
        mParser = SmileyParser.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, final PointPlayCommentsEntity item) {
        Glide.with(helper.itemView.getContext()).load(item.getUserImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                .into((ImageView) helper.getView(R.id.iv_img_head));

        try {
            helper.setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_comments_time, item.getCommTime())
                    .setText(R.id.tv_comments_content, mParser.addSmileySpansReSize(URLDecoder.decode(item.getEvalContent(), "UTF-8"), textSize, textSize));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Without replies the nested list's adapter is cleared, so a recycled row stops showing
        // the replies of the comment it held before.
        if (item.getChildJson() != null) {
            RecyclerView twoRecyclerView = helper.getView(R.id.rv_two);
            twoRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            mAdapter = new RvTwoAdapter(item.getChildJson());
            twoRecyclerView.setAdapter(mAdapter);

            // Fires for child views that the reply adapter registers with addOnClickListener, here
            // the reply text.
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, item, helper.getAdapterPosition(), i);
                }
            });
        } else {
            RecyclerView twoRecyclerView = helper.getView(R.id.rv_two);
            twoRecyclerView.setAdapter(null);
        }

        helper.getView(R.id.tv_comments_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(view, item, helper.getAdapterPosition(), -1);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callback for comment and reply taps; childPosition is the reply index, or -1 for the
     * comment's own text.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, PointPlayCommentsEntity item, int position, int childPosition);
    }

    private static class RvTwoAdapter extends BaseQuickAdapter<PointPlayCommentsEntity.ChildCommentEntity, BaseViewHolder> {

        RvTwoAdapter(@Nullable List<PointPlayCommentsEntity.ChildCommentEntity> data) {
            super(R.layout.rv_point_comments_two_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PointPlayCommentsEntity.ChildCommentEntity item) {
            try {
                // Builds an HTML line of blue user name, an optional gray reply word, blue target
                // name with a colon, then gray decoded text: user A replying to B with "ok" shows
                // "A回复B:ok", while a null or empty target gives "A:ok".
                String userName = "<font color='#0099ff'>" + (item.getUserName() == null ? "" : item.getUserName()) + "</font>";
                StringBuilder builder = new StringBuilder(userName);
                if (!StringUtils.isEmpty(item.getTargetUserName()))
                    builder.append("<font color='#333333'>回复</font>");
                builder.append("<font color='#0099ff'>").append(item.getTargetUserName() == null ? ":" : item.getTargetUserName() + ":").append("</font>")
                        .append("<font color='#333333'>")
                        .append(URLDecoder.decode(item.getEvalContent(), "UTF-8")).append("</font>");
                helper.setText(R.id.tv_two_content, Html.fromHtml(builder.toString()));
                // Registers the reply text so taps on it reach the child-click listener that the
                // outer adapter installs.
                helper.addOnClickListener(R.id.tv_two_content);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
