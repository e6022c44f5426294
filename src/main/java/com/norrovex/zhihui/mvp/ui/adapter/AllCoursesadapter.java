/*
 * Binds mixed result rows for lessons, courses and live rooms from one list of DataListBean. The
 * constructor maps each item type to a row layout. convert then fills that layout by the holder's
 * view type and loads cover images with Glide. Lessons and courses share one layout and differ
 * only in which fields they show.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class AllCoursesadapter extends BaseMultiItemQuickAdapter<FindClassHourEntity.DataListBean, BaseViewHolder> {

    /**
     * convert fills fields only for these three type codes, and the constructor registers layouts
     * for just these.
     */
    public static final int ALL_COURSE = 102;
    public static final int ALL_LESSION = 101;
    public static final int ALL_LIVE = 103;

    public AllCoursesadapter(List<FindClassHourEntity.DataListBean> list) {
        super(list);
        addItemType(ALL_COURSE, R.layout.recyclerview_take_lessons_view_item);
        addItemType(ALL_LESSION, R.layout.recyclerview_take_lessons_view_item);
        addItemType(ALL_LIVE, R.layout.recycler_search_livehome_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.DataListBean item) {
        // The holder's view type is the item type that picked its layout, so each branch matches
        // the layout that was inflated.
        switch (helper.getItemViewType()) {
            case ALL_LESSION:
                // Lesson rows always show the price with the ￥ prefix, zero included. They hide
                // both lesson count views, which only course rows use.
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_study_number, "" + item.getStudyCount())
                        .setText(R.id.tv_price, "￥" + item.getCurrentPrice())
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.color_12baeb))
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setGone(R.id.tv_course_number, false);
                Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions
                        .bitmapTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dpToPx(2), GlideRoundedCornersTransform.CornerType.ALL))
                        .placeholder(R.drawable.img_course_placeholder_figure))
                        .into((ImageView) helper.getView(R.id.iv_threm));
                break;
            case ALL_COURSE:
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_study_number, "" + item.getStudyCount())
                        .setGone(R.id.tv_totalCourseNumber, false)
                        .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.color_12baeb))
                        .setText(R.id.tv_price, item.getCurrentPrice() == 0 ? "免费" : ("￥" + item.getCurrentPrice()))
                        .setText(R.id.tv_course_number, "含" + item.getLessionNum() + "节课")
                        .setGone(R.id.tv_course_number, true);
                Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions.bitmapTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dpToPx(2), GlideRoundedCornersTransform.CornerType.ALL)))
                        .into((ImageView) helper.getView(R.id.iv_threm));
                break;
            case ALL_LIVE:
                // Live rooms use the banner placeholder and a radius of 10 passed as is, not
                // through dpToPx. optionalTransform skips the rounding for resources it cannot
                // transform instead of failing.
                Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions
                        .placeholderOf(R.drawable.banner)
                        .optionalTransform(new GlideRoundedCornersTransform(10, GlideRoundedCornersTransform.CornerType.ALL)))
                        .into((ImageView) helper.getView(R.id.iv_cover));
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_name, item.getComment());
                break;
        }
    }


}
