/*
 * Holds the details of one lesson as a mutable data object with getters and setters, and lets it
 * move between Android components either by Java serialization or as a Parcelable. On the Parcel
 * route, writeToParcel writes a set list of fields in a fixed order. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * always change together. Two nested static classes hang off the entity: a list of playback
 * entries and a single extra record bean. No method checks or transforms values; every setter
 * stores its argument directly.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, so one instance can go into an Intent or Bundle
 * either way. The two routes carry different data. Java serialization walks every non-transient
 * field, including the nested beans. The Parcel route carries exactly the fields listed in
 * writeToParcel, in that order.
 */
public class LessonDetailEntity implements Serializable, Parcelable {
    private int lessionId;
    private int teacherId;
    private String lecturer; //讲师名称
    private String lecturerPortrait; //讲师头像
    private String lessionName;
    private int duration;
    private int studyCount;//学习人数
    private String introduction;
    private String cover;
    private String contentUrl;
    /**
     * Exposed through two getter and setter pairs, isLive/setLive and isIsLive/setIsLive, which
     * share this one field.
     */
    private boolean isLive;
    /**
     * Shared by isPlayback/setPlayback and isIsPlayback/setIsPlayback; a value set through either
     * pair is read back through both.
     */
    private boolean isPlayback;
    private String msg;
    private String createTime;
    private int practiceSize;
    /**
     * Shared by isCollect/setCollect and isIsCollect/setIsCollect.
     */
    private boolean isCollect;
    private int favId;
    private int dataBack;
    private int hisStudyTimeCount;
    private int status;
    /**
     * Travels only with Java serialization, because the Parcel methods neither write nor read it;
     * after unparcelling it is null.
     */
    private ExtraId2Bean extraId2;
    private String playBackId;
    /**
     * Like extraId2, not written to the Parcel, so an unparcelled copy holds null here until
     * setPlayBackUrlList is called.
     */
    private List<PlayBackUrlListBean> playBackUrlList;
    private boolean isProgressing;
    /**
     * Written with writeDouble and read with readDouble, so fractional values survive the Parcel
     * route unchanged.
     */
    private double currentPrice;//课时当前价格
    private boolean studyHistory;//是否有学习历史
    private String exerciseUrl;  //巩固测试
    private String brief;
    private String shareUrl; //分享路径
    private int courseId;
    /**
     * Not part of the Parcel layout; after unparcelling it is false until setPwd is called.
     */
    private boolean isPwd;
    private boolean collection;
    private boolean zan;
    private int approve;
    private int multiple;


    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturerPortrait() {
        return lecturerPortrait;
    }

    public void setLecturerPortrait(String lecturerPortrait) {
        this.lecturerPortrait = lecturerPortrait;
    }

    /**
     * Leaves every field at its Java default (0, false or null); callers fill it in through the
     * setters.
     */
    public LessonDetailEntity() {
    }

    /**
     * A Parcel has no field names, only positions, so each read here must match the write in the
     * same slot of writeToParcel. One read out of place shifts every later one. For example, if
     * multiple were read before zan, multiple would get zan's flag and zan would be read from
     * multiple's value.
     */
    private LessonDetailEntity(Parcel in) {
        lessionId = in.readInt();
        teacherId = in.readInt();
        lessionName = in.readString();
        duration = in.readInt();
        studyCount = in.readInt();
        introduction = in.readString();
        cover = in.readString();
        contentUrl = in.readString();
        // Booleans travel as a byte, and any nonzero byte reads as true; this matches the 1 or 0
        // that writeToParcel writes.
        isLive = in.readByte() != 0;
        isPlayback = in.readByte() != 0;
        msg = in.readString();
        createTime = in.readString();
        practiceSize = in.readInt();
        isCollect = in.readByte() != 0;
        favId = in.readInt();
        dataBack = in.readInt();
        hisStudyTimeCount = in.readInt();
        status = in.readInt();
        studyHistory = in.readByte() != 0;
        exerciseUrl = in.readString();
        // This readDouble must sit between the readString calls for exerciseUrl and brief,
        // mirroring where writeDouble puts currentPrice.
        currentPrice = in.readDouble();
        brief = in.readString();
        shareUrl = in.readString();
        courseId = in.readInt();
        approve = in.readInt();
        isProgressing = in.readByte() != 0;
        playBackId = in.readString();
        collection = in.readByte() != 0;
        zan = in.readByte() != 0;
        // The last item in the layout. A field added after it needs its write appended at the very
        // end of writeToParcel as well.
        multiple = in.readInt();
    }

    public int getApprove() {
        return approve;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    public boolean isStudyHistory() {
        return studyHistory;
    }

    public void setStudyHistory(boolean studyHistory) {
        this.studyHistory = studyHistory;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Reads the same field as isIsLive, so either getter gives the same answer.
     */
    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isPlayback() {
        return isPlayback;
    }

    public void setPlayback(boolean playback) {
        isPlayback = playback;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public String getExerciseUrl() {
        return exerciseUrl;
    }

    public void setExerciseUrl(String exerciseUrl) {
        this.exerciseUrl = exerciseUrl;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    /**
     * The int argument is widened to double on assignment; for example, 12 is stored as 12.0 and
     * getCurrentPrice returns 12.0.
     */
    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getLessionId() {
        return lessionId;
    }

    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * Duplicate accessor over isLive. Setting false through setIsLive makes isLive() return false
     * too.
     */
    public boolean isIsLive() {
        return isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Duplicate accessor over isPlayback, kept in step with isPlayback/setPlayback because both
     * touch one field.
     */
    public boolean isIsPlayback() {
        return isPlayback;
    }

    public void setIsPlayback(boolean isPlayback) {
        this.isPlayback = isPlayback;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPracticeSize() {
        return practiceSize;
    }

    public void setPracticeSize(int practiceSize) {
        this.practiceSize = practiceSize;
    }

    /**
     * Duplicate accessor over isCollect. It is unrelated to the separate collection field behind
     * isCollection, which has its own slot in the Parcel.
     */
    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public int getFavId() {
        return favId;
    }

    public void setFavId(int favId) {
        this.favId = favId;
    }

    public int getDataBack() {
        return dataBack;
    }

    public void setDataBack(int dataBack) {
        this.dataBack = dataBack;
    }

    public int getHisStudyTimeCount() {
        return hisStudyTimeCount;
    }

    public void setHisStudyTimeCount(int hisStudyTimeCount) {
        this.hisStudyTimeCount = hisStudyTimeCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ExtraId2Bean getExtraId2() {
        return extraId2;
    }

    public void setExtraId2(ExtraId2Bean extraId2) {
        this.extraId2 = extraId2;
    }

    public String getPlayBackId() {
        return playBackId;
    }

    public void setPlayBackId(String playBackId) {
        this.playBackId = playBackId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this entity's
     * list.
     */
    public List<PlayBackUrlListBean> getPlayBackUrlList() {
        return playBackUrlList;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here.
     */
    public void setPlayBackUrlList(List<PlayBackUrlListBean> playBackUrlList) {
        this.playBackUrlList = playBackUrlList;
    }

    public boolean isProgressing() {
        return isProgressing;
    }

    public void setProgressing(boolean progressing) {
        isProgressing = progressing;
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

    /**
     * Returns 0, meaning no special contents such as file descriptors are flagged. Only primitives
     * and strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lessionId);
        dest.writeInt(teacherId);
        dest.writeString(lessionName);
        dest.writeInt(duration);
        dest.writeInt(studyCount);
        dest.writeString(introduction);
        dest.writeString(cover);
        dest.writeString(contentUrl);
        // Each flag takes one byte slot, with true written as 1 and false as 0, matching the != 0
        // test in the constructor.
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeByte((byte) (isPlayback ? 1 : 0));
        dest.writeString(msg);
        dest.writeString(createTime);
        dest.writeInt(practiceSize);
        dest.writeByte((byte) (isCollect ? 1 : 0));
        dest.writeInt(favId);
        dest.writeInt(dataBack);
        dest.writeInt(hisStudyTimeCount);
        dest.writeInt(status);
        dest.writeByte((byte) (studyHistory ? 1 : 0));
        dest.writeString(exerciseUrl);
        // Written in the slot after exerciseUrl; the constructor reads it back at the same
        // position.
        dest.writeDouble(currentPrice);
        dest.writeString(brief);
        dest.writeString(shareUrl);
        dest.writeInt(courseId);
        dest.writeInt(approve);
        dest.writeByte((byte) (isProgressing ? 1 : 0));
        dest.writeString(playBackId);
        dest.writeByte((byte) (collection ? 1 : 0));
        dest.writeByte((byte) (zan ? 1 : 0));
        // Last write of the layout; keep it paired with the final readInt in the Parcel
        // constructor.
        dest.writeInt(multiple);
    }

    /**
     * Android finds this public static field by name when it unparcels the type. createFromParcel
     * delegates to the private constructor, and newArray allocates an array of nulls of the
     * requested size for Parcel's array reads.
     */
    public static final Creator<LessonDetailEntity> CREATOR = new Creator<LessonDetailEntity>() {
        @Override
        public LessonDetailEntity createFromParcel(Parcel in) {
            return new LessonDetailEntity(in);
        }

        @Override
        public LessonDetailEntity[] newArray(int size) {
            return new LessonDetailEntity[size];
        }
    };

    /**
     * One playback entry holding an id, a video address and start and end times, all kept as
     * strings exactly as set. It implements Serializable but not Parcelable.
     */
    public static class PlayBackUrlListBean implements Serializable {
        private String id;
        private String videoUrl;
        private String startTime;
        private String endTime;

        /**
         * The id is a String here, while ExtraId2Bean keeps its id as an int; nothing in this file
         * converts between them.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        /**
         * Returned exactly as stored; no parsing or format check is done on the time strings.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * A flat record of ints, strings, booleans and one double, with a getter and setter for each
     * field and no logic. It implements only Serializable. The time fields are plain ints, and
     * this code fixes no unit for them.
     */
    public static class ExtraId2Bean implements Serializable{

        private String asstPwd;
        private int attachmentId;
        private int beginTime;
        private int bendTime;
        private int callbackFails;
        private String callbackUrl;
        /**
         * An int, while the outer entity's createTime is a String; the two fields are independent
         * and never copied into each other here.
         */
        private int createTime;
        private int creator;
        private int dmsId;
        private int endTime;
        private int expectCount;
        private int fetchReplayTimes;
        private int id;
        private int joinCount;
        private String jsonUrl;
        private int page;
        /**
         * An int, unlike the outer entity's boolean isPlayback; no code here links the two values.
         */
        private int playback;
        private String pubKey;
        private int realDuration;
        /**
         * Separate from the outer entity's status field; nothing in this file keeps them in step.
         */
        private int status;
        private int studentCount;
        private String studentPwd;
        private String subKey;
        private String teacherPwd;
        private int tisId;
        private String topic;
        private int topicId;
        private int updateTime;
        private int updator;
        private boolean useDoc;
        private boolean useVideo;
        private int usedAmount;
        private int userId;
        private int viewCount;
        /**
         * The only double in this bean; all other numeric fields are ints.
         */
        private double whs;
        private String wisName;
        private int wisType;

        public String getAsstPwd() {
            return asstPwd;
        }

        public void setAsstPwd(String asstPwd) {
            this.asstPwd = asstPwd;
        }

        public int getAttachmentId() {
            return attachmentId;
        }

        public void setAttachmentId(int attachmentId) {
            this.attachmentId = attachmentId;
        }

        public int getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(int beginTime) {
            this.beginTime = beginTime;
        }

        public int getBendTime() {
            return bendTime;
        }

        public void setBendTime(int bendTime) {
            this.bendTime = bendTime;
        }

        public int getCallbackFails() {
            return callbackFails;
        }

        public void setCallbackFails(int callbackFails) {
            this.callbackFails = callbackFails;
        }

        public String getCallbackUrl() {
            return callbackUrl;
        }

        public void setCallbackUrl(String callbackUrl) {
            this.callbackUrl = callbackUrl;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public int getDmsId() {
            return dmsId;
        }

        public void setDmsId(int dmsId) {
            this.dmsId = dmsId;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getExpectCount() {
            return expectCount;
        }

        public void setExpectCount(int expectCount) {
            this.expectCount = expectCount;
        }

        public int getFetchReplayTimes() {
            return fetchReplayTimes;
        }

        public void setFetchReplayTimes(int fetchReplayTimes) {
            this.fetchReplayTimes = fetchReplayTimes;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public String getJsonUrl() {
            return jsonUrl;
        }

        public void setJsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPlayback() {
            return playback;
        }

        public void setPlayback(int playback) {
            this.playback = playback;
        }

        public String getPubKey() {
            return pubKey;
        }

        public void setPubKey(String pubKey) {
            this.pubKey = pubKey;
        }

        public int getRealDuration() {
            return realDuration;
        }

        public void setRealDuration(int realDuration) {
            this.realDuration = realDuration;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(int studentCount) {
            this.studentCount = studentCount;
        }

        public String getStudentPwd() {
            return studentPwd;
        }

        public void setStudentPwd(String studentPwd) {
            this.studentPwd = studentPwd;
        }

        public String getSubKey() {
            return subKey;
        }

        public void setSubKey(String subKey) {
            this.subKey = subKey;
        }

        public String getTeacherPwd() {
            return teacherPwd;
        }

        public void setTeacherPwd(String teacherPwd) {
            this.teacherPwd = teacherPwd;
        }

        public int getTisId() {
            return tisId;
        }

        public void setTisId(int tisId) {
            this.tisId = tisId;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getTopicId() {
            return topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdator() {
            return updator;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        /**
         * The two boolean fields use the is prefix for their getters (isUseDoc, isUseVideo); every
         * other field uses get.
         */
        public boolean isUseDoc() {
            return useDoc;
        }

        public void setUseDoc(boolean useDoc) {
            this.useDoc = useDoc;
        }

        public boolean isUseVideo() {
            return useVideo;
        }

        public void setUseVideo(boolean useVideo) {
            this.useVideo = useVideo;
        }

        public int getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(int usedAmount) {
            this.usedAmount = usedAmount;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * Returns the stored double unchanged; zero until setWhs is called, because the field has
         * no initializer.
         */
        public double getWhs() {
            return whs;
        }

        public void setWhs(double whs) {
            this.whs = whs;
        }

        public String getWisName() {
            return wisName;
        }

        public void setWisName(String wisName) {
            this.wisName = wisName;
        }

        /**
         * Like every field in this bean, starts at its Java default (0 here) on a fresh instance
         * and changes only through its setter.
         */
        public int getWisType() {
            return wisType;
        }

        public void setWisType(int wisType) {
            this.wisType = wisType;
        }
    }
}
