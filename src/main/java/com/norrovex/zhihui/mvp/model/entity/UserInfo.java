/*
 * A plain holder for one user's profile record. Every String getter maps null to an empty string,
 * so callers can use the results without null checks. The int and boolean getters return the
 * stored value, which is 0 or false until set. Setters store values unchanged and validate
 * nothing, so a null string can still be stored even though the getter hides it.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class UserInfo {
    private String habit;
    /**
     * The int fields start at 0, so a value never set cannot be told apart from a real 0.
     */
    private int userId;
    private int qq;
    private String idcard;
    /**
     * Defaults to false until it is set.
     */
    private boolean deleted;
    private int id;
    private String inviter;
    private String idPic1;
    private String idPic2;
    private String idPic3;
    private int shopId;
    /**
     * createTime and updateTime are stored as plain ints, and no conversion or formatting happens
     * here.
     */
    private int createTime;
    private int updator;
    private int updateTime;
    /**
     * Height and weight are kept with no unit or range check.
     */
    private int height;
    private int weight;
    private int orgId;
    private int creator;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    /**
     * Each String getter from here through getInviter returns "" instead of null, while the
     * matching setters still accept and store null.
     */
    public String getHabit() {
        return habit == null ? "" : habit;
    }

    public String getIdPic1() {
        return idPic1 == null ? "" : idPic1;
    }

    public String getIdPic2() {
        return idPic2 == null ? "" : idPic2;
    }

    public String getIdPic3() {
        return idPic3 == null ? "" : idPic3;
    }

    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    public String getInviter() {
        return inviter == null ? "" : inviter;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getQq() {
        return qq;
    }

    public int getShopId() {
        return shopId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUpdator() {
        return updator;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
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

    public void setHabit(String habit) {
        this.habit = habit;
    }

    public void setIdPic1(String idPic1) {
        this.idPic1 = idPic1;
    }

    public void setIdPic2(String idPic2) {
        this.idPic2 = idPic2;
    }

    public void setIdPic3(String idPic3) {
        this.idPic3 = idPic3;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdator(int updator) {
        this.updator = updator;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
