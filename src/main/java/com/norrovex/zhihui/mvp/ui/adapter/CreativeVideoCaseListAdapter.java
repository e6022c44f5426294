/*
 * Binds creative works into cards with a title, author name, play count, rounded cover and author
 * avatar. setmContext must be called before binding, since it sets the base adapter's mContext and
 * builds the rounded-corner options the cover load uses; until then myOptions is null.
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
import com.norrovex.zhihui.app.utils.CreativeLabelUtil;
import com.norrovex.zhihui.app.utils.glide.GlideRoundTransform;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusEntity;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;
import com.norrovex.zhihui.mvp.ui.widget.forum.CircleImageView;

import java.util.List;

public class CreativeVideoCaseListAdapter extends BaseQuickAdapter<CreativeOpusEntity, BaseViewHolder> {

    private List<ProduceCollegeTypeEntity> produceCollegeTypeEntities = CreativeLabelUtil.getInstance().getProduceCollegeTypeEntities();
    RequestOptions myOptions;
    /**
     * Assigns the inherited mContext field and builds a transform with corner value 8 for covers.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
        myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(mContext,8));
    }

    public CreativeVideoCaseListAdapter(@Nullable List<CreativeOpusEntity> data) {
        super(R.layout.item_creative_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreativeOpusEntity item) {
        holder.setText(R.id.tv_type_title, item.getTitle());
        holder.setText(R.id.tv_user_name, item.getRealName());
        holder.setText(R.id.tv_play_count, item.getPlayNum());
        // Cover load uses myOptions, so the rounded corners need setmContext to have run first.
        Glide.with(holder.itemView.getContext())
                .load(item.getCover())
                .apply(myOptions)
                .into((ImageView) holder.getView(R.id.iv_cover));
        // Avatar shows the default image until loaded and skips Glide's fade animation.
        Glide.with(holder.itemView.getContext())
                .load(item.getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).dontAnimate())
                .into((CircleImageView) holder.getView(R.id.iv_user_portrait));
    }
}
