/*
 * Shows comments with avatar, name, time and URL-decoded content rendered with emoticon spans,
 * each with a nested vertical list of replies. Taps on a comment's content and on a reply's
 * content both go to one OnItemClickListener, with child -1 for the comment itself and the reply's
 * index otherwise. The constructor initialises SmileyParser, whose shared instance is used both
 * here and by the reply rows. makeColorSpan builds the reply text, colouring the two names and the
 * word between them.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.norrovex.zhihui.mvp.model.entity.CreativeCommentEntity;
import com.yctech.expressionlib.expression.SmileyParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class CreativeCommentsAdapter extends BaseQuickAdapter<CreativeCommentEntity, BaseViewHolder> {
    /**
     * Null until setOnItemClickListener is called; both click paths check it before use.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * 14sp in pixels, used as both width and height of each emoticon image.
     */
    public final int textSize=ConvertUtils.spToPx(14);
    private final SmileyParser mParser;

    public interface OnItemClickListener {

        /**
         * child is -1 when the comment text was tapped, otherwise the tapped reply's position in
         * the nested list.
         */
        void onItemClick(View view, CreativeCommentEntity item, int position, int child);
    }

    public CreativeCommentsAdapter(@Nullable List<CreativeCommentEntity> data, Context context) {
        super(R.layout.rv_creative_comments_item, data);
        // init must run before getInstance so the shared parser is ready; RvTwoAdapter relies on
        // that same instance.
        SmileyParser.init(context);
        mParser = SmileyParser.getInstance();
    }
    // Adapter
    private RvTwoAdapter mAdapter;

    @Override
    protected void convert(BaseViewHolder helper, CreativeCommentEntity item) {
        // Loads the avatar cropped to a circle, showing the default avatar until it arrives.
        Glide.with(helper.itemView.getContext())
                .load(item.getPortrait())
                .apply(RequestOptions.placeholderOf(com.norrovex.zhihui.R.mipmap.ic_avatar).circleCrop())
                .into((ImageView) helper.getView(R.id.iv_img_head));
        // Name and time are set before the content is decoded, so if decoding throws they are
        // still shown and the content view keeps its previous text.
        try {
            helper.setText(R.id.tv_name, item.getRealName())
                    .setText(R.id.tv_comments_time, item.getCreateTime())
                    .setText(R.id.tv_comments_content, mParser.addSmileySpansReSize(URLDecoder.decode(item.getContent(),"UTF-8"), textSize, textSize));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A fresh layout manager and reply adapter are made on every bind, so a recycled row never
        // shows another comment's replies.
        RecyclerView two = helper.getView(R.id.rv_two);
        two.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        mAdapter = new RvTwoAdapter(item.getChild());
        two.setAdapter(mAdapter);
        // The reply list is hidden when the reply list is null or empty, and shown again otherwise
        // since rows are recycled.
        if (item.getChild() == null || item.getChild().size() == 0) {
            two.setVisibility(View.GONE);
        } else {
            two.setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.tv_comments_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // getAdapterPosition is read at tap time, so it reflects moves since binding
                    // and is -1 if the row has been removed.
                    mOnItemClickListener.onItemClick(view, item, helper.getAdapterPosition(), -1);
                }
            }
        });
        // The only child view registered in reply rows is tv_two_content, so view is that text and
        // position is the reply index passed as child.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, item, helper.getAdapterPosition(), position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Adapter for one comment's replies; each row is coloured reply text with emoticons.
     */
    private static class RvTwoAdapter extends BaseQuickAdapter<CreativeCommentEntity.ChildBean, BaseViewHolder> {

        final int textSize=ConvertUtils.spToPx(14);
        RvTwoAdapter(@Nullable List<CreativeCommentEntity.ChildBean> data) {
            super(R.layout.rv_point_comments_two_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CreativeCommentEntity.ChildBean item) {
            try {
                String content= URLDecoder.decode(item.getContent(),"UTF-8");
                // The reply text is built by makeColorSpan first and emoticon spans are added on
                // top, so names keep their colours.
                helper.setText(R.id.tv_two_content,SmileyParser.getInstance().addSmileySpansReSize(makeColorSpan(mContext, item.getRealName(),item.getPuserName(),content), textSize, textSize));
                // Registers the reply text as a child click target so the outer adapter's child
                // click listener fires for it.
                helper.addOnClickListener(R.id.tv_two_content);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For realName "Li", brRealName "Wang" and content "ok" the text is "Li回复Wang：ok", coloured 0
     * to 2 title colour, 2 to 4 open_color and 4 to 8 title colour, leaving the colon and content
     * uncoloured. Both names must be non-null since their lengths are read.
     */
    public static SpannableStringBuilder makeColorSpan(Context context, String realName, String brRealName, String content) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(realName);
        spannableStringBuilder.append("回复");
        spannableStringBuilder.append(brRealName);
        spannableStringBuilder.append("：");
        spannableStringBuilder.append(content);
        //设置相应长度的文本颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_title)),
                0, realName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The +2 spans the two characters of "回复".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.open_color)),
                realName.length(), realName.length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Ends before the full-width colon, so only the second name gets the title colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_color_title)),
                realName.length()+2, realName.length()+brRealName.length()+2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableStringBuilder;
    }
}
