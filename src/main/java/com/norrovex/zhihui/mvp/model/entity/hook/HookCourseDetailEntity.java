/*
 * Describes a course as a tree. The outer object holds course-level fields, one ClassInfoBean with
 * class settings, and a list of ChapterListBean entries. All three are plain getter and setter
 * holders with no logic, and the static nested classes can be created without an outer instance.
 * The int constants name codes whose prefixes match ClassInfoBean fields, but this class itself
 * never reads or compares them.
 */
package com.norrovex.zhihui.mvp.model.entity.hook;

import java.util.List;

public class HookCourseDetailEntity {
    /**
     * VIDEO_ON_HOOK_* shares its prefix with ClassInfoBean.videoOnHook: 0 is NO, and 1 and 2 are
     * the CODE and FACE variants.
     */
    public static final int VIDEO_ON_HOOK_NO = 0;
    public static final int VIDEO_ON_HOOK_CODE = 1;
    public static final int VIDEO_ON_HOOK_FACE = 2;

    /**
     * VIDEO_PLAY_RECORD_* pairs by name with videoPlayRecord, and VIDEO_START_FACE_* below pairs
     * with videoStartFace; both sets are 0 and 1.
     */
    public static final int VIDEO_PLAY_RECORD_NO = 0;
    public static final int VIDEO_PLAY_RECORD_NEED = 1;

    public static final int VIDEO_START_FACE_NO = 0;
    public static final int VIDEO_START_FACE_NEED = 1;

    /**
     * VIDEO_RECORD_STATE_* starts at 1, not 0. A ClassInfoBean whose recordVideoState was never
     * set holds 0, a value none of these constants names.
     */
    public static final int VIDEO_RECORD_STATE_START = 1;
    public static final int VIDEO_RECORD_STATE_A_QUARTER_ = 2;
    public static final int VIDEO_RECORD_STATE_A_THIRD = 3;
    public static final int VIDEO_RECORD_STATE_A_HALF = 4;

    /**
     * TRIGGER_TYPE_* starts at 0, so a triggerType that was never set equals TRIGGER_TYPE_COUNT.
     */
    public static final int TRIGGER_TYPE_COUNT = 0;
    public static final int TRIGGER_TYPE_TIME = 1;
    public static final int TRIGGER_TYPE_ADD = 2;

    private int idCardAuthentication;
    private int id;
    private String courseName;
    private String remarks;
    private int studyCount;
    private float score;
    private String createTime;
    private boolean haveFirstFace;

    /**
     * classInfo and chapterList stay null until set. On an instance built with the default
     * constructor, getClassInfo and getChapterList return null, not an empty object or an empty
     * list.
     */
    private ClassInfoBean classInfo;

    public boolean isHaveFirstFace() {
        return haveFirstFace;
    }

    public void setHaveFirstFace(boolean haveFirstFace) {
        this.haveFirstFace = haveFirstFace;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    private String coursePoster;

    public String getCoursePoster() {
        return coursePoster;
    }

    public void setCoursePoster(String coursePoster) {
        this.coursePoster = coursePoster;
    }

    private List<ChapterListBean> chapterList;

    public int getIdCardAuthentication() {
        return idCardAuthentication;
    }

    public void setIdCardAuthentication(int idCardAuthentication) {
        this.idCardAuthentication = idCardAuthentication;
    }

    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(ClassInfoBean classInfo) {
        this.classInfo = classInfo;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the stored list itself, so changes made to it show in this entity.
     */
    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Per-class settings held as int codes, a trigger type and value, and a record-video state and
     * time. Every field defaults to 0 or null except studyTimeOut.
     */
    public static class ClassInfoBean {
        private int videoOnHook;
        private int videoPlayRecord;
        private int videoStartFace;
        private int realNameAuthentication;
        private int triggerValue;
        private String className;
        private int recordVideoState;
        private int recordVideoTime;
        private int triggerType;
        /**
         * The initializer is the only assignment to this field anywhere in the class.
         */
        private boolean studyTimeOut = true;

        public int getRecordVideoState() {
            return recordVideoState;
        }

        public void setRecordVideoState(int recordVideoState) {
            this.recordVideoState = recordVideoState;
        }

        public int getRecordVideoTime() {
            return recordVideoTime;
        }

        public void setRecordVideoTime(int recordVideoTime) {
            this.recordVideoTime = recordVideoTime;
        }

        public boolean isStudyTimeOut() {
            return studyTimeOut;
        }

        public int getVideoOnHook() {
            return videoOnHook;
        }

        public void setVideoOnHook(int videoOnHook) {
            this.videoOnHook = videoOnHook;
        }

        // Ignores the value; studyTimeOut always stays true
        public void setStudyTimeOut(boolean studyTimeOut) {
        }

        public int getVideoStartFace() {
            return videoStartFace;
        }

        public void setVideoStartFace(int videoStartFace) {
            this.videoStartFace = videoStartFace;
        }

        public int getRealNameAuthentication() {
            return realNameAuthentication;
        }

        public void setRealNameAuthentication(int realNameAuthentication) {
            this.realNameAuthentication = realNameAuthentication;
        }

        public int getTriggerValue() {
            return triggerValue;
        }

        public void setTriggerValue(int triggerValue) {
            this.triggerValue = triggerValue;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getVideoPlayRecord() {
            return videoPlayRecord;
        }

        public void setVideoPlayRecord(int videoPlayRecord) {
            this.videoPlayRecord = videoPlayRecord;
        }

        public int getTriggerType() {
            return triggerType;
        }

        public void setTriggerType(int triggerType) {
            this.triggerType = triggerType;
        }
    }

    /**
     * One chapter: a sort number, a resource id, status, a video url and duration, a percent
     * string and three time or frame values stored as Strings, even though duration and frameSite
     * are ints.
     */
    public static class ChapterListBean {

        private String chapterName;
        private int chapterSort;
        private int frameSite;
        private int studyTimeCount;
        private int resId;
        private int status;
        /**
         * percent is a String, so any arithmetic on it has to parse it first.
         */
        private String percent;

        public String getRecordVideoTime() {
            return recordVideoTime;
        }

        public void setRecordVideoTime(String recordVideoTime) {
            this.recordVideoTime = recordVideoTime;
        }

        public String getRecordVideoFrame() {
            return recordVideoFrame;
        }

        public void setRecordVideoFrame(String recordVideoFrame) {
            this.recordVideoFrame = recordVideoFrame;
        }

        /**
         * These three are Strings, while ClassInfoBean.recordVideoTime is an int, so the two
         * getRecordVideoTime methods return different types.
         */
        private String recordVideoTime;
        private String recordVideoFrame;
        private String onHookTime;

        public String getOnHookTime() {
            return onHookTime;
        }

        public void setOnHookTime(String onHookTime) {
            this.onHookTime = onHookTime;
        }

        public boolean isHaveVideo() {
            return haveVideo;
        }

        public void setHaveVideo(boolean haveVideo) {
            this.haveVideo = haveVideo;
        }

        private int duration;
        private String videoUrl;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Both default to false until set; the haveVideo accessors appear above this declaration.
         */
        private boolean lastStudy;
        private boolean haveVideo;


        public boolean isLastStudy() {
            return lastStudy;
        }

        public void setLastStudy(boolean lastStudy) {
            this.lastStudy = lastStudy;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getChapterSort() {
            return chapterSort;
        }

        public void setChapterSort(int chapterSort) {
            this.chapterSort = chapterSort;
        }

        public int getFrameSite() {
            return frameSite;
        }

        public void setFrameSite(int frameSite) {
            this.frameSite = frameSite;
        }

        public int getStudyTimeCount() {
            return studyTimeCount;
        }

        public void setStudyTimeCount(int studyTimeCount) {
            this.studyTimeCount = studyTimeCount;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }
}
