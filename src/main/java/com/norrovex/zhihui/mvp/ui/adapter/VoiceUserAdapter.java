/*
 * Shows online users, each with a round avatar, a name and a jinyan button. The caller supplies
 * the row layout, which must contain iv_img_head, tv_name and btn_jinyan. The button's checked
 * state and visibility both follow isSilence, so only silenced users show it. A click passes the
 * row position and item to the JieChuJinYanListener.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;
import com.norrovex.zhihui.mvp.ui.widget.RoundButton;

import java.util.List;

/**
 * ================================================
 * 语音聊天 adapter
 * ================================================
 */
public class VoiceUserAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {
    public VoiceUserAdapter(int layoutResId, @Nullable List<UserOnlineEntity> data) {
        // Unlike the other adapters, the layout id is passed in rather than fixed.
        super(layoutResId, data);
    }

    private JieChuJinYanListener jieChuJinYanListener;

    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {
        ImageView iv_img_head = ((ImageView) helper.getView(R.id.iv_img_head));
        // Both apply calls merge into one request: the placeholder shows while loading, and the
        // loaded image is cropped to a circle.
        Glide.with(helper.itemView.getContext())
                .load(item.getUserImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .apply(RequestOptions.circleCropTransform())
                .into(iv_img_head);
        helper.setText(R.id.tv_name, item.getUserName());
        RoundButton btn_jinyan = helper.getView(R.id.btn_jinyan);
        // The checked state is reset on every bind, so recycled buttons do not keep another user's
        // state.
        btn_jinyan.setmIsCheck(item.isSilence());
        // Visible only when isSilence() is true, so a user who is not silenced shows no button to
        // tap.
        helper.setGone(R.id.btn_jinyan, item.isSilence());
        btn_jinyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at click time and can be NO_POSITION (-1) if the row is
                // being removed.
                jieChuJinYanListener.jieChu(helper.getAdapterPosition(), item);
            }
        });
    }

    public void setJieChuJinYanListener(JieChuJinYanListener jieChuJinYanListener) {
        this.jieChuJinYanListener = jieChuJinYanListener;
    }

    public interface JieChuJinYanListener {
        void jieChu(int position, UserOnlineEntity item);
    }
}
