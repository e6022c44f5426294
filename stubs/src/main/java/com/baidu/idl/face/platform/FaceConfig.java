/* Stand-in for Baidu face liveness SDK (vendor AAR, not served): only the members this app calls; there is no face model here, so a frame whose centre is lit and not flat counts as a face (FaceSDKManager). */
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

/** Face check settings. */
public class FaceConfig {
    public boolean isSound = true;
    private boolean isLivenessRandom, checkFaceQuality;
    private int minFaceSize, headPitchValue, headYawValue, headRollValue, cropFaceValue, faceDecodeNumberOfThreads;
    private float occlusionValue, blurnessValue, brightnessValue, notFaceValue;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    /** Milliseconds before a check with no face passing ends in Error_DetectTimeout. */
    long timeDetectModule = 15000;

    public void setSound(boolean v) { isSound = v; }
    public void setLivenessRandom(boolean v) { isLivenessRandom = v; }
    public void setCheckFaceQuality(boolean v) { checkFaceQuality = v; }
    public void setMinFaceSize(int v) { minFaceSize = v; }
    public void setHeadPitchValue(int v) { headPitchValue = v; }
    public void setHeadYawValue(int v) { headYawValue = v; }
    public void setHeadRollValue(int v) { headRollValue = v; }
    public void setCropFaceValue(int v) { cropFaceValue = v; }
    public void setFaceDecodeNumberOfThreads(int v) { faceDecodeNumberOfThreads = v; }
    public void setOcclusionValue(float v) { occlusionValue = v; }
    public void setBlurnessValue(float v) { blurnessValue = v; }
    public void setBrightnessValue(float v) { brightnessValue = v; }
    public void setNotFaceValue(float v) { notFaceValue = v; }
    float brightnessValue() { return brightnessValue; }
    public void setLivenessTypeList(List<LivenessTypeEnum> v) { livenessTypeList = v; }
}
