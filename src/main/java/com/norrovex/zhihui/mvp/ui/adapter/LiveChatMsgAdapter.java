/*
 * Shows live-chat messages with emoticon codes turned into inline images sized to the text. A
 * message whose userId equals the id given to the constructor gets a lecturer suffix and a
 * distinct color; all others use the normal color.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.yctech.expressionlib.expression.SmileyParser;

import java.util.List;

public class LiveChatMsgAdapter extends BaseQuickAdapter<ChatMsgEntity, BaseViewHolder> {
    private long currentUserId;
    private SmileyParser mParser;
    private Context context;
    int textSize;

    public LiveChatMsgAdapter(@Nullable List<ChatMsgEntity> data, long currentUserId, Context context) {
        super(R.layout.item_live_chat_msg, data);
        this.currentUserId = currentUserId;
        this.context = context;
        // The parser is initialised with the context before getInstance is called, and both run
        // before any bind.
        SmileyParser.init(context);
        // 12 sp is converted to pixels once and reused as both width and height of every emoticon
        // span, so images match the text height.
        textSize = ConvertUtils.spToPx(12.0F);
        mParser = SmileyParser.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMsgEntity item) {
        updateView(helper, item);
    }

    private void updateView(BaseViewHolder helper, ChatMsgEntity item) {
        // 添加表情匹配
        helper.setText(R.id.tv_live_chat_content, mParser.addSmileySpansReSize(item.getContent(), textSize, textSize));
        // Each branch sets name text and both colors, so a recycled row never keeps the other
        // style.
        if (item.getUserId() == currentUserId) {
            helper.setText(R.id.tv_live_chat_name, item.getUserName() + "（讲师）");
            helper.setTextColor(R.id.tv_live_chat_name, context.getResources().getColor(R.color.live_chat_teacher_text_color));
            helper.setTextColor(R.id.tv_live_chat_content, context.getResources().getColor(R.color.live_chat_teacher_text_color));
        } else {
            helper.setText(R.id.tv_live_chat_name, item.getUserName());
            helper.setTextColor(R.id.tv_live_chat_name, context.getResources().getColor(R.color.live_chat_text_color));
            helper.setTextColor(R.id.tv_live_chat_content, context.getResources().getColor(R.color.live_chat_text_color));
        }
    }
}
