/*
 * Groups three lists of course data: recommended videos, course types and videos. The class can
 * cross Android Parcels: writeToParcel writes the lists in a fixed order, and the private Parcel
 * constructor reads them back in that same order through each element type's CREATOR. It also
 * implements Serializable, so Java serialization succeeds only if the list elements are
 * serializable too.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChildCourseTypeEntity implements Parcelable ,Serializable{


    private List<VideoCourseTypeEntity> recommendVideoList;
    private List<CourseTypeEntity> typeList;
    private List<VideoCourseTypeEntity> videoList;

    public List<VideoCourseTypeEntity> getRecommendVideoList() {
        return recommendVideoList;
    }

    public void setRecommendVideoList(List<VideoCourseTypeEntity> recommendVideoList) {
        this.recommendVideoList = recommendVideoList;
    }

    public List<CourseTypeEntity> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<CourseTypeEntity> typeList) {
        this.typeList = typeList;
    }

    public List<VideoCourseTypeEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoCourseTypeEntity> videoList) {
        this.videoList = videoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order, recommendVideoList then typeList then videoList, must match the read order
     * in the constructor, or lists would be filled with the wrong element type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.recommendVideoList);
        dest.writeTypedList(this.typeList);
        dest.writeTypedList(this.videoList);
    }

    public ChildCourseTypeEntity() {
    }

    /**
     * Each list is created before it is read because readTypedList fills a list it is given
     * instead of returning a new one, so all three lists are non-null after unparceling.
     */
    private ChildCourseTypeEntity(Parcel in) {
        if (this.recommendVideoList == null) {
            this.recommendVideoList = new ArrayList<VideoCourseTypeEntity>();
        }
        in.readTypedList(this.recommendVideoList, VideoCourseTypeEntity.CREATOR);
        if (this.typeList == null) {
            this.typeList = new ArrayList<CourseTypeEntity>();
        }
        in.readTypedList(this.typeList, CourseTypeEntity.CREATOR);
        if (this.videoList == null) {
            this.videoList = new ArrayList<VideoCourseTypeEntity>();
        }
        in.readTypedList(this.videoList, VideoCourseTypeEntity.CREATOR);
    }

    /**
     * createFromParcel hands the parcel to the private constructor, which is the only way Android
     * can rebuild this class from a Parcel.
     */
    public static final Creator<ChildCourseTypeEntity> CREATOR = new Creator<ChildCourseTypeEntity>() {
        @Override
        public ChildCourseTypeEntity[] newArray(int size) {
            return new ChildCourseTypeEntity[size];
        }

        @Override
        public ChildCourseTypeEntity createFromParcel(Parcel source) {
            return new ChildCourseTypeEntity(source);
        }
    };
}
