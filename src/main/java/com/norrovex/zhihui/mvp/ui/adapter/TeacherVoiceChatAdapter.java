/*
 * Binds chat messages for the teacher's voice-room view. Every row shows both action views and the
 * avatar cropped to a circle, with the body and sender name URL-decoded as UTF-8. The
 * RoundButton's checked state follows isShangQiang, and taps on both action views go through the
 * base adapter's child-click mechanism.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.ui.widget.RoundButton;

import java.net.URLDecoder;
import java.util.List;

public class TeacherVoiceChatAdapter extends BaseQuickAdapter<ChatContentEntity, BaseViewHolder> {
    public TeacherVoiceChatAdapter(@Nullable List<ChatContentEntity> data) {
        super(R.layout.recycler_student_voice_chat_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatContentEntity item) {
        try {
            helper.setVisible(R.id.btn_shangQiang, true)
                    .setVisible(R.id.tv_delete_msg, true);
            Glide.with(helper.itemView.getContext())
                    .load(item.getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                    .into((ImageView) helper.getView(R.id.iv_head));
            // URLDecoder turns a plus sign into a space, so a body of a+b shows as a b. A
            // malformed escape or a null field throws; the catch prints the stack trace, and the
            // remaining steps for that row are skipped.
            helper.setText(R.id.tv_content, URLDecoder.decode(item.getBody(), "UTF-8"))
                    .setText(R.id.tv_name, URLDecoder.decode(item.getName(), "UTF-8"));
            RoundButton roundButton = helper.getView(R.id.btn_shangQiang);
            roundButton.setmIsCheck(item.isShangQiang());
            helper.addOnClickListener(R.id.btn_shangQiang)
                    .addOnClickListener(R.id.tv_delete_msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
