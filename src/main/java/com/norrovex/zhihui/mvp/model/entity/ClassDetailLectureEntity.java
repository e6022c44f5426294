/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClassDetailLectureEntity implements Serializable {
    private String address;
    private boolean canCreateQrcode;
    private String className;
    private String offlineEndTime;
    private String offlineStartTime;
    private List<StudyOffineCourseBean> studyOffineCourse;
    private int userNum;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public boolean isCanCreateQrcode() { return canCreateQrcode; }
    public void setCanCreateQrcode(boolean canCreateQrcode) { this.canCreateQrcode = canCreateQrcode; }
    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public String getOfflineEndTime() { return offlineEndTime; }
    public void setOfflineEndTime(String offlineEndTime) { this.offlineEndTime = offlineEndTime; }
    public String getOfflineStartTime() { return offlineStartTime; }
    public void setOfflineStartTime(String offlineStartTime) { this.offlineStartTime = offlineStartTime; }
    public List<StudyOffineCourseBean> getStudyOffineCourse() { return studyOffineCourse; }
    public void setStudyOffineCourse(List<StudyOffineCourseBean> studyOffineCourse) { this.studyOffineCourse = studyOffineCourse; }
    public int getUserNum() { return userNum; }
    public void setUserNum(int userNum) { this.userNum = userNum; }
    public static class StudyOffineCourseBean implements Serializable {
        private String afternoonCheckin;
        private int afternoonCheckinId;
        private boolean afternoonClassEnd;
        private boolean afternoonClassStart;
        private CourseCheckListBean courseCheckList;
        private String courseName;
        private int id;
        private String morningCheckin;
        private int morningCheckinId;
        private boolean morningClassEnd;
        private boolean morningClassStart;
        private int signType;
        public String getAfternoonCheckin() { return afternoonCheckin; }
        public void setAfternoonCheckin(String afternoonCheckin) { this.afternoonCheckin = afternoonCheckin; }
        public int getAfternoonCheckinId() { return afternoonCheckinId; }
        public void setAfternoonCheckinId(int afternoonCheckinId) { this.afternoonCheckinId = afternoonCheckinId; }
        public boolean isAfternoonClassEnd() { return afternoonClassEnd; }
        public void setAfternoonClassEnd(boolean afternoonClassEnd) { this.afternoonClassEnd = afternoonClassEnd; }
        public boolean isAfternoonClassStart() { return afternoonClassStart; }
        public void setAfternoonClassStart(boolean afternoonClassStart) { this.afternoonClassStart = afternoonClassStart; }
        public CourseCheckListBean getCourseCheckList() { return courseCheckList; }
        public void setCourseCheckList(CourseCheckListBean courseCheckList) { this.courseCheckList = courseCheckList; }
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getMorningCheckin() { return morningCheckin; }
        public void setMorningCheckin(String morningCheckin) { this.morningCheckin = morningCheckin; }
        public int getMorningCheckinId() { return morningCheckinId; }
        public void setMorningCheckinId(int morningCheckinId) { this.morningCheckinId = morningCheckinId; }
        public boolean isMorningClassEnd() { return morningClassEnd; }
        public void setMorningClassEnd(boolean morningClassEnd) { this.morningClassEnd = morningClassEnd; }
        public boolean isMorningClassStart() { return morningClassStart; }
        public void setMorningClassStart(boolean morningClassStart) { this.morningClassStart = morningClassStart; }
        public int getSignType() { return signType; }
        public void setSignType(int signType) { this.signType = signType; }
        public static class CourseCheckListBean implements Serializable {
            private String endTime;
            private int num;
            private String startTime;
            public String getEndTime() { return endTime; }
            public void setEndTime(String endTime) { this.endTime = endTime; }
            public int getNum() { return num; }
            public void setNum(int num) { this.num = num; }
            public String getStartTime() { return startTime; }
            public void setStartTime(String startTime) { this.startTime = startTime; }
        }
    }
}
