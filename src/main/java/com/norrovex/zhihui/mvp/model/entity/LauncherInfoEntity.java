/*
 * Holds launch configuration: whether a config exists, a logo type and URL, a play time and a jump
 * URL. All of these are settable through plain accessors and transferable through Android's Parcel
 * or Java serialization. writeToParcel and the private Parcel constructor must agree on field
 * order, and CREATOR connects the two.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LauncherInfoEntity implements Serializable, Parcelable {

    private String jumpUrl;
    private boolean haveConfig;
    private int logoType;
    private String logoUrl;
    private int playTime;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * Leaves haveConfig false, both ints 0 and both URLs null until setters run.
     */
    public LauncherInfoEntity() {
    }

    /**
     * Reads haveConfig, logoType, logoUrl, playTime and jumpUrl in the same order writeToParcel
     * writes them. Any byte other than 0 reads as true.
     */
    private LauncherInfoEntity(Parcel in) {
        haveConfig = in.readByte() != 0;
        logoType = in.readInt();
        logoUrl = in.readString();
        playTime = in.readInt();
        jumpUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes haveConfig first as one byte, 1 or 0, since the constructor begins by reading a
        // byte; the order here must stay in step with that constructor.
        dest.writeByte((byte) (haveConfig ? 1 : 0));
        dest.writeInt(logoType);
        dest.writeString(logoUrl);
        dest.writeInt(playTime);
        dest.writeString(jumpUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild instances through the private Parcel
     * constructor; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<LauncherInfoEntity> CREATOR = new Creator<LauncherInfoEntity>() {
        @Override
        public LauncherInfoEntity createFromParcel(Parcel in) {
            return new LauncherInfoEntity(in);
        }

        @Override
        public LauncherInfoEntity[] newArray(int size) {
            return new LauncherInfoEntity[size];
        }
    };

    public boolean isHaveConfig() {
        return haveConfig;
    }

    public void setHaveConfig(boolean haveConfig) {
        this.haveConfig = haveConfig;
    }

    public int getLogoType() {
        return logoType;
    }

    public void setLogoType(int logoType) {
        this.logoType = logoType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }
}
