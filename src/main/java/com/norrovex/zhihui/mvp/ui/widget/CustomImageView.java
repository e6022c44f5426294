/*
 * Draws user-supplied shapes into an off-screen, screen-sized bitmap and lays that bitmap over the
 * image. setData hands over groups of XYModel entries. Each onDraw walks every group and entry in
 * order and renders it by type through mCanvas, then copies the bitmap onto the view's canvas.
 * setData does not trigger a redraw, so the caller must invalidate. removeData empties the same
 * list object, wipes the bitmap and posts a redraw.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.norrovex.zhihui.mvp.model.entity.XYModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomImageView extends AppCompatImageView {
    /**
     * Outer list holds groups and inner lists hold entries. Type-0 entries in one group form a
     * connected polyline. setData may replace this with null, which onDraw treats as empty.
     */
    private List<List<XYModel>> mXYSum = new ArrayList<>();
    private final Paint paint;
    private final Bitmap bitmap;
    private final Canvas mCanvas;
    private final RectF rect;
    private final PorterDuffXfermode mClearMode;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF(0, 0, QMUIDisplayHelper.getScreenWidth(context), QMUIDisplayHelper.getScreenHeight(context));
        // Sized once from the display metrics, so it does not follow later view size changes.
        // ARGB_8888 keeps an alpha channel, so unpainted or cleared pixels stay transparent over
        // the image.
        bitmap = Bitmap.createBitmap(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(bitmap);
        // Used only by type-4 entries, to erase pixels instead of painting them.
        mClearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    /**
     * 初始化
     */
    private void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The bitmap goes onto the view after this pass renders shapes into it. Shapes accumulate
        // there, since only removeData wipes it.
        if (mXYSum==null||mXYSum.size()<=0) { canvas.drawBitmap(bitmap, 0, 0, paint); return; }
        for (int i=0;i<mXYSum.size();i++) {
            for(int j=0;j<mXYSum.get(i).size();j++){
                // The paint is shared, so width and colour are reset for every entry.
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                paint.setStrokeWidth(mXYSum.get(i).get(j).getWidth());
                paint.setColor(Color.parseColor(mXYSum.get(i).get(j).getColor()));
                if(mXYSum.get(i).get(j).getType()==0) {
                    paint.setStyle(Paint.Style.STROKE);
                    // Entry j is joined to entry j+1 of the same group, whatever that next entry's
                    // type is, and the last entry becomes a dot. For example, three type-0 entries
                    // give two segments and a dot at the third.
                    if(mXYSum.get(i).size()!=j+1){
                        mCanvas.drawLine(mXYSum.get(i).get(j).getX(),mXYSum.get(i).get(j).getY(),mXYSum.get(i).get(j+1).getX(),mXYSum.get(i).get(j+1).getY(),paint);
                    }else{
                        mCanvas.drawPoint(mXYSum.get(i).get(j).getX(),mXYSum.get(i).get(j).getY(),paint);
                    }

                } else if(mXYSum.get(i).get(j).getType()==1) {
                    paint.setStyle(Paint.Style.STROKE);
                    float xa = Math.abs(mXYSum.get(i).get(j).getX() - mXYSum.get(i).get(j).getEndX());
                    float ya = Math.abs(mXYSum.get(i).get(j).getY() - mXYSum.get(i).get(j).getEndY());
                    // The radius is the distance from (x,y) to (endX,endY). For example, (0,0) to
                    // (3,4) gives 5.
                    double sqrt = Math.sqrt(xa * xa + ya * ya);
                    mCanvas.drawCircle(mXYSum.get(i).get(j).getX(), mXYSum.get(i).get(j).getY(), (float) sqrt, paint);
                }else if(mXYSum.get(i).get(j).getType()==2){
                    paint.setStyle(Paint.Style.STROKE);
                    mCanvas.drawRect(mXYSum.get(i).get(j).getX(),mXYSum.get(i).get(j).getY(),mXYSum.get(i).get(j).getEndX(),mXYSum.get(i).get(j).getEndY(),paint);
                }else if(mXYSum.get(i).get(j).getType()==3){
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setTextSize(mXYSum.get(i).get(j).getTextSize());
                    // With STROKE style the glyphs are outlined rather than filled, and y is the
                    // text baseline.
                    mCanvas.drawText(mXYSum.get(i).get(j).getText(), mXYSum.get(i).get(j).getX(),mXYSum.get(i).get(j).getY(),paint);
                }else if(mXYSum.get(i).get(j).getType()==4) {
                    paint.setStyle(Paint.Style.FILL);
                    // CLEAR with FILL turns the rectangle transparent in the bitmap. The mode is
                    // reset straight after so that later entries paint normally.
                    paint.setXfermode(mClearMode);
                    mCanvas.drawRect(mXYSum.get(i).get(j).getX(),mXYSum.get(i).get(j).getY(),mXYSum.get(i).get(j).getEndX(),mXYSum.get(i).get(j).getEndY(),paint);
                    paint.setXfermode(null);                }
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    public void setData(List<List<XYModel>> xySum) {
        this.mXYSum = xySum;
    }

    public void removeData(){
        if(mXYSum!=null&&mXYSum.size()>0){
            mXYSum.clear();
            Paint xpaint = new Paint();
            xpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Fills the whole bitmap with CLEAR, so every pixel drawn so far becomes transparent.
            mCanvas.drawPaint(xpaint);
            xpaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            // postInvalidate lets this be called off the UI thread. A null or already empty list
            // skips all of this, including the redraw.
            postInvalidate();
        }
    }
}
