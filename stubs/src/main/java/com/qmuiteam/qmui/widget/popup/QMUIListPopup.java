/* Stand-in for QMUI 1.x QMUIListPopup (missing from the served QMUI 2.0.1): a PopupWindow holding a ListView, shown at an anchor view. */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class QMUIListPopup {
    public static final int DIRECTION_TOP = 0, DIRECTION_BOTTOM = 1, DIRECTION_NONE = 2;

    private final Context mContext;
    private final ListAdapter mAdapter;
    private PopupWindow mWindow;
    private int mPreferredDirection;
    private PopupWindow.OnDismissListener mDismissListener;

    public QMUIListPopup(Context context, int direction, ListAdapter adapter) {
        mContext = context;
        mPreferredDirection = direction;
        mAdapter = adapter;
    }

    public void create(int width, int maxHeight, AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(mContext);
        listView.setAdapter(mAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setBackgroundColor(Color.WHITE);
        int height = maxHeight;
        if (mAdapter != null && mAdapter.getCount() > 0) {
            listView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            int total = 0;
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View item = mAdapter.getView(i, null, listView);
                item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                total += item.getMeasuredHeight();
            }
            height = Math.min(maxHeight, total + listView.getDividerHeight() * (mAdapter.getCount() - 1));
        }
        mWindow = new PopupWindow(listView, width, height, true);
        mWindow.setOutsideTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOnDismissListener(() -> {
            if (mDismissListener != null) mDismissListener.onDismiss();
        });
    }

    public void setAnimStyle(int animStyle) {
        // the popup appears without animation
    }

    public void setPreferredDirection(int direction) { mPreferredDirection = direction; }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) { mDismissListener = listener; }

    /** Shows above the anchor for DIRECTION_TOP when there is room, else below it. */
    public void show(View anchor) {
        if (mWindow == null) return;
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        if (mPreferredDirection == DIRECTION_TOP && loc[1] >= mWindow.getHeight())
            mWindow.showAsDropDown(anchor, 0, -anchor.getHeight() - mWindow.getHeight());
        else mWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mWindow != null) mWindow.dismiss();
    }

}
