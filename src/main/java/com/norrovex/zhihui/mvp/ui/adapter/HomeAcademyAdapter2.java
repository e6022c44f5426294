/*
 * Binds home-screen academy video entries into item_home_academy rows, loading each cover through
 * Glide into a RoundImageView and choosing which name to show as the title. A fallback drawable is
 * shown while the cover loads and when loading fails.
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
import com.norrovex.zhihui.mvp.model.entity.CollegeListEntity;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

import java.util.List;

public class HomeAcademyAdapter2 extends BaseQuickAdapter<CollegeListEntity.VideoBean, BaseViewHolder> {


    private final Context mContext;

    public HomeAcademyAdapter2(Context context, @Nullable List<CollegeListEntity.VideoBean> data) {
        super(R.layout.item_home_academy, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeListEntity.VideoBean item) {
        RoundImageView iv_cover = helper.getView(R.id.iv_cover);
        // The same fallback drawable serves as placeholder and error image, and SIZE_ORIGINAL in
        // both dimensions makes Glide decode the cover at its source resolution instead of the
        // view size.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_no_relevantdata_s_available_1)
                .error(R.drawable.img_no_relevantdata_s_available_1)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(mContext).setDefaultRequestOptions(options).load(item.getCover()).into(iv_cover);

        // The lesson name wins when it is non-empty; sourceType 1 forces the lesson name even when
        // it is null or empty; every other entry falls back to the course name.
        if ((item.getLessonName() != null && item.getLessonName().length() > 0) || item.getSourceType() == 1) {
            helper.setText(R.id.tv_title, item.getLessonName());
        } else {
            helper.setText(R.id.tv_title, item.getCourseName());
        }
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }

}
