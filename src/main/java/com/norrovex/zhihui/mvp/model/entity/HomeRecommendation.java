/*
 * Models a home recommendation payload as nested plain beans. The outer object holds one
 * OrgInfoBean, a list of PtypesBean and an untyped list, and each nested class is again private
 * fields with unchecked getters and setters. Lists are stored and returned as the same references,
 * so a caller that changes a list it got from a getter changes the entity's own state. Nothing is
 * initialised, so reference fields stay null until a setter runs, and readers must check for null
 * before iterating.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.List;

/**
 * No equals or hashCode is declared, so two payloads with the same content are still distinct
 * objects for equality checks and hash-based collections.
 */
public class HomeRecommendation {
    private OrgInfoBean orgInfo;
    private List<PtypesBean> ptypes;
    /**
     * The wildcard List<?> lets any list type be stored, but elements come out as Object, and
     * nothing except null can be added through this reference without a cast.
     */
    private List<?> userFavs;

    public OrgInfoBean getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(OrgInfoBean orgInfo) {
        this.orgInfo = orgInfo;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if setPtypes was never called.
     */
    public List<PtypesBean> getPtypes() {
        return ptypes;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getPtypes.
     */
    public void setPtypes(List<PtypesBean> ptypes) {
        this.ptypes = ptypes;
    }

    /**
     * Returns the list as stored, with elements typed only as Object; it is null until setUserFavs
     * runs.
     */
    public List<?> getUserFavs() {
        return userFavs;
    }

    public void setUserFavs(List<?> userFavs) {
        this.userFavs = userFavs;
    }


    /**
     * Static nested, so it can be created with new HomeRecommendation.OrgInfoBean() without any
     * outer instance.
     */
    public static class OrgInfoBean {
        /**
         * Most settings here are single strings; this class stores them verbatim and never parses
         * or validates their contents.
         */
        private String associationAdvert;
        private String carouselConfig;
        private String classAdvert;
        private String contactConfig;
        private String courseAdvert;
        /**
         * createTime and updateTime are ints with the usual int range, and nothing here keeps
         * updateTime at or after createTime.
         */
        private int createTime;
        private int creator;
        private boolean deleted;
        private String friendlyConfig;
        private String growRule;
        private String helpConfig;
        /**
         * id and orgId are two separate int fields; setting one never changes the other.
         */
        private int id;
        private String integrationRule;
        private String liveConfig;
        private String loginAdvert;
        private String miscConfig;
        private String msiteLayout;
        private String navConfig;
        private int orgId;
        /**
         * orgJfValue has no range check, so negative values are stored as given.
         */
        private int orgJfValue;
        private String payConfig;
        private String rewardConfig;
        private String ruleConfig;
        private int shopId;
        /**
         * showTeacher defaults to false for a fresh instance.
         */
        private boolean showTeacher;
        private String template;
        /**
         * templateId is an int while template and templateInfo are strings; the three are stored
         * independently and never cross-checked.
         */
        private int templateId;
        private String templateInfo;
        private int updateTime;
        private int updator;
        private String websiteLayout;
        private String wechatConfig;
        private String wxTemplate;

        public String getAssociationAdvert() {
            return associationAdvert;
        }

        public void setAssociationAdvert(String associationAdvert) {
            this.associationAdvert = associationAdvert;
        }

        public String getCarouselConfig() {
            return carouselConfig;
        }

        public void setCarouselConfig(String carouselConfig) {
            this.carouselConfig = carouselConfig;
        }

        public String getClassAdvert() {
            return classAdvert;
        }

        public void setClassAdvert(String classAdvert) {
            this.classAdvert = classAdvert;
        }

        public String getContactConfig() {
            return contactConfig;
        }

        public void setContactConfig(String contactConfig) {
            this.contactConfig = contactConfig;
        }

        public String getCourseAdvert() {
            return courseAdvert;
        }

        public void setCourseAdvert(String courseAdvert) {
            this.courseAdvert = courseAdvert;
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

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getFriendlyConfig() {
            return friendlyConfig;
        }

        public void setFriendlyConfig(String friendlyConfig) {
            this.friendlyConfig = friendlyConfig;
        }

        public String getGrowRule() {
            return growRule;
        }

        public void setGrowRule(String growRule) {
            this.growRule = growRule;
        }

        public String getHelpConfig() {
            return helpConfig;
        }

        public void setHelpConfig(String helpConfig) {
            this.helpConfig = helpConfig;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntegrationRule() {
            return integrationRule;
        }

        public void setIntegrationRule(String integrationRule) {
            this.integrationRule = integrationRule;
        }

        public String getLiveConfig() {
            return liveConfig;
        }

        public void setLiveConfig(String liveConfig) {
            this.liveConfig = liveConfig;
        }

        public String getLoginAdvert() {
            return loginAdvert;
        }

        public void setLoginAdvert(String loginAdvert) {
            this.loginAdvert = loginAdvert;
        }

        public String getMiscConfig() {
            return miscConfig;
        }

        public void setMiscConfig(String miscConfig) {
            this.miscConfig = miscConfig;
        }

        public String getMsiteLayout() {
            return msiteLayout;
        }

        public void setMsiteLayout(String msiteLayout) {
            this.msiteLayout = msiteLayout;
        }

        public String getNavConfig() {
            return navConfig;
        }

        public void setNavConfig(String navConfig) {
            this.navConfig = navConfig;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getOrgJfValue() {
            return orgJfValue;
        }

        public void setOrgJfValue(int orgJfValue) {
            this.orgJfValue = orgJfValue;
        }

        public String getPayConfig() {
            return payConfig;
        }

        public void setPayConfig(String payConfig) {
            this.payConfig = payConfig;
        }

        public String getRewardConfig() {
            return rewardConfig;
        }

        public void setRewardConfig(String rewardConfig) {
            this.rewardConfig = rewardConfig;
        }

        public String getRuleConfig() {
            return ruleConfig;
        }

        public void setRuleConfig(String ruleConfig) {
            this.ruleConfig = ruleConfig;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public boolean isShowTeacher() {
            return showTeacher;
        }

        public void setShowTeacher(boolean showTeacher) {
            this.showTeacher = showTeacher;
        }

        public String getTemplate() {
            return template;
        }

        public void setTemplate(String template) {
            this.template = template;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public String getTemplateInfo() {
            return templateInfo;
        }

        public void setTemplateInfo(String templateInfo) {
            this.templateInfo = templateInfo;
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

        public String getWebsiteLayout() {
            return websiteLayout;
        }

        public void setWebsiteLayout(String websiteLayout) {
            this.websiteLayout = websiteLayout;
        }

        public String getWechatConfig() {
            return wechatConfig;
        }

        public void setWechatConfig(String wechatConfig) {
            this.wechatConfig = wechatConfig;
        }

        public String getWxTemplate() {
            return wxTemplate;
        }

        public void setWxTemplate(String wxTemplate) {
            this.wxTemplate = wxTemplate;
        }
    }

    /**
     * Also static nested and independent of any outer instance; the ptypes list of the outer class
     * is typed to hold these.
     */
    public static class PtypesBean {
        private int createTime;
        private int creator;
        private boolean deleted;
        /**
         * id and pid are separate ints with no link enforced here; pid is never checked against
         * any id.
         */
        private int id;
        private int orgId;
        private int pid;
        private int shopId;
        /**
         * show and subscribeStatus default to false, and their getters use the is-prefix forms
         * isShow and isSubscribeStatus.
         */
        private boolean show;
        private boolean subscribeStatus;
        /**
         * typeName is stored as given, so it may be null or empty; callers need their own check
         * before using it.
         */
        private String typeName;
        private int updateTime;
        private int updator;
        private int userId;
        /**
         * children is an untyped List<?> whose elements are read as Object, so code walking it
         * must cast and check types itself; nothing here declares the elements to be PtypesBean.
         */
        private List<?> children;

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
         * Reports the flag only; the outer class does not filter deleted entries out of ptypes.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isSubscribeStatus() {
            return subscribeStatus;
        }

        public void setSubscribeStatus(boolean subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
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

        /**
         * userId, creator and updator are independent ints; 0 means the setter was never called or
         * was given 0.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Returns the stored reference, possibly null, without copying.
         */
        public List<?> getChildren() {
            return children;
        }

        /**
         * Keeps the given list itself, so any later change to that list is seen through
         * getChildren.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }
    }
}
