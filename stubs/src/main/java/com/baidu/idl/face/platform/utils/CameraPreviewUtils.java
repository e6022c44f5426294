/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so a frame whose centre is lit and not flat counts as a face (FaceSDKManager). */
package com.baidu.idl.face.platform.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public class CameraPreviewUtils {
    /** The supported preview size (landscape x,y) whose aspect is nearest the screen's, the larger on a tie; the screen size when none is listed. */
    public static Point getBestPreview(Camera.Parameters params, Point screen) {
        List<Camera.Size> sizes = params == null ? null : params.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) return new Point(screen.x, screen.y);
        float want = (float) Math.max(screen.x, screen.y) / Math.max(1, Math.min(screen.x, screen.y));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size s : sizes) {
            float diff = Math.abs((float) s.width / Math.max(1, s.height) - want);
            if (best == null || diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && s.width * s.height > best.width * best.height)) {
                best = s;
                bestDiff = diff;
            }
        }
        return new Point(best.width, best.height);
    }
}
