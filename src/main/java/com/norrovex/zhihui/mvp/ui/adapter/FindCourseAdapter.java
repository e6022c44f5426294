/*
 * Binds course rows for the find screen in a layout chosen by the caller: name, study count, price
 * or free label, lesson count and a rounded cover.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FindCourseAdapter extends BaseQuickAdapter<FindClassHourEntity.CourseBean, BaseViewHolder> {
    public FindCourseAdapter(int layoutResId,@Nullable List<FindClassHourEntity.CourseBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.CourseBean item) {
        // The total count view is hidden and the per-course count is shown on every bind. A price
        // equal to 0.0 becomes 免费 and anything else ￥ plus the number. The lesson count reads
        // 含N节课, so 5 gives 含5节课.
        helper.setText(R.id.tv_title, item.getCourseName())
                .setText(R.id.tv_study_number,""+item.getStudyCount())
                .setGone(R.id.tv_totalCourseNumber,false)
                .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(),R.color.color_12baeb))
                .setText(R.id.tv_price,item.getCurrentPrice()==0.0?"免费":("￥"+ item.getCurrentPrice()))
                .setText(R.id.tv_course_number, "含" + item.getLessionNum() + "节课")
                .setGone(R.id.tv_course_number,true);
        // Corners are rounded by 2dp in pixels on all sides. Unlike lesson rows, no placeholder is
        // set.
        Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions.bitmapTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dpToPx(2), GlideRoundedCornersTransform.CornerType.ALL)))
                .into((ImageView) helper.getView(R.id.iv_threm));
    }
}
