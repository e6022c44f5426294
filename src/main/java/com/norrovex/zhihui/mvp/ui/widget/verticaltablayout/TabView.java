package com.norrovex.zhihui.mvp.ui.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A VerticalTabLayout tab: a centred title whose colour and background follow the checked state.
 */
public class TabView extends FrameLayout implements ITabView {
    private final TextView mTitleView;
    private TabTitle mTitle = new TabTitle.Builder().build();
    private boolean mChecked;

    public TabView(Context context) {
        super(context);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(14);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        mTitleView.setPadding(p / 2, p, p / 2, p);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setChecked(false);
    }

    @Override
    public TabView setTitle(TabTitle title) {
        if (title != null) mTitle = title;
        mTitleView.setText(mTitle.content);
        setChecked(mChecked);
        return this;
    }

    @Override
    public TabView setChecked(boolean checked) {
        mChecked = checked;
        mTitleView.setTextColor(checked ? mTitle.colorSelected : mTitle.colorNormal);
        setBackgroundColor(checked ? Color.WHITE : Color.TRANSPARENT);
        return this;
    }

    public boolean isChecked() {
        return mChecked;
    }
}
