/*
 * Carries a flat record of forty-four fields: text, ints, one double and two boolean flags, each
 * with a getter and setter that read or write the field directly. Unlike the question entity, the
 * String getters here return null unchanged, so callers must null-check text such as topic, cover
 * or playbackUrl before using it. Setters do no validation, and no method derives one field from
 * another. Fields default to 0, 0.0, false and null until set.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class ExtraId2Entity {

    private int bendTime;
    private int studentCount;
    /**
     * The only floating-point field; it is stored and returned as a double with no rounding.
     */
    private double whs;
    private int joinCount;
    private String jsonUrl;
    private String type;
    private int tisId;
    /**
     * callbackFails and fetchReplayTimes are plain ints with no increment method here. A caller
     * that wants to add to them must read the value, add and write it back.
     */
    private int callbackFails;
    private int videoFileId;
    private String cover;
    private int wisType;
    /**
     * playback is an int, not a boolean, so any integer can be stored; nothing here restricts it
     * to 0 or 1.
     */
    private int playback;
    private String callbackUrl;

    /**
     * The fields from here on sit in a second block but behave the same way. The getters and
     * setters for both blocks are interleaved out of declaration order.
     */
    private int createTime;
    private int creator;
    private int id;
    private int viewCount;
    private int attachmentId;
    private boolean useDoc;
    /**
     * beginTime, endTime and bendTime are independent ints, and no setter checks that an end value
     * follows a begin value.
     */
    private int beginTime;
    private String pubKey;
    private int updateTime;
    /**
     * expectDuration is held as a String while realDuration is an int. Comparing the two needs a
     * conversion by the caller, which must handle null or non-numeric text.
     */
    private String expectDuration;
    private String params;
    private String portrait;
    private int userId;
    /**
     * asstPwd, studentPwd and teacherPwd, like pubKey and subKey, are ordinary String fields
     * returned by public getters with no masking.
     */
    private String asstPwd;
    private int dmsId;
    private int topicId;
    private int fetchReplayTimes;
    private String studentPwd;
    private int realDuration;
    private int expectCount;
    private int updator;
    private String topic;
    /**
     * page is stored as given; zero or negative values are kept.
     */
    private int page;
    private int endTime;
    /**
     * status is a raw int; no constants or checks here define which values are valid.
     */
    private int status;
    /**
     * ts is text, unlike the int time fields, and may be null.
     */
    private String ts;
    private String subKey;
    private String teacherPwd;
    private String wisName;
    private String playbackUrl;
    private boolean useVideo;

    public int getBendTime() {
        return bendTime;
    }

    public void setBendTime(int bendTime) {
        this.bendTime = bendTime;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public double getWhs() {
        return whs;
    }

    public void setWhs(double whs) {
        this.whs = whs;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public String getJsonUrl() {
        // Returns the stored reference as is, which may be null; the same holds for every String
        // getter in this class.
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTisId() {
        return tisId;
    }

    public void setTisId(int tisId) {
        this.tisId = tisId;
    }

    public int getCallbackFails() {
        return callbackFails;
    }

    public void setCallbackFails(int callbackFails) {
        this.callbackFails = callbackFails;
    }

    public int getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(int videoFileId) {
        this.videoFileId = videoFileId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getWisType() {
        return wisType;
    }

    public void setWisType(int wisType) {
        this.wisType = wisType;
    }

    public int getPlayback() {
        return playback;
    }

    public void setPlayback(int playback) {
        this.playback = playback;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * The two boolean flags, useDoc and useVideo, are independent, so both may be true or both
     * false.
     */
    public boolean isUseDoc() {
        return useDoc;
    }

    public void setUseDoc(boolean useDoc) {
        this.useDoc = useDoc;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public String getPubKey() {
        return pubKey;
    }

    public void setPubKey(String pubKey) {
        this.pubKey = pubKey;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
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

    public String getWisName() {
        return wisName;
    }

    public void setWisName(String wisName) {
        this.wisName = wisName;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public boolean isUseVideo() {
        return useVideo;
    }

    public void setUseVideo(boolean useVideo) {
        this.useVideo = useVideo;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getExpectDuration() {
        return expectDuration;
    }

    public void setExpectDuration(String expectDuration) {
        this.expectDuration = expectDuration;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAsstPwd() {
        return asstPwd;
    }

    public void setAsstPwd(String asstPwd) {
        this.asstPwd = asstPwd;
    }

    public int getDmsId() {
        return dmsId;
    }

    public void setDmsId(int dmsId) {
        this.dmsId = dmsId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getFetchReplayTimes() {
        return fetchReplayTimes;
    }

    public void setFetchReplayTimes(int fetchReplayTimes) {
        this.fetchReplayTimes = fetchReplayTimes;
    }

    public String getStudentPwd() {
        return studentPwd;
    }

    public void setStudentPwd(String studentPwd) {
        this.studentPwd = studentPwd;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getRealDuration() {
        return realDuration;
    }

    public void setRealDuration(int realDuration) {
        this.realDuration = realDuration;
    }

    public int getExpectCount() {
        return expectCount;
    }

    public void setExpectCount(int expectCount) {
        this.expectCount = expectCount;
    }

    public int getUpdator() {
        return updator;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }
}
