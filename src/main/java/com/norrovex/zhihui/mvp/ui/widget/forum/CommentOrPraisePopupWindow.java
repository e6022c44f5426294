package com.norrovex.zhihui.mvp.ui.widget.forum;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrovex.zhihui.mvp.interfaces.OnPraiseOrCommentClickListener;

/**
 * Small dark pop-up left of a post's "..." button with 赞 / 评论 / 收藏 / 投诉; each reports the
 * current post position to the listener and closes the pop-up.
 */
public class CommentOrPraisePopupWindow extends PopupWindow {
    private final TextView mTvFavor, mTvCollect;
    private final LinearLayout mLlComplaint;
    private final View mViewLine;
    private OnPraiseOrCommentClickListener mListener;
    private int mPosition;

    public CommentOrPraisePopupWindow(Context context, boolean isComplaint) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xEE4C5154);
        bg.setCornerRadius(4 * d);
        root.setBackground(bg);
        mTvFavor = item(context, root, "赞", v -> mListener.onPraiseClick(mPosition));
        line(context, root);
        item(context, root, "评论", v -> mListener.onCommentClick(mPosition));
        line(context, root);
        mTvCollect = item(context, root, "收藏", v -> mListener.onCollectClick(mPosition));
        mViewLine = line(context, root);
        mLlComplaint = new LinearLayout(context);
        item(context, mLlComplaint, "投诉", v -> mListener.onComplaintClick(mPosition));
        root.addView(mLlComplaint);
        mLlComplaint.setVisibility(isComplaint ? View.GONE : View.VISIBLE);
        mViewLine.setVisibility(isComplaint ? View.GONE : View.VISIBLE);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight((int) (38 * d));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
    }

    private TextView item(Context context, LinearLayout parent, String text, View.OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int p = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(p, 0, p, 0);
        tv.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) click.onClick(v);
        });
        parent.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private View line(Context context, LinearLayout parent) {
        View v = new View(context);
        v.setBackgroundColor(0xFF3A3D40);
        int m = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, m, 0, m);
        parent.addView(v, lp);
        return v;
    }

    public CommentOrPraisePopupWindow setOnPraiseOrCommentClickListener(OnPraiseOrCommentClickListener listener) {
        mListener = listener;
        return this;
    }

    public CommentOrPraisePopupWindow setCurrentPosition(int position) {
        mPosition = position;
        return this;
    }

    public TextView getTvFavorTxt() {
        return mTvFavor;
    }

    public TextView getTvCollectTxt() {
        return mTvCollect;
    }

    public LinearLayout getLlComplaint() {
        return mLlComplaint;
    }

    public View getViewLine() {
        return mViewLine;
    }

    public void showPopupWindow(View anchor) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0] - content.getMeasuredWidth() - 8,
                loc[1] + (anchor.getHeight() - getHeight()) / 2);
    }
}
