package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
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

    /** The window's rectangle in preview coordinates, for the face detector: centred like this view's window. */
    public static Rect getPreviewDetectRect(int displayWidth, int previewWidth, int previewHeight) {
        return previewDetectRect(previewWidth, previewHeight, 0.5f);
    }

    @Override
    protected float centerY() {
        return getHeight() / 2f;
    }
}
