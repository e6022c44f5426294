/* Stand-in for librestreaming (ws fork; not served): only the members this app calls. It shows the camera preview; there is no RTMP publisher here, so a push reports a failed connection through the listener. */
package me.lake.librestreaming.ws;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.List;

import me.lake.librestreaming.client.RESVideoClient;
import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;

/** Camera preview view that would push to an RTMP url. */
public class StreamLiveCameraView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RESConnectionListener listener;
    private TextureView textureView;
    private SurfaceTexture texture;
    private Camera camera;
    private StreamAVOption option;
    private BaseHardVideoFilter filter;
    private boolean streaming, mute, flashOn;
    private int aspectRatioMode;

    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the camera preview with the option's camera. */
    public void init(Context context, StreamAVOption option) {
        this.option = option == null ? new StreamAVOption() : option;
        if (textureView != null) return;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                texture = st;
                openCamera();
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

    private void openCamera() {
        closeCamera();
        if (texture == null) return;
        try {
            int want = option.cameraIndex;
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == want) id = i;
            }
            camera = Camera.open(id);
            camera.setPreviewTexture(texture);
            camera.startPreview();
            RESVideoClient.setCamera(camera);
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        if (RESVideoClient.getCamera() == camera) RESVideoClient.setCamera(null);
        try {
            camera.stopPreview();
        } catch (RuntimeException ignored) {
        }
        camera.release();
        camera = null;
        flashOn = false;
    }

    /** Sets the listener; null removes it. */
    public void addStreamStateListener(RESConnectionListener listener) {
        this.listener = listener;
    }

    /** No RTMP publisher here: the connection is reported failed (1). */
    public void startStreaming(String url) {
        if (option != null) option.streamUrl = url;
        streaming = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onOpenConnectionResult(1);
            }
        });
    }

    public void stopStreaming() {
        if (!streaming) return;
        streaming = false;
        if (listener != null) listener.onCloseConnectionResult(0);
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setHardVideoFilter(BaseHardVideoFilter filter) {
        this.filter = filter;
    }

    /** Switches between the front and the back camera. */
    public void swapCamera() {
        if (option == null) return;
        option.cameraIndex = option.cameraIndex == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
    }

    /** Torch on or off, where the camera has one. */
    public void toggleFlashLight() {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            List<String> modes = p.getSupportedFlashModes();
            if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return;
            flashOn = !flashOn;
            p.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } catch (RuntimeException ignored) {
        }
    }

    /** 0 fills the view, 1 fits the whole picture; the plain preview always fills. */
    public void setTextureViewAspectRatio(int mode) {
        aspectRatioMode = mode;
    }

    public void destroy() {
        stopStreaming();
        listener = null;
        closeCamera();
    }
}
