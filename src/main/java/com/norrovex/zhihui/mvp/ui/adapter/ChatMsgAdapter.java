/*
 * Shows chat messages in one of two layouts, chosen by each entity's item type. TYPE_START rows
 * put the sender's name and a full-width colon before the text; TYPE_END rows show only the text.
 * In both, the text goes through SpanUtils.makeHandLabelSpan, and then smileys are replaced by
 * images sized to 14sp. The constructor initialises the shared SmileyParser with the context
 * before taking its instance.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.yctech.expressionlib.expression.SmileyParser;

import java.util.List;

public class ChatMsgAdapter extends BaseMultiItemQuickAdapter<ChatMsgEntity, BaseViewHolder> {

    private final Context context;
    private final int textSize;
    private final SmileyParser mParser;

    public static final int TYPE_START = 1;
    public static final int TYPE_END = 2;

    public ChatMsgAdapter(List<ChatMsgEntity> data, Context context) {
        super(data);
        this.context = context;
        // Must run before getInstance two lines below.
        SmileyParser.init(context);
        textSize = ConvertUtils.spToPx(14);
        mParser = SmileyParser.getInstance();
        // Only these two item types have a layout registered here.
        addItemType(TYPE_START, R.layout.item_chat_msg_start);
        addItemType(TYPE_END, R.layout.item_chat_msg_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsgEntity item) {
        // A null item leaves the recycled row's views as they were.
        if (item != null) {
            // Items lacking content or a user name show the default avatar and no text.
            if (item.getContent() != null && item.getUserName() != null) {
                ImageView iv_avatar = helper.getView(R.id.iv_avatar);
                Glide.with(helper.itemView.getContext()).load(item.getPortrait())
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                        .apply(RequestOptions.circleCropTransform())
                        .into(iv_avatar);
                // An item type other than the two constants loads the avatar but keeps the text
                // from the row's previous bind.
                switch (item.getItemType()) {
                    case TYPE_START:
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append(item.getUserName() + "：");
                        ssb.append(mParser.addSmileySpansReSize(SpanUtils.makeHandLabelSpan(context, item.getContent()), textSize, textSize));
                        helper.setText(R.id.tv_content, ssb);
                        break;
                    case TYPE_END:
                        helper.setText(R.id.tv_content, mParser.addSmileySpansReSize(SpanUtils.makeHandLabelSpan(context, item.getContent()), textSize, textSize));
                        break;
                }
            } else {
                ImageView iv_avatar = helper.getView(R.id.iv_avatar);
                // Cancels any pending load from an earlier bind, so a late image cannot replace
                // the default avatar.
                Glide.with(helper.itemView.getContext()).clear(iv_avatar);
                iv_avatar.setImageResource(R.mipmap.ic_avatar);
                helper.setText(R.id.tv_content, "");
            }

        }
    }

}
