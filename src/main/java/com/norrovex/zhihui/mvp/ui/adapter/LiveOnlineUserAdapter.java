/*
 * Lists online users of a live session with a hand-up icon, name, and remove and mute actions. The
 * action views are registered as child clicks for the hosting screen to handle, and the mute label
 * toggles between "解禁" and "禁言" with the user's muted state.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import java.util.List;

public class LiveOnlineUserAdapter extends BaseQuickAdapter<InteractiveOnlineUserEntity, BaseViewHolder> {
    private long currentUserId;
    private Context context;

    public LiveOnlineUserAdapter(@Nullable List<InteractiveOnlineUserEntity> data, long currentUserId, Context context) {
        super(R.layout.item_live_online_user, data);
        this.currentUserId = currentUserId;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractiveOnlineUserEntity item) {
        // hand-up state: 0 = none, 1 = raised, 2 = raised while offline
        if (item.getHandUp() == 0){
            // BaseViewHolder.setGone hides the view when passed false and shows it when passed
            // true; states 1 and 2 differ only in the icon drawn.
            helper.setGone(R.id.iv_hand_up,false);
        }else if (item.getHandUp() == 1){
            helper.setGone(R.id.iv_hand_up,true);
            helper.setBackgroundRes(R.id.iv_hand_up,R.mipmap.icon_live_hand);
        }else if (item.getHandUp() == 2){
            helper.setGone(R.id.iv_hand_up,true);
            helper.setBackgroundRes(R.id.iv_hand_up,R.mipmap.icon_live_hand_offline);
        }
        helper.setText(R.id.tv_live_chat_name, item.getRealName());
        // Remove, mute and hand-up taps all reach the adapter's item-child click listener, told
        // apart by view id.
        helper.addOnClickListener(R.id.tv_live_remove);
        helper.addOnClickListener(R.id.tv_live_no_speaking);
        helper.addOnClickListener(R.id.iv_hand_up);
        // A muted user shows "解禁" in the muted color; otherwise "禁言" in the normal text color.
        if (item.isNoSpeaking()){
            helper.setText(R.id.tv_live_no_speaking,"解禁");
            helper.setTextColor(R.id.tv_live_no_speaking, context.getResources().getColor(R.color.live_chat_no_speaking_color));
        }else {
            helper.setText(R.id.tv_live_no_speaking,"禁言");
            helper.setTextColor(R.id.tv_live_no_speaking, context.getResources().getColor(R.color.live_chat_text_color));
        }
    }
}
