/*
 * Binds recommendation cards: cover with rounded top corners, creation date, study count, title,
 * teacher name and a price label. Taps on the card root are reported to the adapter's child-click
 * listener.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.RecommendationEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;

import java.util.List;

public class HomeRecommendAdapter extends BaseQuickAdapter<RecommendationEntity.ContentBean, BaseViewHolder> {
    public HomeRecommendAdapter(int layoutResId, @Nullable List<RecommendationEntity.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendationEntity.ContentBean item) {
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        // The same drawable serves as placeholder and error image, so a failed cover load still
        // shows the default background. A radius of 10 is applied to the top corners only.
        Glide.with(BaseApplication.getContent()).load(item.getCover()).
                apply(RequestOptions.placeholderOf(R.mipmap.icon_bg)
                        .error(R.mipmap.icon_bg)
                        .optionalTransform(new GlideRoundedCornersTransform(10, GlideRoundedCornersTransform.CornerType.TOP))).into(iv_bg);
        helper.setText(R.id.tv_date, StrUtils.formatDate(item.getCreateTime(),"MM-dd"))
                .setText(R.id.tv_upload, "更新")
                .setText(R.id.tv_people_number,""+item.getStudyCount())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_teacher_name, item.getTeacherName());
        // A price of exactly 0 shows the free label in one color. Any other value shows the yen
        // sign followed by StrUtils.formatAmount(price, 2, false), in a second color.
        if(item.getPrice()==0){
            helper.setTextColor(R.id.tv_price, Color.parseColor("#2ecc71"));
            helper.setText(R.id.tv_price,"免费");
        }else{
            helper.setTextColor(R.id.tv_price, Color.parseColor("#f7764f"));
            helper.setText(R.id.tv_price, "￥"+StrUtils.formatAmount(item.getPrice(),2,false));
        }
        // Registering the id lets the owner handle taps through the adapter's
        // OnItemChildClickListener instead of a listener set here.
        helper.addOnClickListener(R.id.lyo_root);
    }
}
