/*
 * Binds past chat messages to one of two layouts, chosen by each message's item type. Both layouts
 * load the sender's image as a circle-cropped avatar, and the message text runs through a shared
 * smiley parser sized once in the constructor.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.yctech.expressionlib.expression.SmileyParser;

import java.util.List;

public class HistoryChatAdapter extends BaseMultiItemQuickAdapter<ChatContentEntity,BaseViewHolder> {

    private final SmileyParser mParser;
    private final int textSize;
    public static final int TYPE_START = 0x1;
    public static final int TYPE_END = 0x2;

    /**
     * Initialises SmileyParser with the given context before taking its instance, and fixes the
     * smiley size at 14sp converted to pixels.
     */
    public HistoryChatAdapter(List<ChatContentEntity> data, Context context) {
        super(data);
        SmileyParser.init(context);
        textSize = ConvertUtils.spToPx(14);
        mParser = SmileyParser.getInstance();
        addItemType(TYPE_START, R.layout.item_chat_msg_start);
        addItemType(TYPE_END, R.layout.item_chat_msg_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatContentEntity item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        Glide.with(helper.itemView.getContext())
                .load(item.getImage())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
        // TYPE_START rows show the sender name followed by a full-width colon, then append the
        // smiley-parsed body. TYPE_END rows show only the body, and any other type leaves the text
        // untouched.
        switch (item.getItemType()) {
            case TYPE_START:
                helper.setText(R.id.tv_content, item.getName() + "：");
                ((TextView) helper.getView(R.id.tv_content)).append(mParser.addSmileySpansReSize(item.getBody(),textSize,textSize));
                break;
            case TYPE_END:
                helper.setText(R.id.tv_content, mParser.addSmileySpansReSize(item.getBody(),textSize,textSize));
                break;
        }
    }
}
