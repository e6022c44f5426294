/*
 * Carries one boolean flag and one URL string, and can be passed between Android components either
 * by Java serialization or as a Parcel. The private Parcel constructor must read fields in the
 * same order writeToParcel writes them: the flag as one byte, then the string. Adding a field
 * means changing both methods in step.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HomeMainButtonEntity implements Serializable, Parcelable {
    private boolean haveConfig;
    private String buttonUrl;

    public HomeMainButtonEntity() {
    }

    public boolean isHaveConfig() {
        return haveConfig;
    }

    public void setHaveConfig(boolean haveConfig) {
        this.haveConfig = haveConfig;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    private HomeMainButtonEntity(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.haveConfig = in.readByte() != 0;
        this.buttonUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (haveConfig ? 1 : 0));
        dest.writeString(this.buttonUrl);
    }

    public static final Creator<HomeMainButtonEntity> CREATOR = new Creator<HomeMainButtonEntity>() {
        @Override
        public HomeMainButtonEntity createFromParcel(Parcel source) {
            return new HomeMainButtonEntity(source);
        }

        @Override
        public HomeMainButtonEntity[] newArray(int size) {
            return new HomeMainButtonEntity[size];
        }
    };
}
