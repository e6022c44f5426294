/*
 * Holds one item naming a lesson and its course, and can be transferred either by Java
 * serialization or as an Android Parcel. writeToParcel writes the twelve fields in a fixed order.
 * The private Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must change together. The boolean isTeacher travels as a single byte; lessonId and
 * courseId travel as longs, while the other numbers are ints.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Description:首页 知学们
 */
public class HomeAcademyEntity implements Serializable, Parcelable {

    private String cover;
    private int studyCount;
    private int teachingType;
    private int isLive;
    private int sourceType;
    private int grade;
    private long lessonId;
    private int liveStatus;
    private String lessonName;
    private String courseName;
    private long courseId;
    /**
     * Because the field is named isTeacher, its accessors are isTeacher and setTeacher rather than
     * getIsTeacher.
     */
    private boolean isTeacher;

    public HomeAcademyEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reading one type out of
     * place, such as readInt for the long lessonId, shifts every later read and corrupts the rest
     * of the object.
     */
    private HomeAcademyEntity(Parcel in) {
        cover = in.readString();
        studyCount = in.readInt();
        teachingType = in.readInt();
        isLive = in.readInt();
        sourceType = in.readInt();
        grade = in.readInt();
        lessonId = in.readLong();
        liveStatus = in.readInt();
        lessonName = in.readString();
        courseName = in.readString();
        courseId = in.readLong();
        // Any nonzero byte decodes as true. writeToParcel writes only 1 or 0, so true is written
        // as 1 and comes back as 1 != 0, which is true.
        isTeacher = in.readByte() != 0;
    }

    public static final Creator<HomeAcademyEntity> CREATOR = new Creator<HomeAcademyEntity>() {
        @Override
        public HomeAcademyEntity createFromParcel(Parcel in) {
            return new HomeAcademyEntity(in);
        }

        @Override
        public HomeAcademyEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // expects.
            return new HomeAcademyEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 signals that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cover);
        parcel.writeInt(studyCount);
        parcel.writeInt(teachingType);
        parcel.writeInt(isLive);
        parcel.writeInt(sourceType);
        parcel.writeInt(grade);
        parcel.writeLong(lessonId);
        parcel.writeInt(liveStatus);
        parcel.writeString(lessonName);
        parcel.writeString(courseName);
        parcel.writeLong(courseId);
        parcel.writeByte((byte) (isTeacher ? 1 : 0));
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(int teachingType) {
        this.teachingType = teachingType;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public long getLessonId() {
        return lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }
}
