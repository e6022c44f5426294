package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Landscape variant of FaceDetectRoundView (the training-course player): the round window sits in
 * the vertical centre.
 */
public class FaceDetectRoundView_Hor extends FaceDetectRoundView {

    public FaceDetectRoundView_Hor(Context context) {
        super(context);
    }

    public FaceDetectRoundView_Hor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float centerY() {
        return getHeight() / 2f;
    }
}
