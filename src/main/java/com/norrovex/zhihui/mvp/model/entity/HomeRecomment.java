/*
 * Groups one OrgInfoBean, a list of PtypesBean entries and an untyped userFavs list into a plain
 * mutable bean. No method computes anything: every getter returns its field as last set and every
 * setter overwrites it. State is shared only through the references callers pass in and get back.
 * No call order is required, but until a setter runs, reference fields read as null, int fields as
 * 0 and boolean fields as false.
 */
package com.norrovex.zhihui.mvp.model.entity;

import java.util.List;

public class HomeRecomment {

    /**
     * A single object, not a list, and null until setOrgInfo is called; callers that read its
     * nested properties need their own null check because nothing here supplies a default.
     */
    private OrgInfoBean orgInfo;
    /**
     * Declared with an unbounded wildcard, so the element type is unknown at compile time:
     * elements can only be read as Object, and nothing except null can be added through this
     * reference.
     */
    private List<?> userFavs;
    /**
     * Element order is whatever the caller's list holds; this class neither sorts nor removes
     * duplicates, and an empty list and a null field are distinct states.
     */
    private List<PtypesBean> ptypes;

    /**
     * Returns the stored reference itself, not a copy, so edits a caller makes to the returned
     * bean are seen by every later reader of this HomeRecomment.
     */
    public OrgInfoBean getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(OrgInfoBean orgInfo) {
        this.orgInfo = orgInfo;
    }

    public List<PtypesBean> getPtypes() {
        return ptypes;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later additions made through the
     * caller's reference also change what getPtypes returns; passing null clears the field.
     */
    public void setPtypes(List<PtypesBean> ptypes) {
        this.ptypes = ptypes;
    }
    public List<?> getUserFavs() {
        return userFavs;
    }

    /**
     * Accepts a list of any element type, for example a List<String> or a List<Integer>, because
     * List<?> is a supertype of both; the getter hands back the same wildcard type, so readers
     * lose the concrete element type.
     */
    public void setUserFavs(List<?>  userFavs) {
        this.userFavs = userFavs;
    }

    /**
     * Static nested class, so new HomeRecomment.PtypesBean() works without an outer HomeRecomment
     * instance; nothing in it links pid to another entry's id or checks the contents of children.
     */
    public static class PtypesBean {

        /**
         * Stored as a 32-bit int, so the largest value it can hold is 2147483647; updateTime has
         * the same limit.
         */
        private int createTime;
        private int creator;
        /**
         * Primitive boolean: an entry whose setDeleted was never called reads false, the same as
         * one explicitly set to false.
         */
        private boolean deleted;
        private int id;
        private int orgId;
        /**
         * Plain int with no check against id or any other entry; 0 is also what an unset field
         * reads, so an explicit 0 can't be told apart from absence.
         */
        private int pid;
        private int shopId;
        private boolean show;
        private boolean subscribeStatus;
        private String typeName;
        private int updateTime;
        private int updator;
        private int userId;
        /**
         * Untyped like userFavs, so callers get no compile-time element type for children; nesting
         * depth is neither limited nor checked here.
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
         * Boolean getters use the is- prefix while setters keep set-, following JavaBean naming
         * for boolean properties; isShow and isSubscribeStatus follow the same pattern.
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public List<?> getChildren() {
            return children;
        }

        /**
         * Stores the reference as given, null included, with no defensive copy, so the list stays
         * shared with the caller.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }
    }

    /**
     * Also static nested, so it can be built on its own; it holds only Strings, ints and booleans,
     * and none of its setters reads or changes another field.
     */
    public static class OrgInfoBean {

        /**
         * The advert, config, rule, layout and template fields are all plain Strings; nothing in
         * this class parses or validates them, so any structure inside them is left to the code
         * that reads them.
         */
        private String associationAdvert;
        private String carouselConfig;
        private String classAdvert;
        private String contactConfig;
        private String courseAdvert;
        private int createTime;
        private int creator;
        private boolean deleted;
        private String friendlyConfig;
        private String growRule;
        private String helpConfig;
        private int id;
        private String integrationRule;
        private String liveConfig;
        private String loginAdvert;
        private String miscConfig;
        private String msiteLayout;
        private String navConfig;
        private int orgId;
        /**
         * An int like the other numeric fields, with no range check, so negative values are stored
         * as given.
         */
        private int orgJfValue;
        private String payConfig;
        private String rewardConfig;
        private String ruleConfig;
        private int shopId;
        private boolean showTeacher;
        private String template;
        /**
         * templateId is an int while template and templateInfo are Strings; the three are set
         * independently, and nothing keeps them consistent with each other.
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

        /**
         * Reads false until setShowTeacher(true) is called, because the field is a primitive
         * boolean.
         */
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

        /**
         * Like every other setter here, it overwrites the field with no validation and accepts
         * null.
         */
        public void setWxTemplate(String wxTemplate) {
            this.wxTemplate = wxTemplate;
        }

    }
}
