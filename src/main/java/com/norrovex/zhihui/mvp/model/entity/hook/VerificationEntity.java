/*
 * Holds a bizCode, an int expiresTime and a verificationImagePath string, which are
 * FaceCompareConfigEntity's two fields plus an image path. The two classes share no base type, and
 * every field here stays null or 0 until set.
 */
package com.norrovex.zhihui.mvp.model.entity.hook;

/**
 * description：获取人脸识别Entity
 */
public class VerificationEntity {
    private String bizCode;
    private int expiresTime;
    private String verificationImagePath;

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getVerificationImagePath() {
        return verificationImagePath;
    }

    public void setVerificationImagePath(String verificationImagePath) {
        this.verificationImagePath = verificationImagePath;
    }

    public int getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(int expiresTime) {
        this.expiresTime = expiresTime;
    }
}
