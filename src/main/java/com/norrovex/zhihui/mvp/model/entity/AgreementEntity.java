/*
 * Holds two agreement link strings.
 */
package com.norrovex.zhihui.mvp.model.entity;

/**
 * @describe：协议
 */

public class AgreementEntity {
    private String privacylLink;
    private String orgDealLink;

    /**
     * Both getters turn a null field into an empty string, so callers can use the links without a
     * null check.
     */
    public String getPrivacylLink() {
        return privacylLink == null ? "" : privacylLink;
    }

    public void setPrivacylLink(String privacylLink) {
        this.privacylLink = privacylLink;
    }

    public String getOrgDealLink() {
        return orgDealLink == null ? "" : orgDealLink;
    }

    public void setOrgDealLink(String orgDealLink) {
        this.orgDealLink = orgDealLink;
    }
}
