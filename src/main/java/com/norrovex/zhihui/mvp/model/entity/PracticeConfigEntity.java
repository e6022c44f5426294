/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PracticeConfigEntity implements Serializable {
    private int lessionId;
    private int questionBankId;
    private String timeline;
    public int getLessionId() { return lessionId; }
    public void setLessionId(int lessionId) { this.lessionId = lessionId; }
    public int getQuestionBankId() { return questionBankId; }
    public void setQuestionBankId(int questionBankId) { this.questionBankId = questionBankId; }
    public String getTimeline() { return timeline; }
    public void setTimeline(String timeline) { this.timeline = timeline; }
}
