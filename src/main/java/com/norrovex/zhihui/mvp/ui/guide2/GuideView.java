package com.norrovex.zhihui.mvp.ui.guide2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * First-use guide: dims the screen except a circle or rectangle around a target view, shows a
 * custom hint view beside the target in the given direction, and reports a tap anywhere.
 */
public class GuideView extends FrameLayout {

    public enum Direction {LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM}

    public enum MyShape {CIRCULAR, ELLIPSE, RECTANGULAR}

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mTarget = new RectF();
    private View mTargetView, mCustomView;
    private Direction mDirection = Direction.BOTTOM;
    private MyShape mShape = MyShape.CIRCULAR;
    private int mRadius, mOffsetX, mOffsetY;
    private OnClickCallback mCallback;

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        mPaint.setColor(0xCC000000);
        setOnClickListener(v -> {
            if (mCallback != null) mCallback.onClickedGuideView();
            else hide();
        });
    }

    public void show() {
        if (getParent() != null || !(getContext() instanceof Activity)) return;
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(this::placeHint);
    }

    public void hide() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private void placeHint() {
        if (mTargetView == null) return;
        int[] t = new int[2], me = new int[2];
        mTargetView.getLocationInWindow(t);
        getLocationInWindow(me);
        float l = t[0] - me[0], top = t[1] - me[1];
        mTarget.set(l, top, l + mTargetView.getWidth(), top + mTargetView.getHeight());
        if (mCustomView != null) {
            if (mCustomView.getParent() == null) addView(mCustomView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mCustomView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            float w = mCustomView.getMeasuredWidth(), h = mCustomView.getMeasuredHeight(), x, y;
            String d = mDirection.name();
            x = d.startsWith("LEFT") ? mTarget.left - w : d.startsWith("RIGHT") ? mTarget.right : mTarget.left;
            y = d.endsWith("TOP") ? mTarget.top - h : d.endsWith("BOTTOM") ? mTarget.bottom : mTarget.top;
            if (mDirection == Direction.LEFT || mDirection == Direction.RIGHT) y = mTarget.top;
            mCustomView.setTranslationX(x + mOffsetX);
            mCustomView.setTranslationY(y + mOffsetY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!mTarget.isEmpty()) {
            if (mShape == MyShape.CIRCULAR) {
                float r = mRadius > 0 ? mRadius : Math.max(mTarget.width(), mTarget.height()) / 2f;
                mPath.addCircle(mTarget.centerX(), mTarget.centerY(), r, Path.Direction.CW);
            } else if (mShape == MyShape.ELLIPSE) {
                mPath.addOval(mTarget, Path.Direction.CW);
            } else {
                mPath.addRoundRect(mTarget, mRadius, mRadius, Path.Direction.CW);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    public static class Builder {
        private final GuideView mGuideView;

        private Builder(Context context) {
            mGuideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            mGuideView.mTargetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            mGuideView.mCustomView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            mGuideView.mDirection = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            mGuideView.mShape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            mGuideView.mPaint.setColor(color);
            return this;
        }

        public Builder setRadius(int radius) {
            mGuideView.mRadius = radius;
            return this;
        }

        public Builder setOffset(int x, int y) {
            mGuideView.mOffsetX = x;
            mGuideView.mOffsetY = y;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            mGuideView.mCallback = callback;
            return this;
        }

        public GuideView build() {
            return mGuideView;
        }
    }
}
