/* Stand-in for QMUI 1.x QMUITabSegment (missing from the served QMUI 2.0.1): a horizontal strip of tabs built from
   Android views, with text/icon tabs, badges, an indicator, click/selection listeners and ViewPager binding. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private OnTabClickListener mOnTabClickListener;
    private int mSelectedIndex = -1;
    private int mMode = MODE_FIXED;
    private int mNormalColor = Color.GRAY, mSelectedColor = 0xFF1E90FF;
    private boolean mHasIndicator = true;
    private Drawable mIndicatorDrawable;
    private int mIndicatorHeight;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private boolean mUseAdapterTitle;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != mSelectedIndex && position < mTabs.size()) selectTab(position);
        }
    };
    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = (pager, oldAdapter, newAdapter) -> setPagerAdapter(newAdapter);
    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() { populateFromAdapter(); }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mIndicatorHeight = dp(2);
        if (attrs != null) {
            // the library's usual layout attributes, when a layout gives them
            String ns = "http://schemas.android.com/apk/res-auto";
            mHasIndicator = attrs.getAttributeBooleanValue(ns, "qmui_tab_has_indicator", true);
            mMode = attrs.getAttributeIntValue(ns, "qmui_tab_mode", MODE_FIXED);
        }
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public QMUITabSegment addTab(Tab tab) {
        tab.mIndex = mTabs.size();
        mTabs.add(tab);
        mContainer.addView(tab.createView(this), tabLayoutParams());
        if (mSelectedIndex == -1) selectTab(0);
        else tab.render(this, false);
        return this;
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        LinearLayout.LayoutParams lp = mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        return lp;
    }

    /** Removes every tab. */
    public void reset() {
        mTabs.clear();
        mContainer.removeAllViews();
        mSelectedIndex = -1;
        invalidate();
    }

    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) return;
        int old = mSelectedIndex;
        if (old == index) {
            for (OnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) l.onTabReselected(index);
            return;
        }
        mSelectedIndex = index;
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).render(this, i == index);
        if (old >= 0) for (OnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) l.onTabUnselected(old);
        for (OnTabSelectedListener l : new ArrayList<>(mSelectedListeners)) l.onTabSelected(index);
        if (mViewPager != null && mViewPager.getCurrentItem() != index && mPagerAdapter != null
                && index < mPagerAdapter.getCount()) mViewPager.setCurrentItem(index, false);
        final View child = mContainer.getChildAt(index);
        if (child != null && mMode == MODE_SCROLLABLE)
            post(() -> smoothScrollTo(Math.max(0, child.getLeft() - (getWidth() - child.getWidth()) / 2), 0));
        invalidate();
    }

    private void onTabViewClick(int index) {
        if (mOnTabClickListener != null) mOnTabClickListener.onTabClick(index);
        selectTab(index);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    /** Follows the pager's page; with useAdapterTitle the tabs are rebuilt from the adapter's page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        mUseAdapterTitle = useAdapterTitle;
        setPagerAdapter(viewPager == null ? null : viewPager.getAdapter());
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(mPageListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        int current = viewPager.getCurrentItem();
        if (current < mTabs.size() && current != mSelectedIndex) selectTab(current);
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (mPagerAdapter != null && mUseAdapterTitle) {
            try { mPagerAdapter.unregisterDataSetObserver(mAdapterObserver); } catch (IllegalStateException ignored) { }
        }
        mPagerAdapter = adapter;
        if (adapter != null && mUseAdapterTitle) {
            adapter.registerDataSetObserver(mAdapterObserver);
            populateFromAdapter();
        }
    }

    private void populateFromAdapter() {
        if (mPagerAdapter == null || !mUseAdapterTitle) return;
        ViewPager pager = mViewPager;
        mViewPager = null; // the rebuilt tabs follow the pager's page and never move it (it may still hold a stale adapter)
        reset();
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            CharSequence title = mPagerAdapter.getPageTitle(i);
            addTab(new Tab(title == null ? "" : title));
        }
        mViewPager = pager;
        if (mViewPager != null && mViewPager.getCurrentItem() < mTabs.size()) selectTab(mViewPager.getCurrentItem());
    }

    public void setOnTabClickListener(OnTabClickListener listener) { mOnTabClickListener = listener; }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mSelectedListeners.contains(listener)) mSelectedListeners.add(listener);
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        refresh();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        refresh();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicatorDrawable = drawable;
        invalidate();
    }

    public void setMode(int mode) {
        if (mMode == mode) return;
        mMode = mode;
        for (int i = 0; i < mContainer.getChildCount(); i++) mContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
    }

    private void refresh() {
        for (int i = 0; i < mTabs.size(); i++) mTabs.get(i).render(this, i == mSelectedIndex);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View child = mHasIndicator && mSelectedIndex >= 0 ? mContainer.getChildAt(mSelectedIndex) : null;
        if (child == null) return;
        int left = child.getLeft(), right = child.getRight(), bottom = getHeight();
        if (mIndicatorDrawable != null) {
            mIndicatorDrawable.setBounds(left, bottom - mIndicatorHeight, right, bottom);
            mIndicatorDrawable.draw(canvas);
        } else {
            mIndicatorPaint.setColor(mSelectedColor);
            canvas.drawRect(left, bottom - mIndicatorHeight, right, bottom, mIndicatorPaint);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /** One tab: a text with optional normal/selected icons above it and a red count badge. */
    public static class Tab {
        private CharSequence mText;
        private final Drawable mNormalIcon, mSelectedIcon;
        private final boolean mDynamicChangeIconColor;
        private int mIndex;
        private TextView mTextView, mSignView;
        private int mSignCount;
        private boolean mSignVisible;
        private int mSignMarginRight, mSignMarginTop;

        public Tab(CharSequence text) {
            this(null, null, text, false);
        }

        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this(normalIcon, selectedIcon, text, dynamicChangeIconColor, true);
        }

        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor, boolean setIntrinsicSize) {
            mNormalIcon = normalIcon;
            mSelectedIcon = selectedIcon;
            mText = text;
            mDynamicChangeIconColor = dynamicChangeIconColor;
            if (setIntrinsicSize) {
                if (normalIcon != null) normalIcon.setBounds(0, 0, normalIcon.getIntrinsicWidth(), normalIcon.getIntrinsicHeight());
                if (selectedIcon != null) selectedIcon.setBounds(0, 0, selectedIcon.getIntrinsicWidth(), selectedIcon.getIntrinsicHeight());
            }
        }

        public Drawable getNormalIcon() { return mNormalIcon; }

        public Drawable getSelectedIcon() { return mSelectedIcon; }

        /** Shows the badge: the count, or a small dot when count is 0. */
        public void showSignCountView(Context context, int count) {
            mSignCount = count;
            mSignVisible = true;
            renderSign();
        }

        public void hideSignCountView() {
            mSignVisible = false;
            renderSign();
        }

        public void setSignCountMargin(int marginRight, int marginTop) {
            mSignMarginRight = marginRight;
            mSignMarginTop = marginTop;
            renderSign();
        }

        View createView(final QMUITabSegment segment) {
            Context c = segment.getContext();
            FrameLayout frame = new FrameLayout(c);
            mTextView = new TextView(c);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setText(mText);
            mTextView.setSingleLine();
            int pad = segment.dp(segment.mMode == MODE_SCROLLABLE ? 12 : 2);
            mTextView.setPadding(pad, segment.dp(4), pad, segment.dp(4));
            frame.addView(mTextView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mTextView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (r - l != or - ol || b - t != ob - ot) v.post(this::renderSign);
            });
            mSignView = new TextView(c);
            mSignView.setTextColor(Color.WHITE);
            mSignView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mSignView.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.RED);
            bg.setCornerRadius(segment.dp(10));
            mSignView.setBackground(bg);
            frame.addView(mSignView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            frame.setOnClickListener(v -> segment.onTabViewClick(mIndex));
            renderSign();
            return frame;
        }

        void render(QMUITabSegment segment, boolean selected) {
            if (mTextView == null) return;
            int color = selected ? segment.mSelectedColor : segment.mNormalColor;
            mTextView.setTextColor(color);
            Drawable icon = selected && mSelectedIcon != null ? mSelectedIcon : mNormalIcon;
            if (icon != null && mDynamicChangeIconColor) icon.mutate().setTint(color);
            mTextView.setCompoundDrawables(null, icon, null, null);
        }

        private void renderSign() {
            if (mSignView == null) return;
            mSignView.setVisibility(mSignVisible ? VISIBLE : GONE);
            if (!mSignVisible) return;
            float d = mSignView.getResources().getDisplayMetrics().density;
            int size = (int) ((mSignCount == 0 ? 8 : 16) * d);
            mSignView.setText(mSignCount == 0 ? "" : mSignCount > 99 ? "99+" : String.valueOf(mSignCount));
            mSignView.setMinWidth(size);
            mSignView.setMinHeight(size);
            mSignView.setPadding(mSignCount == 0 ? 0 : (int) (4 * d), 0, mSignCount == 0 ? 0 : (int) (4 * d), 0);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mSignCount == 0 ? size : -2, size, Gravity.CENTER);
            // placed at the text's top right corner, shifted by the margins
            int half = mTextView.getWidth() > 0 ? mTextView.getWidth() / 2 : (int) (16 * d);
            int halfH = mTextView.getHeight() > 0 ? mTextView.getHeight() / 2 : (int) (20 * d);
            lp.leftMargin = half - mSignMarginRight;
            lp.topMargin = -halfH + size / 2 + mSignMarginTop;
            mSignView.setLayoutParams(lp);
        }
    }
}
