/*
 * Holds one int flag telling whether the agreement was read.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * @describe：判断协议是否已阅读
 */

public class CheckAgreementEntity {
    /**
     * 是否阅读 (1:未读；2：已读)
     */
    private int agreement;

    /**
     * Returns 0 when the flag was never set.
     */
    public int getAgreement() {
        return agreement;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
    }
}
