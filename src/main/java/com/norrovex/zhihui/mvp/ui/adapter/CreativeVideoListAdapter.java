/*
 * Binds creative works into cards like the case list, but the title text is built by
 * CreativeLabelUtil from the title and type name in the title colour. mContext here is this
 * class's own field, hiding the base adapter's, and only setmContext sets it; convert reads it for
 * resources, so setmContext must be called before any row is bound.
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

public class CreativeVideoListAdapter extends BaseQuickAdapter<CreativeOpusEntity, BaseViewHolder> {

    private List<ProduceCollegeTypeEntity> produceCollegeTypeEntities = CreativeLabelUtil.getInstance().getProduceCollegeTypeEntities();
    RequestOptions myOptions;
    /**
     * Hides the base adapter's mContext; null until setmContext is called.
     */
    private Context mContext;

    /**
     * Also builds the rounded-corner options for covers, so covers and titles both depend on this
     * call.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
        myOptions = new RequestOptions()
                .transform(new GlideRoundTransform(mContext,8));
    }

    public CreativeVideoListAdapter(@Nullable List<CreativeOpusEntity> data) {
        super(R.layout.item_creative_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreativeOpusEntity item) {
        // Needs mContext from setmContext to resolve the title colour and build the span.
        holder.setText(R.id.tv_type_title,CreativeLabelUtil.getInstance().makeContentSpan(mContext,item.getTitle(),item.getTypeName(),mContext.getResources().getColor(R.color.text_color_title)));
        holder.setText(R.id.tv_user_name, item.getRealName());
        holder.setText(R.id.tv_play_count, item.getPlayNum());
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
