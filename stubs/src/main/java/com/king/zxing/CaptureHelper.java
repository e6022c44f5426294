/* Stand-in for ZXingLite 1.x (com.king.zxing, not served in that version): runs the camera preview on a SurfaceView,
   decodes frames with com.google.zxing:core, beeps/vibrates on a hit and returns the text to the caller. */
package com.king.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;
import com.king.zxing.util.LogUtils;

@SuppressWarnings("deprecation")
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** Extra holding the decoded text in the result Intent. */
    public static final String RESULT = "SCAN_RESULT";

    private final Activity mActivity;
    private final SurfaceView mSurfaceView;
    private final View mTorchView;
    private Camera mCamera;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private boolean mPlayBeep, mVibrate, mDecoding, mDone;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, View torchView) {
        mActivity = activity;
        mSurfaceView = surfaceView;
        mTorchView = torchView;
        if (torchView != null) torchView.setOnClickListener(v -> toggleTorch());
    }

    public CaptureHelper playBeep(boolean playBeep) {
        mPlayBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    void onResume() {
        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        if (mSurfaceView == null) return;
        mSurfaceView.getHolder().addCallback(this);
        Surface surface = mSurfaceView.getHolder().getSurface();
        if (surface != null && surface.isValid()) openCamera(mSurfaceView.getHolder());
    }

    void onPause() {
        if (mSurfaceView != null) mSurfaceView.getHolder().removeCallback(this);
        closeCamera();
        if (mDecodeThread != null) mDecodeThread.quit();
    }

    private void openCamera(SurfaceHolder holder) {
        if (mCamera != null) return;
        try {
            mCamera = Camera.open();
            if (mCamera == null) return;
            Camera.Parameters p = mCamera.getParameters();
            if (p.getSupportedFocusModes() != null && p.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(p);
            }
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (Exception e) {
            LogUtils.e("camera: " + e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (mCamera == null) return;
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }

    private void toggleTorch() {
        if (mCamera == null) return;
        Camera.Parameters p = mCamera.getParameters();
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(p.getFlashMode());
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        mCamera.setParameters(p);
        if (mTorchView != null) mTorchView.setSelected(!on);
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (mDecoding || mDone || mDecodeHandler == null) return;
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoding = true;
        mDecodeHandler.post(() -> {
            Result result = CodeUtils.decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                    size.width, size.height, false));
            mDecoding = false;
            if (result != null) mActivity.runOnUiThread(() -> onResult(result.getText()));
        });
    }

    private void onResult(String text) {
        if (mDone) return;
        mDone = true;
        if (mPlayBeep) new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        if (mVibrate) {
            Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(200);
        }
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT, text));
        mActivity.finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) { openCamera(holder); }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) { closeCamera(); }
}
