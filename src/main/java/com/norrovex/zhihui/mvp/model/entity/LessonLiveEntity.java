/*
 * Holds the data for one lesson or live session: lesson and lecturer details, flags and counters,
 * plus nested beans for stream settings (LiveBean), replay entries (PlayBackUrlListBean) and extra
 * session data (ExtraId2Bean). An instance can travel two ways. Java serialization takes every
 * field, including the nested beans, because they also implement Serializable. An Android Parcel
 * is different: writeToParcel and the private Parcel constructor move only the flat fields, in one
 * fixed order. Apart from the parcel code, getBrief is the only method with logic; all other
 * members are plain getters and setters with no checks.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * The two interfaces carry different content. The Parcel form holds only the int, long, boolean
 * and String fields listed in writeToParcel, while live, extraId2 and playBackUrlList exist only
 * in the Serializable form. An instance rebuilt through CREATOR therefore has those three set to
 * null.
 */
public class LessonLiveEntity implements Serializable, Parcelable {
    /**
     * Stored as an int, not as a collection; it is the first value in the parcel order.
     */
    private int userList;//学生名单列表

    /**
     * May be null or empty; getBrief hides that from readers, and in the parcel this field is the
     * last entry.
     */
    private String brief;

    public String getBrief() {

        // StringUtils.isEmpty is true for both null and length zero, so either case returns the
        // fixed prompt text. For example, a brief of "" gives the prompt, while " " (one space) is
        // not empty and comes back as is.
        return StringUtils.isEmpty(brief) ? "点击观看完整视频！" : brief;
    }

    public void setBrief(String brief) {

        // Stores the value unchanged, null included; the default text is applied only on read, so
        // the field itself never holds it.
        this.brief = brief;
    }

    private String currentImg;//学生头像

    private String currentUserName;//学生姓名

    private int id;//课程id
    private String lessonName;//标题
    private String cover;//封面
    private int lecturerId;//主讲老师id
    private String lecturer;//主讲老师
    private String lecturerIntro;//老师介绍
    private String content;//内容
    private String expectTime;//开课时间
    private String lecturerImg;//老师图片
    /**
     * Separate from the collection field below, with its own accessors and its own parcel byte, so
     * setting one leaves the other unchanged.
     */
    private boolean isCollect;//是否收藏
    /**
     * The only long among the outer fields, so it goes through writeLong and readLong. Changing
     * its type without changing both parcel methods would shift every later read.
     */
    private long favId;
    /**
     * Reached through two accessor pairs, isIsPwd/setIsPwd and isPwd/setPwd, which read and write
     * this same field.
     */
    private boolean isPwd;//是否有密码
    private String liveUrl;//直播链接
    /**
     * Not written to the parcel; it survives only Java serialization.
     */
    private ExtraId2Bean extraId2;//课程内容
    private String shareUrl;//分享链接
    /**
     * Not written to the parcel either; a parceled copy has live set to null, so callers reading
     * stream settings from such a copy get null.
     */
    private LiveBean live;
    /**
     * Kept apart from the boolean zan. Both are parceled, approve as an int and zan as a single
     * byte.
     */
    private int approve;//是否点赞
    /**
     * Not part of the parcel; holds null until setPlayBackUrlList is called or the object is
     * deserialized with Java serialization.
     */
    private List<PlayBackUrlListBean> playBackUrlList;//回播列表
    /**
     * 课程类型
     */
    private int teachingType;

    public int getApprove() {
        return approve;
    }

    public void setApprove(int approve) {
        this.approve = approve;
    }

    /**
     * Leaves every field at its default (null, 0 or false), so getBrief returns the prompt text
     * until setBrief gives a non-empty value.
     */
    public LessonLiveEntity() {

    }

    private int studyCount;//学习人数
    private boolean collection;//是否收藏
    private boolean zan;//是否点赞
    private int duration;//时长
    private int dataBack;
    private int wisId;
    private boolean isPlayback;//是否回播
    private int multiple;//是否付费课程

    /**
     * Called only from CREATOR. Reads must match writeToParcel entry for entry, because a Parcel
     * stores no field names. Adding, removing or reordering a single line on either side makes
     * every later field take the wrong bytes; for example, reading cover before lessonName would
     * swap the two strings.
     */
    private LessonLiveEntity(Parcel in) {
        userList = in.readInt();
        currentImg = in.readString();
        currentUserName = in.readString();
        id = in.readInt();
        lessonName = in.readString();
        cover = in.readString();
        lecturerId = in.readInt();
        lecturer = in.readString();
        lecturerIntro = in.readString();
        content = in.readString();
        expectTime = in.readString();
        lecturerImg = in.readString();
        // A boolean comes back from one byte: any non-zero value counts as true, which matches the
        // 1 or 0 that writeToParcel writes.
        isCollect = in.readByte() != 0;
        favId = in.readLong();
        isPwd = in.readByte() != 0;
        liveUrl = in.readString();
        // The read goes straight from liveUrl to shareUrl. extraId2 sits between them in field
        // order but is never read here.
        shareUrl = in.readString();
        approve = in.readInt();
        // teachingType is declared among the early fields, but its parcel slot comes after
        // approve, because writeToParcel sets the order, not the declarations.
        teachingType = in.readInt();
        studyCount = in.readInt();
        collection = in.readByte() != 0;
        zan = in.readByte() != 0;
        duration = in.readInt();
        dataBack = in.readInt();
        wisId = in.readInt();
        isPlayback = in.readByte() != 0;
        multiple = in.readInt();
        // brief is declared near the top of the class yet read last, because writeToParcel writes
        // it last.
        brief = in.readString();
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getCurrentImg() {
        return currentImg;
    }

    public void setCurrentImg(String currentImg) {
        this.currentImg = currentImg;
    }

    public int getUserList() {
        return userList;
    }

    public void setUserList(int userList) {
        this.userList = userList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public String getLecturer() {
        return lecturer;
    }

    public void setLecturer(String lecturer) {
        this.lecturer = lecturer;
    }

    public String getLecturerIntro() {
        return lecturerIntro;
    }

    public void setLecturerIntro(String lecturerIntro) {
        this.lecturerIntro = lecturerIntro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getLecturerImg() {
        return lecturerImg;
    }

    public void setLecturerImg(String lecturerImg) {
        this.lecturerImg = lecturerImg;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public long getFavId() {
        return favId;
    }

    public void setFavId(long favId) {
        this.favId = favId;
    }

    /**
     * Same field as isPwd(); the two getters always return the same value.
     */
    public boolean isIsPwd() {
        return isPwd;
    }

    public void setIsPwd(boolean isPwd) {
        this.isPwd = isPwd;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public ExtraId2Bean getExtraId2() {
        return extraId2;
    }

    public void setExtraId2(ExtraId2Bean extraId2) {
        this.extraId2 = extraId2;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * Interchangeable with isIsPwd and setIsPwd; writing through either pair changes the single
     * isPwd field.
     */
    public boolean isPwd() {
        return isPwd;
    }

    public void setPwd(boolean pwd) {
        isPwd = pwd;
    }

    public int getTeachingType() {
        return teachingType;
    }

    public void setTeachingType(int teachingType) {
        this.teachingType = teachingType;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public List<PlayBackUrlListBean> getPlayBackUrlList() {
        return playBackUrlList;
    }

    public void setPlayBackUrlList(List<PlayBackUrlListBean> playBackUrlList) {
        this.playBackUrlList = playBackUrlList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only numbers and strings, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userList);
        dest.writeString(currentImg);
        dest.writeString(currentUserName);
        dest.writeInt(id);
        dest.writeString(lessonName);
        dest.writeString(cover);
        dest.writeInt(lecturerId);
        dest.writeString(lecturer);
        dest.writeString(lecturerIntro);
        dest.writeString(content);
        dest.writeString(expectTime);
        dest.writeString(lecturerImg);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor reads
        // it back with != 0.
        dest.writeByte((byte) (isCollect ? 1 : 0));
        // favId takes eight bytes here, so the matching readLong must stay between the isCollect
        // and isPwd byte reads.
        dest.writeLong(favId);
        dest.writeByte((byte) (isPwd ? 1 : 0));
        dest.writeString(liveUrl);
        dest.writeString(shareUrl);
        dest.writeInt(approve);
        dest.writeInt(teachingType);
        dest.writeInt(studyCount);
        dest.writeByte((byte) (collection ? 1 : 0));
        dest.writeByte((byte) (zan ? 1 : 0));
        dest.writeInt(duration);
        dest.writeInt(dataBack);
        dest.writeInt(wisId);
        dest.writeByte((byte) (isPlayback ? 1 : 0));
        dest.writeInt(multiple);
        // Written last so that the constructor's final readString lines up with it.
        dest.writeString(brief);
    }

    /**
     * Android finds this public static field by name when it rebuilds instances. createFromParcel
     * hands the Parcel to the private constructor, and newArray returns an array of the requested
     * size with every slot null.
     */
    public static final Creator<LessonLiveEntity> CREATOR = new Creator<LessonLiveEntity>() {
        @Override
        public LessonLiveEntity createFromParcel(Parcel in) {
            return new LessonLiveEntity(in);
        }

        @Override
        public LessonLiveEntity[] newArray(int size) {
            return new LessonLiveEntity[size];
        }
    };

    /**
     * Reads the collection field, not isCollect.
     */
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDataBack() {
        return dataBack;
    }

    public void setDataBack(int dataBack) {
        this.dataBack = dataBack;
    }

    public int getWisId() {
        return wisId;
    }

    public void setWisId(int wisId) {
        this.wisId = wisId;
    }

    /**
     * The getter and setter names differ (isIsPlayback and setPlayBack), but both use the
     * isPlayback field, which is parceled as one byte.
     */
    public boolean isIsPlayback() {
        return isPlayback;
    }

    public void setPlayBack(boolean playBack) {
        isPlayback = playBack;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    /**
     * Stream and server settings for the session: every field is a String except useDoc, and
     * status is a String here, unlike the int status in ExtraId2Bean. It is Serializable only, so
     * it travels with the outer object through Java serialization but is dropped from its Parcel
     * form.
     */
    public static class LiveBean implements Serializable {
        private String liveServerSuffix;
        private String liveRtmpUrl;
        private String liveHlsUrl;
        private String status;

        private String dmsServerUrl;
        private String livePushUrl;
        private String thApp;
        private String thStream;
        private String liveServerSuffixStu;
        private String hlsSuffix;
        /**
         * Independent of the useDoc field in ExtraId2Bean; the two are never synchronized.
         */
        private boolean useDoc;
        private String topicStu;
        private String liveServerUrl;

        private String msg;
        private String mqttPort;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLiveServerUrl() {
            return liveServerUrl;
        }

        public void setLiveServerUrl(String liveServerUrl) {
            this.liveServerUrl = liveServerUrl;
        }

        public String getDmsServerUrl() {
            return dmsServerUrl;
        }

        public void setDmsServerUrl(String dmsServerUrl) {
            this.dmsServerUrl = dmsServerUrl;
        }

        public String getLivePushUrl() {
            return livePushUrl;
        }

        public void setLivePushUrl(String livePushUrl) {
            this.livePushUrl = livePushUrl;
        }

        public String getLiveRtmpUrl() {
            return liveRtmpUrl;
        }

        public void setLiveRtmpUrl(String liveRtmpUrl) {
            this.liveRtmpUrl = liveRtmpUrl;
        }

        public String getLiveHlsUrl() {
            return liveHlsUrl;
        }

        public void setLiveHlsUrl(String liveHlsUrl) {
            this.liveHlsUrl = liveHlsUrl;
        }

        public String getThApp() {
            return thApp;
        }

        public void setThApp(String thApp) {
            this.thApp = thApp;
        }

        public String getThStream() {
            return thStream;
        }

        public void setThStream(String thStream) {
            this.thStream = thStream;
        }

        public String getLiveServerSuffix() {
            return liveServerSuffix;
        }

        public void setLiveServerSuffix(String liveServerSuffix) {
            this.liveServerSuffix = liveServerSuffix;
        }

        public String getLiveServerSuffixStu() {
            return liveServerSuffixStu;
        }

        public void setLiveServerSuffixStu(String liveServerSuffixStu) {
            this.liveServerSuffixStu = liveServerSuffixStu;
        }

        public String getHlsSuffix() {
            return hlsSuffix;
        }

        public void setHlsSuffix(String hlsSuffix) {
            this.hlsSuffix = hlsSuffix;
        }

        public boolean isUseDoc() {
            return useDoc;
        }

        public void setUseDoc(boolean useDoc) {
            this.useDoc = useDoc;
        }

        public String getTopicStu() {
            return topicStu;
        }

        public void setTopicStu(String topicStu) {
            this.topicStu = topicStu;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMqttPort() {
            return mqttPort;
        }

        public void setMqttPort(String mqttPort) {
            this.mqttPort = mqttPort;
        }

    }

    /**
     * One replay entry. id, videoUrl and both times are Strings with no parsing or checks, so any
     * format, and null, is accepted.
     */
    public static class PlayBackUrlListBean implements Serializable{
        private String id;
        private String videoUrl;
        private String startTime;
        private String endTime;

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
     * Extra session record of plain values, one getter and one setter per field, with no logic.
     * Time-like fields such as beginTime, bendTime, endTime, createTime and updateTime are ints,
     * while expectDuration and ts are Strings, and nothing converts between them. Like the other
     * nested beans it is Serializable only and is not part of the outer Parcel.
     */
    public static class ExtraId2Bean implements Serializable {
        private String asstPwd;
        private int attachmentId;
        private int beginTime;
        private int bendTime;
        private int callbackFails;
        private String callbackUrl;

        private int createTime;
        private int creator;
        private int dmsId;
        private int endTime;
        private int expectCount;

        private int fetchReplayTimes;
        /**
         * Its own id, separate from the outer lesson id and from the String id of a replay entry.
         */
        private int id;

        private int joinCount;
        private int playback;
        private String pubKey;
        /**
         * An int, unlike the String status in LiveBean, so the two cannot be compared directly.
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
        private int userId;
        private int viewCount;
        private String wisName;
        private int wisType;
        private String cover;
        private String expectDuration;
        private String jsonUrl;
        private String params;
        private String playbackUrl;
        private String portrait;
        private String ts;
        private String type;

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

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdator(int updator) {
            this.updator = updator;
        }

        public int getUpdator() {
            return updator;
        }

        public void setUseDoc(boolean useDoc) {
            this.useDoc = useDoc;
        }

        public boolean isUseDoc() {
            return useDoc;
        }

        public void setUseVideo(boolean useVideo) {
            this.useVideo = useVideo;
        }

        public boolean isUseVideo() {
            return useVideo;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setWisName(String wisName) {
            this.wisName = wisName;
        }

        public String getWisName() {
            return wisName;
        }

        public void setWisType(int wisType) {
            this.wisType = wisType;
        }

        public int getWisType() {
            return wisType;
        }


        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getExpectDuration() {
            return expectDuration;
        }

        public void setExpectDuration(String expectDuration) {
            this.expectDuration = expectDuration;
        }

        public String getJsonUrl() {
            return jsonUrl;
        }

        public void setJsonUrl(String jsonUrl) {
            this.jsonUrl = jsonUrl;
        }

        public String getParams() {
            return params;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public void setPlaybackUrl(String playbackUrl) {
            this.playbackUrl = playbackUrl;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


    }

}
