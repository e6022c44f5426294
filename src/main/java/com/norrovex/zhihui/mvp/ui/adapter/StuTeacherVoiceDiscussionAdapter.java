/*
 * Binds discussion messages into rows with decoded name, time, decoded body and avatar. The text
 * is set inside one try block, and the avatar loads after it whether or not decoding failed.
 * setDeleteMsgListener stores a callback whose signature takes the item and its adapter position.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class StuTeacherVoiceDiscussionAdapter extends BaseQuickAdapter<HistoryMsgEntity, BaseViewHolder> {
    private DeleteMsgListener deleteMsgListener;

    public StuTeacherVoiceDiscussionAdapter(int layoutResId, @Nullable List<HistoryMsgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HistoryMsgEntity item) {
        // Setters run in chain order. If the name fails to decode, the date, content and the three
        // hide calls are all skipped for this bind. A failed body decode skips only the hide
        // calls.
        try {
            // Name and body are URL-encoded. A malformed escape throws IllegalArgumentException,
            // which this catch also handles. The jinyan, shangQiang and delete controls are
            // always hidden in this list.
            helper.setText(R.id.tv_name, URLDecoder.decode(item.getContent().getName(), "UTF-8"))
                    .setText(R.id.tv_date, StrUtils.formatDate(item.getContent().getTime(), "HH:mm:ss"))
                    .setText(R.id.tv_content, URLDecoder.decode(item.getContent().getBody(), "UTF-8"))
                    .setGone(R.id.tv_jinyan, false).setGone(R.id.btn_shangQiang, false)
                    .setGone(R.id.tv_delete, false);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img_head);
        // This runs outside the try, so the avatar loads even when decoding fails; the placeholder
        // shows until the image arrives.
        Glide.with(helper.itemView.getContext())
                .load(item.getContent().getImage())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .into(imageView);

        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);
    }

    public interface DeleteMsgListener {
        void deleteMsg(HistoryMsgEntity item, int adapterPosition);
    }

    public void setDeleteMsgListener(DeleteMsgListener deleteMsgListener) {
        this.deleteMsgListener = deleteMsgListener;
    }
}
