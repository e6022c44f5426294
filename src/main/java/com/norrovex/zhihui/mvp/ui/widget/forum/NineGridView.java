package com.norrovex.zhihui.mvp.ui.widget.forum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine post images: one image is shown large, four as 2x2, others in rows of three.
 * Cells come from a NineGridAdapter; a tap reports the cell's position and view.
 */
public class NineGridView extends ViewGroup {

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int position);

        View getView(int position, View itemView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    private NineGridAdapter mAdapter;
    private OnImageClickListener mListener;
    private final int mSpacing;
    private int mColumns = 3, mCell;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mListener = listener;
    }

    public void setAdapter(NineGridAdapter adapter) {
        mAdapter = adapter;
        int count = adapter == null ? 0 : Math.min(9, adapter.getCount());
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) old.add(getChildAt(i));
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View v = adapter.getView(i, i < old.size() ? old.get(i) : null);
            final int position = i;
            v.setOnClickListener(view -> {
                if (mListener != null) mListener.onImageClick(position, view);
            });
            addView(v);
        }
        mColumns = count == 1 ? 1 : count == 4 ? 2 : 3;
        requestLayout();
    }

    /** The cell views in order (for the image viewer's open animation). */
    public List<ImageView> getImageViews() {
        List<ImageView> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) list.add((ImageView) getChildAt(i));
        }
        return list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cell3 = (width - 2 * mSpacing) / 3;
        mCell = count == 1 ? cell3 * 2 : cell3;
        int rows = (count + mColumns - 1) / mColumns;
        int spec = MeasureSpec.makeMeasureSpec(mCell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mCell + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % mColumns) * (mCell + mSpacing);
            int top = getPaddingTop() + (i / mColumns) * (mCell + mSpacing);
            getChildAt(i).layout(left, top, left + mCell, top + mCell);
        }
    }
}
