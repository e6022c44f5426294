/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so no face check ever passes. */
package com.baidu.idl.face.platform;

import java.util.HashMap;

public interface IDetectStrategyCallback {
    void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap);
}
