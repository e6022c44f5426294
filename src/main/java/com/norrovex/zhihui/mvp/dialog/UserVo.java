/* Missing class of the app, rewritten from its callers (UserEntity, Vos): the signed-in user as the server sends it. Like
   UserDataVo, every field is public, has a getter and setter, and is stored by sqlite.SqliteMapping. */
package com.norrovex.zhihui.mvp.dialog;

import annotations.DatabaseAnnotation;

public class UserVo extends Vo {
    @DatabaseAnnotation.IDatabaseAnnotation(type = " INTEGER ")
    public Long id;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " TEXT ")
    public String token;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " TEXT ")
    public String userName;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " TEXT ")
    public String nickName;
    @DatabaseAnnotation.IDatabaseAnnotation(type = " TEXT ")
    public String mobile;
    /** Role codes, e.g. "sys_tutor". */
    @DatabaseAnnotation.IDatabaseAnnotation(type = " TEXT ")
    public String roles;
    /** 0 or null: not paid. */
    @DatabaseAnnotation.IDatabaseAnnotation(type = " INTEGER ")
    public Integer payStatus;
    /** The user's study figures and group, stored as JSON text. */
    @DatabaseAnnotation.IDatabaseAnnotation(type = " TEXT ")
    public UserDataVo dataMap;

    /** 0 while unknown. */
    public long getId() {
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public UserDataVo getDataMap() {
        return dataMap;
    }

    public void setDataMap(UserDataVo dataMap) {
        this.dataMap = dataMap;
    }
}
