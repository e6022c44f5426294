/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ClassDetailInfoEntity implements Serializable {
    private String address;
    private String className;
    private String endTime;
    private String offlineEndTime;
    private String offlineStartTime;
    private String startTime;
    private List<StudyCourseBean> studyCourse;
    private List<StudyExamBean> studyExam;
    private List<StudyOffineCourseBean> studyOffineCourse;
    private List<StudyOpusRecommendBean> studyOpusRecommend;
    private List<StudyQualificationBean> studyQualification;
    public String getAddress() { return address; }
    public String getClassName() { return className; }
    public String getEndTime() { return endTime; }
    public String getOfflineEndTime() { return offlineEndTime; }
    public String getOfflineStartTime() { return offlineStartTime; }
    public String getStartTime() { return startTime; }
    public List<StudyCourseBean> getStudyCourse() { return studyCourse; }
    public List<StudyExamBean> getStudyExam() { return studyExam; }
    public List<StudyOffineCourseBean> getStudyOffineCourse() { return studyOffineCourse; }
    public List<StudyOpusRecommendBean> getStudyOpusRecommend() { return studyOpusRecommend; }
    public List<StudyQualificationBean> getStudyQualification() { return studyQualification; }
    public static class StudyCourseBean implements Serializable {
        private String courseName;
        private String cover;
        private boolean finish;
        private String id;
        private String lecturerName;
        public String getCourseName() { return courseName; }
        public String getCover() { return cover; }
        public boolean isFinish() { return finish; }
        public String getId() { return id; }
        public String getLecturerName() { return lecturerName; }
    }
    public static class StudyOffineCourseBean implements Serializable {
        private String courseName;
        private String lecturerName;
        public String getCourseName() { return courseName; }
        public String getLecturerName() { return lecturerName; }
    }
    public static class StudyExamBean implements Serializable {
        private String endTime;
        private int examId;
        private String examStatus;
        private String name;
        private int paperType;
        private boolean pass;
        private int score;
        private String startTime;
        private int totalScore;
        public String getEndTime() { return endTime; }
        public int getExamId() { return examId; }
        public String getExamStatus() { return examStatus; }
        public String getName() { return name; }
        public int getPaperType() { return paperType; }
        public boolean isPass() { return pass; }
        public int getScore() { return score; }
        public String getStartTime() { return startTime; }
        public int getTotalScore() { return totalScore; }
    }
    public static class StudyQualificationBean implements Serializable {
        private String createTime;
        private String qualificationName;
        public String getCreateTime() { return createTime; }
        public String getQualificationName() { return qualificationName; }
    }
    public static class StudyOpusRecommendBean implements Serializable {
        private String cover;
        private String opusId;
        private String title;
        private String typeName;
        public String getCover() { return cover; }
        public String getOpusId() { return opusId; }
        public String getTitle() { return title; }
        public String getTypeName() { return typeName; }
    }
}
