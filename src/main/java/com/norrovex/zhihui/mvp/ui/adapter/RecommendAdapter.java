/*
 * Binds recommended works into rows of cover image, title and a styled type label. Glide and the
 * label span both use a context that the caller must supply through setmContext before any row
 * binds. The constructor initialises the label helper singleton before convert uses its span
 * builder.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.CreativeLabelUtil;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<ClassDetailInfoEntity.StudyOpusRecommendBean, BaseViewHolder> {
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Context set by the caller; this class never fills it in itself.
     */
    private Context mContext;

    public RecommendAdapter(@Nullable List<ClassDetailInfoEntity.StudyOpusRecommendBean> data) {
        super(R.layout.item_recommend_list, data);
        CreativeLabelUtil.getInstance().init();
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailInfoEntity.StudyOpusRecommendBean item) {
        RoundImageView imageView = helper.getView(R.id.iv_cover);
        // The same image stands in while loading and on failure, and SIZE_ORIGINAL on both sides
        // asks Glide for the picture at its own pixel size rather than scaled to the view.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.img_no_relevantdata_s_available_1).error(R.drawable.img_no_relevantdata_s_available_1).override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getCover()).into(imageView);
        helper.setText(R.id.tv_title, item.getTitle());
        // The type name goes through the label helper with an empty first text and the title text
        // color.
        helper.setText(R.id.tv_type_name, CreativeLabelUtil.getInstance().makeContentSpan(mContext,"",item.getTypeName(),mContext.getResources().getColor(R.color.text_color_title)));
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }
}
