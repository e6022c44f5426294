/*
 * Mutable data record for one exam, written through setters and read through getters, with no
 * behavior beyond storing values. Every String getter turns a null field into an empty string, so
 * text values read back are never null, while int and boolean fields read 0 and false until set.
 * It implements neither Parcelable nor Serializable, so it cannot be put into a Bundle or Intent
 * extras as it stands.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class ExamEntity {

    private String activeExam;
    private int amount;
    private int chapterId;
    private int courseId;
    /**
     * Times are held as int, so any value above 2147483647 cannot be stored in these fields; the
     * unit is not fixed by this class.
     */
    private int createTime;
    private int creator;
    private boolean deleted;
    private int endTime;
    private String examDesc;
    private String examType;
    private int groupId;
    private int id;
    private int jieId;
    private int lessionId;
    private int multiple;
    private int orgId;
    private int passScore;
    private String passiveExam;
    private int points;
    private int ptypeId;
    /**
     * Stored as raw text; any parsing of its contents is left to the code that reads it.
     */
    private String questionConfig;
    private int shopId;
    private int startTime;
    private int status;
    private int timelimit;
    private String title;
    private int type;
    private int typeId;
    private int updateTime;
    private int updator;
    private int userId;

    /**
     * Returns "" when activeExam was never set or was set to null; for example setActiveExam(null)
     * followed by this call gives "".
     */
    public String getActiveExam() {
        return activeExam==null?"":activeExam;
    }

    public int getAmount() {
        return amount;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    /**
     * Boolean getter uses the is prefix; a record read before any set reports false.
     */
    public boolean isDeleted() {
        return deleted;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getExamDesc() {
        return examDesc==null?"":examDesc;
    }

    public String getExamType() {
        return examType==null?"":examType;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getJieId() {
        return jieId;
    }

    public int getLessionId() {
        return lessionId;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPassScore() {
        return passScore;
    }

    public String getPassiveExam() {
        return passiveExam==null?"":passiveExam;
    }

    public int getPoints() {
        return points;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    /**
     * Returns the raw configuration text, or "" when none was set; no parsing happens here.
     */
    public String getQuestionConfig() {
        return questionConfig==null?"":questionConfig;
    }

    public int getShopId() {
        return shopId;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTimelimit() {
        return timelimit;
    }

    /**
     * As with the other String getters, null becomes "", so a title can be shown without a null
     * check.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters store the value as given with no checks; a null passed to a String setter is kept in
     * the field and masked only by its getter.
     */
    public void setActiveExam(String activeExam) {
        this.activeExam = activeExam;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setExamDesc(String examDesc) {
        this.examDesc = examDesc;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJieId(int jieId) {
        this.jieId = jieId;
    }

    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPassScore(int passScore) {
        this.passScore = passScore;
    }

    public void setPassiveExam(String passiveExam) {
        this.passiveExam = passiveExam;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    public void setQuestionConfig(String questionConfig) {
        this.questionConfig = questionConfig;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    /**
     * startTime and endTime are set separately, and nothing here checks that the start comes
     * before the end.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimelimit(int timelimit) {
        this.timelimit = timelimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
