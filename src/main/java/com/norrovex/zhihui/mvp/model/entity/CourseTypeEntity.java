/*
 * Course category node holding a name, an id, its videos and a nested list of sub-categories of
 * the same type. It crosses Android Parcels by writing typeName, id, video, haveChild and
 * thirdArray in that order, and the private Parcel constructor reads them back in the same order.
 * Sub-categories in thirdArray are parceled through this class's own CREATOR, so a whole category
 * tree travels in one parcel.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseTypeEntity  implements Parcelable ,Serializable{

    private String typeName;
    private int id;
    private List<VideoCourseTypeEntity> video;
    private boolean haveChild;
    /**
     * Sub-categories of this category, each a full CourseTypeEntity that may hold further
     * sub-categories.
     */
    private List<CourseTypeEntity> thirdArray;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<VideoCourseTypeEntity> getVideo() {
        return video;
    }

    public void setVideo(List<VideoCourseTypeEntity> video) {
        this.video = video;
    }

    public boolean isHaveChild() {
        return haveChild;
    }

    public void setHaveChild(boolean haveChild) {
        this.haveChild = haveChild;
    }

    public List<CourseTypeEntity> getThirdArray() {
        return thirdArray;
    }

    public void setThirdArray(List<CourseTypeEntity> thirdArray) {
        this.thirdArray = thirdArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        dest.writeInt(this.id);
        dest.writeTypedList(this.video);
        // The boolean is written as one byte, 1 for true and 0 for false; the constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.haveChild ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.thirdArray);
    }

    public CourseTypeEntity() {
    }

    /**
     * Both lists are created before they are read because readTypedList fills a given list; so
     * video and thirdArray are never null after unparceling, even where null was written.
     */
    private CourseTypeEntity(Parcel in) {
        this.typeName = in.readString();
        this.id = in.readInt();
        if (this.video == null) {
            this.video = new ArrayList<VideoCourseTypeEntity>();
        }
        in.readTypedList(this.video, VideoCourseTypeEntity.CREATOR);
        this.haveChild = in.readByte() != 0;
        if (this.thirdArray == null) {
            this.thirdArray = new ArrayList<CourseTypeEntity>();
        }
        // Each sub-category is rebuilt by this same constructor through CREATOR, so the read
        // recurses through every level of the tree.
        in.readTypedList(this.thirdArray, CourseTypeEntity.CREATOR);
    }

    public static final Creator<CourseTypeEntity> CREATOR = new Creator<CourseTypeEntity>() {
        @Override
        public CourseTypeEntity[] newArray(int size) {
            return new CourseTypeEntity[size];
        }

        @Override
        public CourseTypeEntity createFromParcel(Parcel source) {
            return new CourseTypeEntity(source);
        }
    };
}
