/*
 * Binds chat entries to a single row layout with a circular avatar and URL-decoded name and body.
 * If anything in the try throws, the row falls back to the raw, still-encoded text.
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

import java.net.URLDecoder;
import java.util.List;

public class StudentVoiceChatAdapter extends BaseQuickAdapter<ChatContentEntity, BaseViewHolder> {

    public StudentVoiceChatAdapter(@Nullable List<ChatContentEntity> data) {
        super(R.layout.recycler_student_voice_chat_info_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatContentEntity item) {
        // The catch covers malformed escapes and null fields. On failure the row shows the
        // undecoded values.
        try {
            ImageView iv_img_head = (ImageView) helper.getView(R.id.iv_head);
            Glide.with(helper.itemView.getContext())
                    .load(item.getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                    .into(iv_img_head);
            // Body is decoded before name. A bad escape such as "a%2" in the body throws before
            // the name is set, so both fields take the raw fallback.
            helper.setText(R.id.tv_content, URLDecoder.decode(item.getBody(), "UTF-8"))
                    .setText(R.id.tv_name, URLDecoder.decode(item.getName(), "UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
            // The fallback also runs when the avatar load throws, so text that would decode
            // cleanly, such as "x%20y", appears as is.
            helper.setText(R.id.tv_content, item.getBody())
                    .setText(R.id.tv_name, item.getName());
        }
    }
}
