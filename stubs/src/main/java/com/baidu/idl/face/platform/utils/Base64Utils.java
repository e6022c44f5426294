/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so a frame whose centre is lit and not flat counts as a face (FaceSDKManager). */
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    /** flags as android.util.Base64 (2 = NO_WRAP). */
    public static byte[] decode(String data, int flags) {
        return Base64.decode(data, flags);
    }
}
