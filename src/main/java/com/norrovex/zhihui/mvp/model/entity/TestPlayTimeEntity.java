/*
 * A plain holder for an exam, its question and a test paper URL. Only the URL getter substitutes a
 * value: it returns an empty string when no URL is set, while the exam and question getters may
 * return null.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class TestPlayTimeEntity {
    private ExamEntity exam;
    private String testPaperUrl;
    private ExamQuestionEntity examQuestion;

    public ExamEntity getExam() {
        return exam;
    }

    public String getTestPaperUrl() {
        return testPaperUrl == null ? "" : testPaperUrl;
    }

    public ExamQuestionEntity getExamQuestion() {
        return examQuestion;
    }

    public void setExam(ExamEntity exam) {
        this.exam = exam;
    }

    public void setTestPaperUrl(String testPaperUrl) {
        this.testPaperUrl = testPaperUrl;
    }

    public void setExamQuestion(ExamQuestionEntity examQuestionEntity) {
        this.examQuestion = examQuestionEntity;
    }
}
