/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so no face check ever passes. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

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

    /** A detector that finds no face: after FaceConfig.timeDetectModule of frames it reports Error_DetectTimeout once. */
    public IDetectStrategy getDetectStrategyModule() {
        final long timeout = config.timeDetectModule;
        return new IDetectStrategy() {
            private IDetectStrategyCallback callback;
            private long start;
            private boolean done;

            public void setPreviewDegree(int degree) { }
            public void setDetectStrategySoundEnable(boolean enable) { }

            public void setDetectStrategyConfig(Rect previewRect, Rect detectRect, IDetectStrategyCallback cb) {
                callback = cb;
            }

            public void detectStrategy(byte[] imageData) {
                long now = SystemClock.elapsedRealtime();
                if (start == 0) start = now;
                if (!done && now - start >= timeout && callback != null) {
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
}
