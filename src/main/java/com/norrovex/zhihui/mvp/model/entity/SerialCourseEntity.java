/*
 * Describes one series course along with the viewer's relation to it, covering the teacher,
 * collection, like, lock, exam and survey flags. It can travel either as Serializable or as an
 * Android Parcelable. The Parcel constructor and writeToParcel handle twenty-three fields in one
 * fixed order, and that order must stay identical on both sides. getBrief is the only accessor
 * that changes a value: it substitutes a display prompt when brief is empty.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Because the class is both Serializable and Parcelable, an instance can be put into an Intent by
 * either mechanism; Java serialization covers every non-transient field, while the Parcel path
 * covers only what writeToParcel writes.
 */
public class SerialCourseEntity implements Serializable, Parcelable {
    private boolean isPwd;//是否加密・

    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }

    //是否是老师
    private boolean isTeacher;
    //课程Id
    private int courseId;
    //课程标题
    private String courseName;
    //课程图片
    private String coverUrl;
    //学生数
    private int studyCount;
    //点赞数
    private int approve;
    //创建时间
    private String createTime;
    //课程简介
    private String content;
    //老师Id
    private int teacherId;
    //老师头像图片
    private String teacherImg;
    //老师昵称
    private String teacherName;
    //分享链接
    private String shareUrl;
    //系列课程数
    private int practiceSize;
    //是否收藏课程
    private boolean isCollect;
    /**
     * Stays 0 when unset; it is parcelled as an int right after isCollect.
     */
    private int favId;
    //是否收藏
    private boolean collection;
    //是否点赞
    private boolean zan;
    //播放Id
    private int multiple;

    /**
     * StringUtils.isEmpty treats both null and "" as empty, so either one yields the fixed prompt;
     * a string of spaces is not empty and is returned unchanged. As a result, this never returns
     * null, even when the field holds null.
     */
    public String getBrief() {
        return StringUtils.isEmpty(brief) ? "点击观看完整视频！" : brief;
    }

    /**
     * Stores the raw value; setting null or "" makes getBrief fall back to the prompt again.
     */
    public void setBrief(String brief) {
        this.brief = brief;
    }

    //课程介绍
    private String brief;

    //挂课日志个数
    private int onHookFrequency;
    //挂课日志Id
    private int onHook;
    //是否有考试
    private boolean haveExam;
    //考试id
    private String paperId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean arrives as one
     * byte, and any non-zero byte is read as true.
     */
    protected SerialCourseEntity(Parcel in) {
        isTeacher = in.readByte() != 0;
        courseId = in.readInt();
        courseName = in.readString();
        coverUrl = in.readString();
        approve = in.readInt();
        studyCount = in.readInt();
        createTime = in.readString();
        content = in.readString();
        teacherId = in.readInt();
        teacherImg = in.readString();
        teacherName = in.readString();
        shareUrl = in.readString();
        practiceSize = in.readInt();
        isCollect = in.readByte() != 0;
        favId = in.readInt();
        collection = in.readByte() != 0;
        zan = in.readByte() != 0;
        multiple = in.readInt();
        brief = in.readString();
        onHookFrequency = in.readInt();
        onHook = in.readInt();
        haveExam = in.readByte() != 0;
        paperId = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<SerialCourseEntity> CREATOR = new Creator<SerialCourseEntity>() {
        @Override
        public SerialCourseEntity createFromParcel(Parcel in) {
            return new SerialCourseEntity(in);
        }

        @Override
        public SerialCourseEntity[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new SerialCourseEntity[size];
        }
    };

    public int getApprove() {
        return approve;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getPracticeSize() {
        return practiceSize;
    }

    public void setPracticeSize(int practiceSize) {
        this.practiceSize = practiceSize;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getOnHookFrequency() {
        return onHookFrequency;
    }

    public void setOnHookFrequency(int onHookFrequency) {
        this.onHookFrequency = onHookFrequency;
    }

    public int getOnHook() {
        return onHook;
    }

    public void setOnHook(int onHook) {
        this.onHook = onHook;
    }

    public boolean isHaveExam() {
        return haveExam;
    }

    public void setHaveExam(boolean haveExam) {
        this.haveExam = haveExam;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as byte 1 for true or 0 for false, which matches the != 0 test
        // on the read side.
        dest.writeByte((byte) (isTeacher ? 1 : 0));
        dest.writeInt(courseId);
        dest.writeString(courseName);
        dest.writeString(coverUrl);
        dest.writeInt(approve);
        dest.writeInt(studyCount);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeInt(teacherId);
        dest.writeString(teacherImg);
        dest.writeString(teacherName);
        dest.writeString(shareUrl);
        dest.writeInt(practiceSize);
        dest.writeByte((byte) (isCollect ? 1 : 0));
        dest.writeInt(favId);
        dest.writeByte((byte) (collection ? 1 : 0));
        dest.writeByte((byte) (zan ? 1 : 0));
        dest.writeInt(multiple);
        // The raw field is written, not getBrief, so a null brief stays null after unparcelling
        // and the prompt is applied again only on read.
        dest.writeString(brief);
        dest.writeInt(onHookFrequency);
        dest.writeInt(onHook);
        dest.writeByte((byte) (haveExam ? 1 : 0));
        // Adding a field means adding a write here and a read at the same position in the Parcel
        // constructor; a mismatch corrupts every value after it.
        dest.writeString(paperId);
    }

    /**
     * 调研 haveInvestigation：是否有调研
     * userHaveInvestigation：是否有用户调研
     * userFinishInvestigation：是否有用户完成调研
     * investigationId：调研id， 用于当用于调研时，填写调研使用
     * investigationValid：当前时间是否可以调研认证
     */
    private boolean haveInvestigation;
    private boolean userHaveInvestigation;
    private boolean userFinishInvestigation;
    /**
     * Returned as stored, so it is null when unset.
     */
    private String investigationId;
    private boolean investigationValid;//感叹号是否显示

    public String getInvestigationId() {
        return investigationId;
    }

    public void setInvestigationId(String investigationId) {
        this.investigationId = investigationId;
    }

    public boolean isHaveInvestigation() {
        return haveInvestigation;
    }

    public void setHaveInvestigation(boolean haveInvestigation) {
        this.haveInvestigation = haveInvestigation;
    }

    public boolean isUserHaveInvestigation() {
        return userHaveInvestigation;
    }

    public void setUserHaveInvestigation(boolean userHaveInvestigation) {
        this.userHaveInvestigation = userHaveInvestigation;
    }

    public boolean isUserFinishInvestigation() {
        return userFinishInvestigation;
    }

    public void setUserFinishInvestigation(boolean userFinishInvestigation) {
        this.userFinishInvestigation = userFinishInvestigation;
    }

    public boolean isInvestigationValid() {
        return investigationValid;
    }

    public void setInvestigationValid(boolean investigationValid) {
        this.investigationValid = investigationValid;
    }
}
