package com.norrovex.zhihui.mvp.ui.widget.verticaltablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrovex.zhihui.mvp.ui.adapter.IVerticalTabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical, scrollable column of tabs tied to a ViewPager: titles come from the pager's adapter
 * (an IVerticalTabLayoutAdapter, else its page titles); tapping a tab or swiping keeps both in step.
 */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout mContainer;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mSelected = -1;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != mSelected) setTabSelected(position);
        }
    };

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) mListeners.add(listener);
    }

    public void clearAllOnTabSelectedListener() {
        mListeners.clear();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mViewPager = viewPager;
        mAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        populate();
    }

    private void populate() {
        mContainer.removeAllViews();
        mSelected = -1;
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TabView tab = new TabView(getContext());
            if (mAdapter instanceof IVerticalTabLayoutAdapter) {
                tab.setTitle(((IVerticalTabLayoutAdapter) mAdapter).getTitle(i));
            } else {
                CharSequence t = mAdapter.getPageTitle(i);
                tab.setTitle(new ITabView.TabTitle.Builder().setContent(t == null ? "" : t.toString()).build());
            }
            final int index = i;
            tab.setOnClickListener(v -> setTabSelected(index));
            mContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (mContainer.getChildCount() > 0) {
            mSelected = Math.min(mViewPager.getCurrentItem(), mContainer.getChildCount() - 1);
            ((TabView) mContainer.getChildAt(mSelected)).setChecked(true);
        }
    }

    public int getSelectedTabPosition() {
        return mSelected;
    }

    public void setTabSelected(int position) {
        if (position < 0 || position >= mContainer.getChildCount()) return;
        TabView tab = (TabView) mContainer.getChildAt(position);
        if (position == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab, position);
            return;
        }
        if (mSelected >= 0 && mSelected < mContainer.getChildCount()) ((TabView) mContainer.getChildAt(mSelected)).setChecked(false);
        tab.setChecked(true);
        mSelected = position;
        if (mViewPager != null && mViewPager.getCurrentItem() != position) mViewPager.setCurrentItem(position);
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab, position);
    }
}
