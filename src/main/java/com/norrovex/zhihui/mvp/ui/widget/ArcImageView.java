/*
 * Image view that clips its drawing to a shape with a curved bottom edge, whose depth comes from
 * the arc_height attribute. The path is rebuilt from the current size on every draw, before the
 * image itself is drawn.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norrovex.zhihui.R;

public class ArcImageView extends AppCompatImageView {

    private final Paint mPaint;
    private final Path mPath;
    private int mArcHeight = 100;
    private final Context mContext;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // A software layer is used so the path clip in onDraw applies to the image drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ArcImageView);
        // 弧形高度
        mArcHeight = ta.getDimensionPixelSize(R.styleable.ArcImageView_arc_height, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //使用抗锯齿功能
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);

        //绘制底部为弧形的路径
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(0, getHeight() - mArcHeight);
        // The sides end at height minus arc, and the control point below the view puts the curve's
        // midpoint at exactly the height: 0.25(h-a)+0.5(h+a)+0.25(h-a)=h. For example, h 300 and a
        // 100 give corners at 200 and a lowest point of 300.
        mPath.quadTo(getWidth() / 2f, getHeight() + mArcHeight, getWidth(), getHeight() - mArcHeight);
        mPath.lineTo(getWidth(), 0);
        mPath.close();

        //按照path的路径剪切画布
        canvas.clipPath(mPath);

        super.onDraw(canvas);
    }
}
