/* Stand-in for HMS Scan Kit (Huawei repository, not served): only the members this app calls; codes are decoded with the served com.google.zxing:core. */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.List;

/** Camera scanner view: previews the back camera and decodes frames until the host stops it. */
public class RemoteView extends FrameLayout {
    public static class Builder {
        private Activity context;
        private Rect boundingBox;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            boundingBox = rect;
            return this;
        }

        /** Formats to look for; every format zxing knows is tried here. */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextureView textureView;
    private SurfaceTexture texture;
    private Camera camera;
    private HandlerThread worker;
    private Handler decoder;
    private boolean running, decoding, lightOn;
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;

    private RemoteView(Activity context, Rect boundingBox) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                texture = st;
                if (running) openCamera();
            }

            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) { }

            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                closeCamera();
                texture = null;
                return true;
            }

            public void onSurfaceTextureUpdated(SurfaceTexture st) { }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        running = true;
        worker = new HandlerThread("scan-decode");
        worker.start();
        decoder = new Handler(worker.getLooper());
        openCamera();
    }

    public void onPause() {
        running = false;
        closeCamera();
        if (worker != null) worker.quitSafely();
        worker = null;
        decoder = null;
    }

    public void onStop() {
    }

    public void onDestroy() {
        onPause();
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Torch on or off. */
    public void switchLight() {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            lightOn = !lightOn;
            p.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } catch (RuntimeException e) {
            lightOn = false;
        }
    }

    private void openCamera() {
        if (camera != null || texture == null) return;
        try {
            camera = Camera.open();
            if (camera == null) return;
            Camera.Parameters p = camera.getParameters();
            List<String> flash = p.getSupportedFlashModes();
            if (lightCallback != null) lightCallback.onVisibleChanged(flash != null && flash.contains(Camera.Parameters.FLASH_MODE_TORCH));
            camera.setPreviewTexture(texture);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    onFrame(data, cam);
                }
            });
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        try {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        }
        camera.release();
        camera = null;
        lightOn = false;
    }

    /** Decodes one frame at a time off the main thread; a found code goes to the result callback. */
    private void onFrame(final byte[] data, Camera cam) {
        if (decoding || decoder == null || data == null) return;
        final Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        decoding = true;
        decoder.post(new Runnable() {
            @Override
            public void run() {
                HmsScan[] found = new HmsScan[0];
                try {
                    found = ScanUtil.decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
                } catch (RuntimeException ignored) {
                }
                final HmsScan[] results = found;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (results.length > 0 && running && resultCallback != null) resultCallback.onResult(results);
                    }
                });
            }
        });
    }
}
