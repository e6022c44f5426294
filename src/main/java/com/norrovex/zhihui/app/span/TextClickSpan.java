package com.norrovex.zhihui.app.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norrovex.zhihui.mvp.interfaces.OnSpanTextClickListener;

/** A tappable name or comment in a forum post: reports (post index, item index, click type) to the listener. */
public class TextClickSpan extends ClickableSpan {
    private final int mCategoryIndex, mItemIndex, mClickType;
    private final OnSpanTextClickListener mListener;

    public TextClickSpan(Context context, int categoryIndex, int itemIndex, int clickType, OnSpanTextClickListener listener) {
        mCategoryIndex = categoryIndex;
        mItemIndex = itemIndex;
        mClickType = clickType;
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (mListener != null) mListener.onSpanTextClick(mCategoryIndex, mItemIndex, mClickType);
    }

    /** Keeps the text's own colour, without underline. */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
