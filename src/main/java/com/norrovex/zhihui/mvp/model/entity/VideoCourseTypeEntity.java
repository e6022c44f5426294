/*
 * Holds one video course or lesson record with getters and setters, and lets it pass between
 * Android components as a Parcel or through Java serialization. Parcel support works as a pair.
 * writeToParcel writes thirteen fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Any new field must therefore be added at
 * the same position in both places.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VideoCourseTypeEntity implements Parcelable, Serializable {

    /**
     * isTeacher has two accessor pairs, getIsTeacher/setIsTeacher and isTeacher/setTeacher, and
     * both read and write this one field.
     */
    private boolean isTeacher;

    /**
     * Reads values in exactly writeToParcel's order, not in field declaration order. A mismatch
     * shifts every later value, for example reading an int where a String was written.
     */
    protected VideoCourseTypeEntity(Parcel in) {
        cover = in.readString();
        lessonId = in.readInt();
        teachingType = in.readInt();
        // The boolean travels as a byte: any nonzero byte becomes true, which matches the 1 or 0
        // written in writeToParcel.
        isTeacher = in.readByte() != 0;
        isLive = in.readInt();
        sourceType = in.readInt();
        id = in.readInt();
        brief = in.readString();
        lessonName = in.readString();
        courseName = in.readString();
        courseId = in.readInt();
        studyCount = in.readString();
        liveStatus = in.readInt();
    }

    /**
     * Android looks up this static field by its name to rebuild instances from a Parcel. newArray
     * only allocates an array of the given size filled with nulls.
     */
    public static final Creator<VideoCourseTypeEntity> CREATOR = new Creator<VideoCourseTypeEntity>() {
        @Override
        public VideoCourseTypeEntity createFromParcel(Parcel in) {
            return new VideoCourseTypeEntity(in);
        }

        @Override
        public VideoCourseTypeEntity[] newArray(int size) {
            return new VideoCourseTypeEntity[size];
        }
    };

    /**
     * Leaves ints at 0, strings null and isTeacher false, so an instance can be filled through the
     * setters.
     */
    public VideoCourseTypeEntity() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null, because writeString and readString carry null across the Parcel.
        dest.writeString(cover);
        dest.writeInt(lessonId);
        dest.writeInt(teachingType);
        dest.writeByte((byte) (isTeacher ? 1 : 0));
        dest.writeInt(isLive);
        dest.writeInt(sourceType);
        dest.writeInt(id);
        dest.writeString(brief);
        dest.writeString(lessonName);
        dest.writeString(courseName);
        dest.writeInt(courseId);
        dest.writeString(studyCount);
        dest.writeInt(liveStatus);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    private String cover;
    private int lessonId;
    private int teachingType;
    private int isLive;
    private int sourceType;
    private int id;
    private String brief;
    private String lessonName;
    private String courseName;
    private int courseId;
    /**
     * studyCount is kept as a String here, unlike the int studyCount in HookCourseDetailEntity.
     */
    private String studyCount;
    private int liveStatus;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(int teachingType) {
        this.teachingType = teachingType;
    }

    public boolean getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }


    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
