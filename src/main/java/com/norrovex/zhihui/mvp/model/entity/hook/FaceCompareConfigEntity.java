/*
 * Holds a bizCode string and an int expiresTime with plain accessors. Until set, bizCode is null
 * and expiresTime is 0, and the class records no unit for the time.
 */
package com.norrovex.zhihui.mvp.model.entity.hook;

/**
 * description：人脸识别配置Entity
 */
public class FaceCompareConfigEntity {
    private String bizCode;
    private int expiresTime;

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public int getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(int expiresTime) {
        this.expiresTime = expiresTime;
    }
}
