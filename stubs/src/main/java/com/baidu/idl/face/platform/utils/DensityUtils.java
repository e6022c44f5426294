/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so a frame whose centre is lit and not flat counts as a face (FaceSDKManager). */
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
