/*
 * Binds course items in a single-layout list. Each row loads its cover image with Glide and is
 * titled with the lesson name, or with the course name when no lesson name is set.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.HomeAcademyEntity;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

import java.util.List;

public class HomeAcademyAdapter extends BaseQuickAdapter<HomeAcademyEntity, BaseViewHolder> {
    private final Context mContext;
    private final List<HomeAcademyEntity> mData;

    public HomeAcademyAdapter(Context context, int layoutResId, @Nullable List<HomeAcademyEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.mData = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeAcademyEntity item) {
        RoundImageView roundedImageView =  helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getCover())
                .into(roundedImageView);
        // A non-empty lesson name is used as the title; a null or empty one falls back to the
        // course name.
        if (item.getLessonName() != null && item.getLessonName().length() > 0) {
            helper.setText(R.id.tv_title, item.getLessonName());
        }else {
            helper.setText(R.id.tv_title, item.getCourseName());
        }

    }

    /**
     * Adds nothing of its own and passes the click straight to the base adapter's handling.
     */
    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
    }
}
