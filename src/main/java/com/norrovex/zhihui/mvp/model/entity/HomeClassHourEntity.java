/*
 * Holds one class-hour record as a plain mutable bean. Every private field has a public getter and
 * setter that return or store the value unchanged, with no validation, copying or derived values.
 * No constructor is declared, so the implicit no-arg one leaves numbers at 0, booleans at false
 * and strings at null until a setter runs. No field depends on another, so whoever fills the
 * object must keep related values consistent, such as the live flags or the several prices.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * The class overrides neither equals nor hashCode and implements no interface. Two instances with
 * identical field values are therefore still unequal and count as distinct keys in hash-based
 * collections, and they cannot be written with Java serialization the way HomeMainButtonEntity
 * can.
 */
public class HomeClassHourEntity {
    private String brief;
    /**
     * buyCount and buyShow are separate ints with no link in this class; setting either leaves the
     * other as it was.
     */
    private int buyCount;
    private int buyShow;
    private int chapterId;
    private String content;
    private String contentUrl;
    private int courseId;
    private String cover;
    private String coverThumb;
    /**
     * createTime, expectTime and updateTime are ints, so every value stored must fit between
     * -2147483648 and 2147483647.
     */
    private int createTime;
    private int creator;
    /**
     * currentPrice is an int while sourcePrice and specialPrice are doubles. An expression mixing
     * them promotes the int to double, and this field cannot hold a fractional part.
     */
    private int currentPrice;
    /**
     * Defaults to false for a new instance; the class never filters or hides records by this flag,
     * it only reports it.
     */
    private boolean deleted;
    private int detailShow;
    private String encryptLive;
    private int examId;
    private int expectDuration;
    private int expectTime;
    /**
     * extraId1, extraId2, introduceId and wisId are strings, unlike the int ids. They start as
     * null rather than 0, and comparing them needs equals rather than ==.
     */
    private String extraId1;
    private String extraId2;
    private String fileKey;
    /**
     * formatDuration is stored as given and is not computed from videoDuration or expectDuration;
     * setting either of those leaves this string unchanged.
     */
    private String formatDuration;
    /**
     * id defaults to 0, so this field alone cannot tell an instance whose setId was never called
     * from one explicitly given id 0.
     */
    private int id;
    private int integralDeduct;
    private int integrationCount;
    private String introduceId;
    private int jf;
    private int jieId;
    private String lecturer;
    private String lecturerIntro;
    private String lessionName;
    private int lessionType;
    /**
     * live, liveFinished and liveStatus are three independent fields; nothing here prevents, for
     * example, live being false while liveFinished is true.
     */
    private boolean live;
    private boolean liveFinished;
    private int liveStatus;
    private int maxPerson;
    private int needPpt;
    private int orgId;
    private int pid;
    private int playback;
    private int ptypeId;
    private int recommended;
    private boolean sale;
    private int screenStatus;
    private boolean search;
    private int shopId;
    private String shortDesc;
    private boolean silence;
    private int sk1;
    private int sort;
    /**
     * sourcePrice and specialPrice are doubles, so binary floating point may not hold decimal
     * amounts exactly; sums or equality checks on them can show rounding differences.
     */
    private double sourcePrice;
    private double specialPrice;
    private int status;
    private int stockStatus;
    private int studyCount;
    private int studyShow;
    private String tags;
    private int teacherId;

    /**
     * These accessors sit before the typeId declaration, which Java allows because instance
     * members may refer to fields declared later in the class body.
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * typeId is an ordinary field like the rest, with its accessors above; it starts at 0.
     */
    private int typeId;
    private int updateTime;
    private int updator;
    private int usedAmount;
    private int usedAmountVod;
    private int userId;
    private boolean video;
    private int videoDuration;
    private int videoSize;
    private int viewCount;
    private int viewShow;
    private String wisId;

    public String getBrief() {
        return brief;
    }

    /**
     * Stores the reference as passed, including null, with no trimming or length check; every
     * other String setter in this class behaves the same way.
     */
    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getBuyShow() {
        return buyShow;
    }

    public void setBuyShow(int buyShow) {
        this.buyShow = buyShow;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCoverThumb() {
        return coverThumb;
    }

    public void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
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

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * Boolean fields use an is-prefix getter with a set-prefix setter, which matches the JavaBeans
     * naming pattern for the property deleted.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public int getDetailShow() {
        return detailShow;
    }

    public void setDetailShow(int detailShow) {
        this.detailShow = detailShow;
    }

    public String getEncryptLive() {
        return encryptLive;
    }

    public void setEncryptLive(String encryptLive) {
        this.encryptLive = encryptLive;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getExpectDuration() {
        return expectDuration;
    }

    public void setExpectDuration(int expectDuration) {
        this.expectDuration = expectDuration;
    }

    public int getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(int expectTime) {
        this.expectTime = expectTime;
    }

    public String getExtraId1() {
        return extraId1;
    }

    public void setExtraId1(String extraId1) {
        this.extraId1 = extraId1;
    }

    public String getExtraId2() {
        return extraId2;
    }

    public void setExtraId2(String extraId2) {
        this.extraId2 = extraId2;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public String getFormatDuration() {
        return formatDuration;
    }

    public void setFormatDuration(String formatDuration) {
        this.formatDuration = formatDuration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegralDeduct() {
        return integralDeduct;
    }

    public void setIntegralDeduct(int integralDeduct) {
        this.integralDeduct = integralDeduct;
    }

    public int getIntegrationCount() {
        return integrationCount;
    }

    public void setIntegrationCount(int integrationCount) {
        this.integrationCount = integrationCount;
    }

    public String getIntroduceId() {
        return introduceId;
    }

    public void setIntroduceId(String introduceId) {
        this.introduceId = introduceId;
    }

    public int getJf() {
        return jf;
    }

    public void setJf(int jf) {
        this.jf = jf;
    }

    public int getJieId() {
        return jieId;
    }

    public void setJieId(int jieId) {
        this.jieId = jieId;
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

    public String getLessionName() {
        return lessionName;
    }

    public void setLessionName(String lessionName) {
        this.lessionName = lessionName;
    }

    public int getLessionType() {
        return lessionType;
    }

    public void setLessionType(int lessionType) {
        this.lessionType = lessionType;
    }

    /**
     * Reads only the live field; it does not consult liveStatus or liveFinished.
     */
    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isLiveFinished() {
        return liveFinished;
    }

    public void setLiveFinished(boolean liveFinished) {
        this.liveFinished = liveFinished;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getMaxPerson() {
        return maxPerson;
    }

    public void setMaxPerson(int maxPerson) {
        this.maxPerson = maxPerson;
    }

    public int getNeedPpt() {
        return needPpt;
    }

    public void setNeedPpt(int needPpt) {
        this.needPpt = needPpt;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPlayback() {
        return playback;
    }

    public void setPlayback(int playback) {
        this.playback = playback;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    public int getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(int screenStatus) {
        this.screenStatus = screenStatus;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public boolean isSilence() {
        return silence;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    public int getSk1() {
        return sk1;
    }

    public void setSk1(int sk1) {
        this.sk1 = sk1;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getSourcePrice() {
        return sourcePrice;
    }

    /**
     * Accepts any double with no range check, including negative values and NaN; setSpecialPrice
     * behaves the same way.
     */
    public void setSourcePrice(double sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public int getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(int studyCount) {
        this.studyCount = studyCount;
    }

    public int getStudyShow() {
        return studyShow;
    }

    public void setStudyShow(int studyShow) {
        this.studyShow = studyShow;
    }

    /**
     * tags is kept as one string; this class neither splits it nor exposes individual entries.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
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

    public int getUsedAmount() {
        return usedAmount;
    }

    public void setUsedAmount(int usedAmount) {
        this.usedAmount = usedAmount;
    }

    public int getUsedAmountVod() {
        return usedAmountVod;
    }

    public void setUsedAmountVod(int usedAmountVod) {
        this.usedAmountVod = usedAmountVod;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * userId, creator and updator are three separate int fields; setting one leaves the others
     * unchanged.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getVideoSize() {
        return videoSize;
    }

    /**
     * videoSize is an int, so it holds at most 2147483647; the setter stores the value without
     * widening or checking it.
     */
    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * Stores the count as given; nothing here increments it, and viewShow is a separate field that
     * is not updated alongside it.
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewShow() {
        return viewShow;
    }

    public void setViewShow(int viewShow) {
        this.viewShow = viewShow;
    }

    public String getWisId() {
        return wisId;
    }

    public void setWisId(String wisId) {
        this.wisId = wisId;
    }
}
