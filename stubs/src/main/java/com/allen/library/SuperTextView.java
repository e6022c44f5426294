/* Stand-in for SuperTextView 2.x (com.allen.library, not served by any registry): a RelativeLayout of Android views with
   a left icon, left/center/right texts and a right icon, plus the setters and click listeners this app calls. */
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends RelativeLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final ImageView mLeftIconIV, mRightIconIV;
    private final BaseTextView mLeftView, mCenterView, mRightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int margin = dp(15), icon = dp(24);
        setMinimumHeight(dp(48));
        mLeftIconIV = icon(context);
        mLeftIconIV.setId(View.generateViewId());
        mLeftIconIV.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(icon, icon);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = margin;
        addView(mLeftIconIV, lp);

        mRightIconIV = icon(context);
        mRightIconIV.setId(View.generateViewId());
        mRightIconIV.setVisibility(GONE);
        lp = new LayoutParams(icon, icon);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = margin;
        addView(mRightIconIV, lp);

        mLeftView = new BaseTextView(context);
        mLeftView.setId(View.generateViewId());
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RIGHT_OF, mLeftIconIV.getId());
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = margin;
        addView(mLeftView, lp);

        mCenterView = new BaseTextView(context);
        mCenterView.setId(View.generateViewId());
        mCenterView.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mCenterView, lp);

        mRightView = new BaseTextView(context);
        mRightView.setId(View.generateViewId());
        mRightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(LEFT_OF, mRightIconIV.getId());
        lp.addRule(CENTER_VERTICAL);
        lp.alignWithParent = true; // at the right edge while the right icon is gone
        lp.rightMargin = margin;
        addView(mRightView, lp);

        if (attrs != null) readAttrs(attrs);
    }

    /** An icon view, shown once it has a picture, however it is given one (setLeftIcon, the view itself, Glide). */
    private static ImageView icon(Context context) {
        return new ImageView(context) {
            @Override
            public void setImageDrawable(Drawable drawable) {
                super.setImageDrawable(drawable);
                setVisibility(drawable == null ? GONE : VISIBLE);
            }

            @Override
            public void setImageResource(int resId) {
                super.setImageResource(resId);
                setVisibility(resId == 0 ? GONE : VISIBLE);
            }
        };
    }

    /** Reads the library's usual XML attributes by name, when a layout gives them. */
    private void readAttrs(AttributeSet attrs) {
        setText(getLeftTextView(), attrs, "sLeftTextString");
        setText(getCenterTextView(), attrs, "sCenterTextString");
        setText(getRightTextView(), attrs, "sRightTextString");
        int res = attrs.getAttributeResourceValue(NS, "sLeftIconRes", 0);
        if (res != 0) setLeftIcon(res);
        res = attrs.getAttributeResourceValue(NS, "sRightIconRes", 0);
        if (res != 0) setRightIcon(res);
        res = attrs.getAttributeResourceValue(NS, "sLeftTvDrawableLeft", 0);
        if (res != 0) setLeftTvDrawableLeft(getResources().getDrawable(res));
        res = attrs.getAttributeResourceValue(NS, "sRightTvDrawableRight", 0);
        if (res != 0) setDrawable(getRightTextView(), null, getResources().getDrawable(res));
    }

    private void setText(TextView view, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        String value = attrs.getAttributeValue(NS, name);
        if (res != 0) view.setText(res);
        else if (value != null) view.setText(value);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public AppCompatTextView getLeftTextView() { return mLeftView.getCenterTextView(); }

    public AppCompatTextView getCenterTextView() { return mCenterView.getCenterTextView(); }

    public AppCompatTextView getRightTextView() { return mRightView.getCenterTextView(); }

    public ImageView getLeftIconIV() { return mLeftIconIV; }

    public ImageView getRightIconIV() { return mRightIconIV; }

    public SuperTextView setLeftString(CharSequence string) {
        getLeftTextView().setText(string);
        return this;
    }

    public SuperTextView setCenterString(CharSequence string) {
        getCenterTextView().setText(string);
        return this;
    }

    public SuperTextView setRightString(CharSequence string) {
        getRightTextView().setText(string);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        getLeftTextView().setTextColor(color);
        return this;
    }

    public SuperTextView setCenterTextColor(int color) {
        getCenterTextView().setTextColor(color);
        return this;
    }

    public SuperTextView setRightTextColor(int color) {
        getRightTextView().setTextColor(color);
        return this;
    }

    public SuperTextView setLeftTextIsBold(boolean bold) {
        getLeftTextView().getPaint().setFakeBoldText(bold);
        getLeftTextView().invalidate();
        return this;
    }

    public SuperTextView setCenterTextGravity(int gravity) {
        getCenterTextView().setGravity(gravity);
        return this;
    }

    public SuperTextView setLeftIcon(int resId) {
        mLeftIconIV.setImageResource(resId);
        mLeftIconIV.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setLeftIcon(Drawable drawable) {
        mLeftIconIV.setImageDrawable(drawable);
        mLeftIconIV.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        mRightIconIV.setImageResource(resId);
        mRightIconIV.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        mRightIconIV.setImageDrawable(drawable);
        mRightIconIV.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setLeftTvDrawableLeft(Drawable drawable) {
        setDrawable(getLeftTextView(), drawable, null);
        return this;
    }

    private static void setDrawable(TextView view, Drawable left, Drawable right) {
        if (left != null) left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        if (right != null) right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
        view.setCompoundDrawables(left, null, right, null);
    }

    /** Puts left/right drawables of the given size (or intrinsic size when 0) on a text view. */
    public void setDefaultDrawable(TextView textView, Drawable drawableLeft, Drawable drawableRight, int drawablePadding,
                                   int drawableWidth, int drawableHeight) {
        for (Drawable d : new Drawable[]{drawableLeft, drawableRight}) {
            if (d == null) continue;
            d.setBounds(0, 0, drawableWidth != 0 ? drawableWidth : d.getIntrinsicWidth(),
                    drawableHeight != 0 ? drawableHeight : d.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        textView.setCompoundDrawablePadding(drawablePadding);
    }

    public SuperTextView setSBackground(Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    public SuperTextView setOnSuperTextViewClickListener(final OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    public SuperTextView setLeftTvClickListener(final OnLeftTvClickListener listener) {
        mLeftView.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setRightTvClickListener(final OnRightTvClickListener listener) {
        mRightView.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setLeftImageViewClickListener(final OnLeftImageViewClickListener listener) {
        mLeftIconIV.setOnClickListener(listener == null ? null : v -> listener.onClickListener(mLeftIconIV));
        return this;
    }

    public SuperTextView setRightImageViewClickListener(final OnRightImageViewClickListener listener) {
        mRightIconIV.setOnClickListener(listener == null ? null : v -> listener.onClickListener(mRightIconIV));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    public interface OnLeftTvClickListener {
        void onClickListener();
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    public interface OnLeftImageViewClickListener {
        void onClickListener(ImageView imageView);
    }

    public interface OnRightImageViewClickListener {
        void onClickListener(ImageView imageView);
    }
}
