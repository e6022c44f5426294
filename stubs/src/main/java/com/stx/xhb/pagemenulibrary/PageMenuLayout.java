/* Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary, not served by any registry): a menu grid split into pages
   of rows x columns (layout attributes pagemenu_row_count / pagemenu_span_count, default 2 x 4), one RecyclerView per
   ViewPager page; the pager takes the height of its tallest page. */
package com.stx.xhb.pagemenulibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class PageMenuLayout<T> extends RelativeLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final ViewPager mViewPager;
    private final int mRowCount, mSpanCount;
    private int mPageCount;
    private OnViewPagerTouchListener mTouchListener;
    private ViewPager.OnPageChangeListener mPageListener;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRowCount = Math.max(1, attrs == null ? 2 : attrs.getAttributeIntValue(NS, "pagemenu_row_count", 2));
        mSpanCount = Math.max(1, attrs == null ? 4 : attrs.getAttributeIntValue(NS, "pagemenu_span_count", 4));
        mViewPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        mViewPager.setOnTouchListener((v, event) -> {
            if (mTouchListener != null) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_MOVE) mTouchListener.onTouchEnable(false);
                else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mTouchListener.onTouchEnable(true);
            }
            return false;
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPageDatas(final List<T> datas, final PageMenuViewHolderCreator creator) {
        final List<T> data = datas == null ? new ArrayList<T>() : datas;
        final int perPage = mRowCount * mSpanCount;
        mPageCount = (data.size() + perPage - 1) / perPage;
        final List<RecyclerView> pages = new ArrayList<>();
        for (int page = 0; page < mPageCount; page++) {
            final int offset = page * perPage;
            final int count = Math.min(perPage, data.size() - offset);
            RecyclerView rv = new RecyclerView(getContext());
            rv.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount));
            rv.setOverScrollMode(OVER_SCROLL_NEVER);
            rv.setAdapter(new RecyclerView.Adapter<AbstractHolder>() {
                @Override
                public AbstractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return creator.createHolder(LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false));
                }

                @SuppressWarnings("unchecked")
                @Override
                public void onBindViewHolder(AbstractHolder holder, int position) {
                    holder.bindView(holder, data.get(offset + position), offset + position);
                }

                @Override
                public int getItemCount() { return count; }
            });
            pages.add(rv);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return pages.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getPageCount() { return mPageCount; }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        if (mPageListener != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mPageListener = listener;
        if (listener != null) mViewPager.addOnPageChangeListener(listener);
    }

    public void setOnViewPagerTouchListener(OnViewPagerTouchListener listener) { mTouchListener = listener; }

    public interface OnViewPagerTouchListener {
        /** false while the pages are being dragged, true once the finger is lifted. */
        void onTouchEnable(boolean enable);
    }
}
