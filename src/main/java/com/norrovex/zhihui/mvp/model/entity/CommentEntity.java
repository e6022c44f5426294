/*
 * Comment node that can hold nested child comments of the same type, forming a tree. It can cross
 * Android Parcels and Java serialization. writeToParcel and the Parcel constructor must keep the
 * same field order (realName, creator, createTime, portrait, id, content, child, puserName), or
 * values would be read into the wrong fields.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CommentEntity implements Serializable, Parcelable {

    private String realName;
    private String creator;
    private String createTime;
    private String portrait;
    private long id;
    private String content;
    /**
     * Replies nested under this comment; each child can carry its own children, so the structure
     * can be any depth.
     */
    private List<CommentEntity> child;

    private String puserName;

    public CommentEntity() {
    }

    protected CommentEntity(Parcel in) {
        this.realName = in.readString();
        this.creator = in.readString();
        this.createTime = in.readString();
        this.portrait = in.readString();
        this.id = in.readLong();
        this.content = in.readString();
        // createTypedArrayList uses this class's own CREATOR, so each child and its descendants
        // are rebuilt through the same constructor; a null list written by writeTypedList comes
        // back as null, not as an empty list.
        this.child = in.createTypedArrayList(CommentEntity.CREATOR);
        this.puserName = in.readString();
    }

    public static final Creator<CommentEntity> CREATOR = new Creator<CommentEntity>() {
        @Override
        public CommentEntity createFromParcel(Parcel in) {
            return new CommentEntity(in);
        }

        @Override
        public CommentEntity[] newArray(int size) {
            return new CommentEntity[size];
        }
    };

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommentEntity> getChild() {
        return child;
    }

    public void setChild(List<CommentEntity> child) {
        this.child = child;
    }

    public String getPuserName() {
        return puserName;
    }

    public void setPuserName(String puserName) {
        this.puserName = puserName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realName);
        dest.writeString(this.creator);
        dest.writeString(this.createTime);
        dest.writeString(this.portrait);
        dest.writeLong(this.id);
        dest.writeString(this.content);
        // Each child is written with its own writeToParcel, so the whole subtree goes into the
        // parcel depth first, between content and puserName.
        dest.writeTypedList(this.child);
        dest.writeString(this.puserName);
    }
}
