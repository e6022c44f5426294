/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A PopupWindow around a given content view, shown centred on the screen that inflated the view. */
public class CustomPopupWindow extends PopupWindow {
    private final View mContentView;

    private CustomPopupWindow(Builder builder) {
        super(builder.contentView,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContentView = builder.contentView;
        setFocusable(true);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.listener != null) builder.listener.initPopupView(mContentView);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static View inflateView(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public void show() {
        Context ctx = mContentView.getContext();
        View parent = ctx instanceof Activity ? ((Activity) ctx).getWindow().getDecorView() : mContentView;
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private boolean isWrap;
        private boolean isOutsideTouch = true;
        private CustomPopupWindowListener listener;

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public CustomPopupWindow build() {
            if (contentView == null) throw new IllegalStateException("contentView is required");
            return new CustomPopupWindow(this);
        }
    }
}
