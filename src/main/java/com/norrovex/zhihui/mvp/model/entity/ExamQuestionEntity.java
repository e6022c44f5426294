/*
 * Holds one question record as plain mutable fields. The text fields include title, answer and
 * analysis, and numeric ids link the question to chapter, course, section and other records; the
 * rest are counters and flags. Setters store whatever they are given, including null. Every String
 * getter turns a stored null into an empty string, so readers never receive null text. Int and
 * boolean fields start at 0 and false until set, and no method checks or relates one field to
 * another.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class ExamQuestionEntity {

    /**
     * Text fields may hold null after construction or after a setter call. Only the getters below
     * mask that as empty, so code that reads a field directly instead of through its getter must
     * handle null itself.
     */
    private String analysis;
    private String analysisAttach;
    private String answer;
    private int chapterId;
    private int courseId;
    /**
     * createTime and updateTime are stored as int, not long, so values beyond 2147483647 cannot be
     * held. Setters pass them through without any conversion.
     */
    private int createTime;
    private int creator;
    /**
     * Exposed through isDeleted. No method here filters on it, so a deleted question is handled
     * like any other unless callers check it.
     */
    private boolean deleted;
    private int id;
    private int lessionId;
    private int orgId;
    /**
     * popupTime and repeatPopup are plain ints with no bounds check, so any value, negative
     * included, is stored as given.
     */
    private int popupTime;
    private int ptypeId;
    private String questionConten;
    private String questionGrade;
    private String questionType;
    private int repeatPopup;
    /**
     * score is stored as given; zero and negative values are not rejected.
     */
    private int score;
    private int sectionId;
    private int shopId;
    private int sourceId;
    private String studyCategory;
    private String title;
    private String titleAttach;
    private String titleOriginal;
    private int typeId;
    private int updateTime;
    private int updator;
    private int userId;

    public String getAnalysis() {
        // Example: after setAnalysis(null) this returns "", and after setAnalysis("x") it returns
        // "x". An empty string and a missing value therefore look the same to callers.
        return analysis == null ? "" : analysis;
    }

    public String getAnalysisAttach() {
        return analysisAttach == null ? "" : analysisAttach;
    }

    public String getAnswer() {
        return answer == null ? "" : answer;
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

    public boolean isDeleted() {
        return deleted;
    }

    public int getId() {
        return id;
    }

    public int getLessionId() {
        return lessionId;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getPopupTime() {
        return popupTime;
    }

    public int getPtypeId() {
        return ptypeId;
    }

    public String getQuestionConten() {
        return questionConten == null ? "" : questionConten;
    }

    public String getQuestionGrade() {
        return questionGrade == null ? "" : questionGrade;
    }

    public String getQuestionType() {
        return questionType == null ? "" : questionType;
    }

    public int getRepeatPopup() {
        return repeatPopup;
    }

    public int getScore() {
        return score;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getStudyCategory() {
        return studyCategory == null ? "" : studyCategory;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTitleAttach() {
        return titleAttach == null ? "" : titleAttach;
    }

    public String getTitleOriginal() {
        return titleOriginal == null ? "" : titleOriginal;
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
     * Accepts null, but the matching getter turns it into "" on read, so a round trip through set
     * and get does not preserve null.
     */
    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnalysisAttach(String analysisAttach) {
        this.analysisAttach = analysisAttach;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setLessionId(int lessionId) {
        this.lessionId = lessionId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPopupTime(int popupTime) {
        this.popupTime = popupTime;
    }

    public void setPtypeId(int ptypeId) {
        this.ptypeId = ptypeId;
    }

    public void setQuestionConten(String questionConten) {
        this.questionConten = questionConten;
    }

    public void setQuestionGrade(String questionGrade) {
        this.questionGrade = questionGrade;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setRepeatPopup(int repeatPopup) {
        this.repeatPopup = repeatPopup;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setStudyCategory(String studyCategory) {
        this.studyCategory = studyCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAttach(String titleAttach) {
        this.titleAttach = titleAttach;
    }

    public void setTitleOriginal(String titleOriginal) {
        this.titleOriginal = titleOriginal;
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
