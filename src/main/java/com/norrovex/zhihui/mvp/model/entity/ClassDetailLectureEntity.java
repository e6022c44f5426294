/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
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
    public boolean isCanCreateQrcode() { return canCreateQrcode; }
    public String getClassName() { return className; }
    public String getOfflineEndTime() { return offlineEndTime; }
    public String getOfflineStartTime() { return offlineStartTime; }
    public List<StudyOffineCourseBean> getStudyOffineCourse() { return studyOffineCourse; }
    public int getUserNum() { return userNum; }
    public static class StudyOffineCourseBean implements Serializable {
        private String afternoonCheckin;
        private String afternoonCheckinId;
        private boolean afternoonClassEnd;
        private boolean afternoonClassStart;
        private List<CourseCheckListBean> courseCheckList;
        private String courseName;
        private String id;
        private String morningCheckin;
        private String morningCheckinId;
        private boolean morningClassEnd;
        private boolean morningClassStart;
        private int signType;
        public String getAfternoonCheckin() { return afternoonCheckin; }
        public String getAfternoonCheckinId() { return afternoonCheckinId; }
        public boolean isAfternoonClassEnd() { return afternoonClassEnd; }
        public boolean isAfternoonClassStart() { return afternoonClassStart; }
        public List<CourseCheckListBean> getCourseCheckList() { return courseCheckList; }
        public String getCourseName() { return courseName; }
        public String getId() { return id; }
        public String getMorningCheckin() { return morningCheckin; }
        public String getMorningCheckinId() { return morningCheckinId; }
        public boolean isMorningClassEnd() { return morningClassEnd; }
        public boolean isMorningClassStart() { return morningClassStart; }
        public int getSignType() { return signType; }
        public static class CourseCheckListBean implements Serializable {
            private String endTime;
            private String num;
            private String startTime;
            public String getEndTime() { return endTime; }
            public String getNum() { return num; }
            public String getStartTime() { return startTime; }
        }
    }
}
