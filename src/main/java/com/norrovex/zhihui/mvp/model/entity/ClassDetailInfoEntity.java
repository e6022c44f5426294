/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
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
    private StudyExamBean studyExam;
    private StudyOffineCourseBean studyOffineCourse;
    private StudyOpusRecommendBean studyOpusRecommend;
    private StudyQualificationBean studyQualification;
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getClassName() { return className; }
    public void setClassName(String className) { this.className = className; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getOfflineEndTime() { return offlineEndTime; }
    public void setOfflineEndTime(String offlineEndTime) { this.offlineEndTime = offlineEndTime; }
    public String getOfflineStartTime() { return offlineStartTime; }
    public void setOfflineStartTime(String offlineStartTime) { this.offlineStartTime = offlineStartTime; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public List<StudyCourseBean> getStudyCourse() { return studyCourse; }
    public void setStudyCourse(List<StudyCourseBean> studyCourse) { this.studyCourse = studyCourse; }
    public StudyExamBean getStudyExam() { return studyExam; }
    public void setStudyExam(StudyExamBean studyExam) { this.studyExam = studyExam; }
    public StudyOffineCourseBean getStudyOffineCourse() { return studyOffineCourse; }
    public void setStudyOffineCourse(StudyOffineCourseBean studyOffineCourse) { this.studyOffineCourse = studyOffineCourse; }
    public StudyOpusRecommendBean getStudyOpusRecommend() { return studyOpusRecommend; }
    public void setStudyOpusRecommend(StudyOpusRecommendBean studyOpusRecommend) { this.studyOpusRecommend = studyOpusRecommend; }
    public StudyQualificationBean getStudyQualification() { return studyQualification; }
    public void setStudyQualification(StudyQualificationBean studyQualification) { this.studyQualification = studyQualification; }
    public static class StudyCourseBean implements Serializable {
        private String courseName;
        private String cover;
        private boolean finish;
        private int id;
        private String lecturerName;
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public boolean isFinish() { return finish; }
        public void setFinish(boolean finish) { this.finish = finish; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getLecturerName() { return lecturerName; }
        public void setLecturerName(String lecturerName) { this.lecturerName = lecturerName; }
    }
    public static class StudyOffineCourseBean implements Serializable {
        private String courseName;
        private String lecturerName;
        public String getCourseName() { return courseName; }
        public void setCourseName(String courseName) { this.courseName = courseName; }
        public String getLecturerName() { return lecturerName; }
        public void setLecturerName(String lecturerName) { this.lecturerName = lecturerName; }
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
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public int getExamId() { return examId; }
        public void setExamId(int examId) { this.examId = examId; }
        public String getExamStatus() { return examStatus; }
        public void setExamStatus(String examStatus) { this.examStatus = examStatus; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getPaperType() { return paperType; }
        public void setPaperType(int paperType) { this.paperType = paperType; }
        public boolean isPass() { return pass; }
        public void setPass(boolean pass) { this.pass = pass; }
        public int getScore() { return score; }
        public void setScore(int score) { this.score = score; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public int getTotalScore() { return totalScore; }
        public void setTotalScore(int totalScore) { this.totalScore = totalScore; }
    }
    public static class StudyQualificationBean implements Serializable {
        private String createTime;
        private String qualificationName;
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getQualificationName() { return qualificationName; }
        public void setQualificationName(String qualificationName) { this.qualificationName = qualificationName; }
    }
    public static class StudyOpusRecommendBean implements Serializable {
        private String cover;
        private int opusId;
        private String title;
        private String typeName;
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getOpusId() { return opusId; }
        public void setOpusId(int opusId) { this.opusId = opusId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTypeName() { return typeName; }
        public void setTypeName(String typeName) { this.typeName = typeName; }
    }
}
