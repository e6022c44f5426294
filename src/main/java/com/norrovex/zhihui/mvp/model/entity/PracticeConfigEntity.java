/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;

public class PracticeConfigEntity implements Serializable {
    private int lessionId;
    private int questionBankId;
    private int timeline;
    public int getLessionId() { return lessionId; }
    public int getQuestionBankId() { return questionBankId; }
    public int getTimeline() { return timeline; }
}
