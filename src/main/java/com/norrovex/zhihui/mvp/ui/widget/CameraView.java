package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * SurfaceView showing a camera's preview. Once the surface is ready (or changes) the preview is
 * (re)started and the listener is told, so the caller can attach its preview callback.
 */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnSurfaceChangedListener {
        void onSurfaceChanged();
    }

    private Camera mCamera;
    private OnSurfaceChangedListener mListener;
    private boolean mSurfaceReady;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnSurfaceChangedListener(OnSurfaceChangedListener listener) {
        mListener = listener;
    }

    public void setCamera(Camera camera) {
        mCamera = camera;
        if (mSurfaceReady) startPreview();
    }

    private void startPreview() {
        if (mCamera == null) return;
        try {
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
            if (mListener != null) mListener.onSurfaceChanged();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
