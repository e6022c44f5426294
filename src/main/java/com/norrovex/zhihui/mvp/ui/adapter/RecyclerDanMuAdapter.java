/*
 * Binds a message row with a circle-cropped sender image and the message body, which is
 * URL-decoded as UTF-8 before display.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.HistoryMsgEntity;

import java.net.URLDecoder;
import java.util.List;

public class RecyclerDanMuAdapter extends BaseQuickAdapter<HistoryMsgEntity, BaseViewHolder> {

    public RecyclerDanMuAdapter(@Nullable List<HistoryMsgEntity> data) {
        super(R.layout.recycler_danmu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryMsgEntity item) {
        // Any exception during the image load or decoding, such as a malformed percent escape, is
        // caught and printed, so one bad message does not stop binding; the text view then keeps
        // whatever it showed before.
        try {
            Glide.with(helper.itemView.getContext())
                    .load(item.getContent().getImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                    .into((ImageView) helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_content, URLDecoder.decode(item.getContent().getBody(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
