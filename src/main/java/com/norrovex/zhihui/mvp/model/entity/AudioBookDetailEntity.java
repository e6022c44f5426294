/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class AudioBookDetailEntity implements Parcelable, Serializable {
    private int albumId;
    private boolean collection;
    private long id;
    private String logoUrl;
    private String sketch;
    private String title;
    private boolean zan;
    public int getAlbumId() { return albumId; }
    public boolean isCollection() { return collection; }
    public void setCollection(boolean collection) { this.collection = collection; }
    public long getId() { return id; }
    public String getLogoUrl() { return logoUrl; }
    public String getSketch() { return sketch; }
    public String getTitle() { return title; }
    public boolean isZan() { return zan; }
    public void setZan(boolean zan) { this.zan = zan; }
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel dest, int flags) { dest.writeSerializable(this); }
    public static final Creator<AudioBookDetailEntity> CREATOR = new Creator<AudioBookDetailEntity>() {
        public AudioBookDetailEntity createFromParcel(Parcel in) { return (AudioBookDetailEntity) in.readSerializable(); }
        public AudioBookDetailEntity[] newArray(int size) { return new AudioBookDetailEntity[size]; }
    };
}
