/*
 * Carries the properties of one item as a flat mutable bean with no nested types and no logic:
 * every getter returns its field and every setter replaces it. Numbers are mostly 32-bit ints, one
 * price is a double, and flags are primitive booleans. Text and some identifier values, such as
 * wisId, extraId1 and extraId2, are Strings. Because primitives can't be null, a property that was
 * never set reads 0 or false, the same as an explicit 0 or false, while String properties read
 * null.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * default and is filled in through setters one property at a time.
 */
public class IndividualCoursesEntity {

    private String brief;
    /**
     * buyCount and buyShow are separate ints, and the same pairing appears in studyCount/studyShow
     * and viewCount/viewShow; no method ties a count to its show field, so each must be set on its
     * own.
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
     * A 32-bit int, so the greatest storable value is 2147483647; expectTime and updateTime share
     * this limit.
     */
    private int createTime;
    private int creator;
    /**
     * The only double among the price fields: currentPrice can hold fractions such as 9.5, whereas
     * sourcePrice and specialPrice hold whole numbers only.
     */
    private double currentPrice;
    private boolean deleted;
    private int detailShow;
    private String encryptLive;
    private int expectDuration;
    private int expectTime;
    /**
     * extraId1, extraId2, introduceId and wisId are Strings, while chapterId, courseId, id,
     * teacherId and typeId are ints, so comparing ids across the two groups needs a conversion
     * such as Integer.parseInt.
     */
    private String extraId1;
    private String extraId2;
    private String fileKey;
    /**
     * formatDuration is a String and videoDuration an int; they are stored independently, so
     * setting one never updates the other.
     */
    private String formatDuration;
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
     * live and liveFinished are booleans while liveStatus is an int; no setter checks the others,
     * so any combination can be stored, for example live false with liveStatus 2.
     */
    private boolean live;
    private boolean liveFinished;
    private int liveStatus;
    private int maxPerson;
    private String menu;
    private int needPpt;
    private int orgId;
    private int pid;
    private int playback;
    private int ptypeId;
    private int recommended;
    /**
     * sale, search, silence and video are primitive booleans, so each reads false until its setter
     * is called with true.
     */
    private boolean sale;
    private int screenStatus;
    private boolean search;
    private int shopId;
    private String shortDesc;
    private boolean silence;
    private int sk1;
    private int sort;
    /**
     * Comparing these int prices with currentPrice promotes the int to double: with sourcePrice 10
     * and currentPrice 9.5, sourcePrice > currentPrice evaluates 10.0 > 9.5, which is true.
     */
    private int sourcePrice;
    private int specialPrice;
    private int status;
    private int stockStatus;
    private int studyCount;
    private int studyShow;
    private String tags;
    private int teacherId;
    private int typeId;
    private int updateTime;
    private int updator;
    private int userId;
    private boolean video;
    private int videoDuration;
    /**
     * An int like videoDuration, so sizes above 2147483647 can't be stored; casting a larger long
     * down to int before calling the setter stores a wrapped value.
     */
    private int videoSize;
    private int viewCount;
    private int viewShow;
    private String wisId;

    public String getBrief() {
        return brief;
    }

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

    /**
     * Returns the raw double; no rounding or formatting for display, such as cutting 9.499999 to
     * two places, happens here.
     */
    public double getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Accepts any double, including negatives and NaN, without a check.
     */
    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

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
     * isLive and isLiveFinished use the is- prefix for boolean getters, unlike the int-valued
     * getLiveStatus.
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

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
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

    /**
     * Returns 0 both for a price explicitly set to 0 and for one that was never set.
     */
    public int getSourcePrice() {
        return sourcePrice;
    }

    public void setSourcePrice(int sourcePrice) {
        this.sourcePrice = sourcePrice;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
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

    public int getUserId() {
        return userId;
    }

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

    public void setVideoSize(int videoSize) {
        this.videoSize = videoSize;
    }

    public int getViewCount() {
        return viewCount;
    }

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

    /**
     * Stores the String as given, null included, with no trimming or format check.
     */
    public void setWisId(String wisId) {
        this.wisId = wisId;
    }
}
