/*
 * Builds a vertically flipping ticker of lesson notices. Construction inflates a container with a
 * ViewFlipper, sets slide-in-from-bottom and slide-out-to-top animations and starts flipping at
 * once; setTextArraysAndClickListener later fills it with one row per notice. Each row shows a
 * live or upcoming badge, the lesson name and the start time, and reports its list index to the
 * click listener. releaseResources stops the flipper and drops its views and references.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.mvp.model.entity.MainNoticeEntity;

import java.util.List;

/**
 * 封装的跑马灯控件
 */

public class MarqueeTextViewLayout extends LinearLayout {
    private final Context mContext;
    private View marqueeTextView;
    private ViewFlipper viewFlipper;
    private MarqueeTextViewClickListener marqueeTextViewClickListener;

    public MarqueeTextViewLayout(Context context) {
        super(context);
        mContext = context;
        initBasicView();
    }

    public MarqueeTextViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBasicView();
    }

    public void setTextArraysAndClickListener(List<MainNoticeEntity> list, MarqueeTextViewClickListener marqueeTextViewClickListener) {
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;
        initMarqueeTextView(list, marqueeTextViewClickListener);
    }

    /**
     * 初始化基本的View
     */
    public void initBasicView() {
        // Inflated with a null parent, so the inflated root's layout params are discarded and
        // replaced by the match-width, wrap-height params given to addView.
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView, params);
        viewFlipper = (ViewFlipper) marqueeTextView.findViewById(R.id.viewFlipper);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.slide_in_bottom));// 获取动画
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
                R.anim.slide_out_top));// 获取动画
        // Flipping starts with no children; the flipper has nothing to show until items are added.
        viewFlipper.startFlipping();
    }

    public void initMarqueeTextView(List<MainNoticeEntity> list, MarqueeTextViewClickListener listener) {
        // A null or empty list returns before removeAllViews, so any rows already shown stay in
        // place.
        if (list == null || list.size() < 1) {
            return;
        }
        viewFlipper.removeAllViews();
        for (int i = 0; i < list.size();i++) {
            MainNoticeEntity entity = list.get(i);
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_main_notice, null);
            TextView tvLiveStatus = item.findViewById(R.id.tv_live_status);
            // Status 1 marks a lesson as live; every other value, including unknown ones, is shown
            // as upcoming with the green color, green background and no icon.
            boolean isLiving = entity.getLiveStatus() == 1;//1-直播中
            int colorRes = isLiving?R.color.live_red:R.color.live_coming_green;
            tvLiveStatus.setTextColor(mContext.getResources().getColor(colorRes));
            tvLiveStatus.setText(isLiving?mContext.getResources().getString(R.string.living):mContext.getResources().getString(R.string.course_coming));
            tvLiveStatus.setBackground(isLiving?mContext.getDrawable(R.drawable.bg_cornor_red_solid_white):mContext.getDrawable(R.drawable.bg_cornor_green_solid_white));
            //直播中图标
            Drawable drawable = this.getResources().getDrawable(R.drawable.ic_icon_living);
            // For upcoming rows the icon is cleared so the badge shows text only; passing null to
            // setCompoundDrawablesWithIntrinsicBounds removes any start drawable.
            if (!isLiving){
                drawable = null;
            }
            tvLiveStatus.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            //设置图片和text之间的间距
            tvLiveStatus.setCompoundDrawablePadding(ConvertUtils.dpToPx(5));
            TextView tvName = (TextView) item.findViewById(R.id.tv_name);
            tvName.setText(entity.getLessonName());
            // TextView marquee scrolling only runs while the view is selected or focused, so this
            // enables it when the layout uses marquee ellipsizing.
            tvName.setSelected(true);
            TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
            tvTime.setText(entity.getLiveStartTime());
            // Each row captures its loop index, so a click reports the position within the list
            // passed in; for example, the third notice reports 2.
            item.setOnClickListener(new MyClickListener(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(item, params);
        }
    }

    public void releaseResources() {
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                // Stopping first halts automatic flipping so no further advances are scheduled on
                // this flipper.
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }

    public class MyClickListener implements View.OnClickListener {
        int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time from the outer layout, so it must have been set
            // through setTextArraysAndClickListener before any row is tapped.
            MarqueeTextViewLayout.this.marqueeTextViewClickListener.onClick(position);
        }
    }
    public interface MarqueeTextViewClickListener {
        void onClick(int position);
    }
}
