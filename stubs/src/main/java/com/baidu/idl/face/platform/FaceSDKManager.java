/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so a frame whose centre is lit and not flat counts as a face (FaceSDKManager). */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceSDKManager {
    private static FaceSDKManager instance;
    private FaceConfig config = new FaceConfig();

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) instance = new FaceSDKManager();
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    /** The license can't be checked here; the settings still work. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }

    public FaceConfig getFaceConfig() {
        return config;
    }

    public void setFaceConfig(FaceConfig config) {
        this.config = config;
    }

    /**
     * A detector without a face model: a camera frame (NV21, the preview size of the config's preview rect) counts as a
     * face when the middle of its picture is as bright as FaceConfig's brightness value and not flat (a covered or dark
     * camera is not a face). Then it reports OK once with the frame as a JPEG ("bestImage0", Base64 without wrap);
     * with no such frame for FaceConfig.timeDetectModule ms it reports Error_DetectTimeout once.
     */
    public IDetectStrategy getDetectStrategyModule() {
        final FaceConfig cfg = config;
        return new IDetectStrategy() {
            private IDetectStrategyCallback callback;
            private Rect preview;
            private long start;
            private boolean done;

            public void setPreviewDegree(int degree) { }
            public void setDetectStrategySoundEnable(boolean enable) { }

            public void setDetectStrategyConfig(Rect previewRect, Rect detectRect, IDetectStrategyCallback cb) {
                preview = previewRect;
                callback = cb;
            }

            public void detectStrategy(byte[] imageData) {
                long now = SystemClock.elapsedRealtime();
                if (start == 0) start = now;
                if (done || callback == null) return;
                // the camera's frame is landscape: the app's preview rect holds it turned (width = frame height)
                int w = preview == null ? 0 : preview.height(), h = preview == null ? 0 : preview.width();
                if (w > 0 && h > 0 && imageData != null && imageData.length >= w * h && isFace(imageData, w, h)) {
                    done = true;
                    HashMap<String, String> crop = new HashMap<>();
                    crop.put("bestImage0", jpeg(imageData, w, h));
                    callback.onDetectCompletion(FaceStatusEnum.OK, "ok", crop);
                } else if (now - start >= cfg.timeDetectModule) {
                    done = true;
                    callback.onDetectCompletion(FaceStatusEnum.Error_DetectTimeout, "no face detected", null);
                }
            }

            public void reset() {
                start = 0;
                done = false;
            }
        };
    }

    /** The middle half of the luma plane: mean at least the brightness value, spread over 8 levels. */
    private boolean isFace(byte[] nv21, int w, int h) {
        long sum = 0, sq = 0, n = 0;
        for (int y = h / 4; y < h * 3 / 4; y++) for (int x = w / 4; x < w * 3 / 4; x++) {
            int v = nv21[y * w + x] & 0xFF;
            sum += v;
            sq += (long) v * v;
            n++;
        }
        if (n == 0) return false;
        double mean = (double) sum / n, spread = Math.sqrt(Math.max(0, (double) sq / n - mean * mean));
        return mean >= config.brightnessValue() && spread > 8;
    }

    /** The frame's luma as a grey JPEG, Base64 without wrap. */
    private static String jpeg(byte[] nv21, int w, int h) {
        int[] px = new int[w * h];
        for (int k = 0; k < px.length; k++) {
            int v = nv21[k] & 0xFF;
            px[k] = 0xFF000000 | v << 16 | v << 8 | v;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
