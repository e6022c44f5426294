/*
 * Binds each online user into a list row, loading the portrait URL with Glide into the avatar
 * image and putting the real name in the name text. The caller chooses the row layout, which must
 * contain both views.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;

import java.util.List;

public class OnlineUserAdapter extends BaseQuickAdapter<InteractiveOnlineUserEntity, BaseViewHolder> {


    /**
     * Context supplied by the caller and used for every Glide load.
     */
    private final Context mContext;

    public OnlineUserAdapter(int layoutResId, @Nullable List<InteractiveOnlineUserEntity> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InteractiveOnlineUserEntity item) {
        ImageView ivHead = helper.getView(R.id.iv_avatar);

        // The two apply calls merge, so the default avatar shows while loading and the loaded
        // image is cropped to a circle.
        Glide.with(mContext)
                .load(item.getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar))
                .apply(RequestOptions.circleCropTransform())
                .into(ivHead);

        helper.setText(R.id.tv_name, item.getRealName());
    }
}
