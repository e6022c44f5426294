/* Stand-in for EasyBarrage (com.kd.easybarrage, not served by any registry): a TextView with a 1px border. */
package com.kd.easybarrage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

public class BorderTextView extends AppCompatTextView {
    private final Paint paint = new Paint();

    public BorderTextView(Context context, int borderColor) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
    }
}
