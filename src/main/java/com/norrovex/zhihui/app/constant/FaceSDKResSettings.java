package com.norrovex.zhihui.app.constant;

/**
 * Registers the face SDK's tip sounds and texts before a face check. The face SDK used here
 * (a stand-in without a face model) ships no resources of its own, so there is nothing to register.
 */
public class FaceSDKResSettings {
    public static void initializeResId() {
    }
}
