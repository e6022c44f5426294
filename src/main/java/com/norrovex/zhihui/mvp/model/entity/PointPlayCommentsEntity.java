/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PointPlayCommentsEntity implements Serializable {
    private List<ChildCommentEntity> childJson;
    private String commTime;
    private String evalContent;
    private int id;
    private int userId;
    private String userImg;
    private String userName;
    public List<ChildCommentEntity> getChildJson() { return childJson; }
    public void setChildJson(List<ChildCommentEntity> childJson) { this.childJson = childJson; }
    public String getCommTime() { return commTime; }
    public void setCommTime(String commTime) { this.commTime = commTime; }
    public String getEvalContent() { return evalContent; }
    public void setEvalContent(String evalContent) { this.evalContent = evalContent; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public static class ChildCommentEntity implements Serializable {
        private List<ChildJsonBean> childJson;
        private String commTime;
        private String evalContent;
        private String targetUserName;
        private int userId;
        private String userImg;
        private String userName;
        public List<ChildJsonBean> getChildJson() { return childJson; }
        public void setChildJson(List<ChildJsonBean> childJson) { this.childJson = childJson; }
        public String getCommTime() { return commTime; }
        public void setCommTime(String commTime) { this.commTime = commTime; }
        public String getEvalContent() { return evalContent; }
        public void setEvalContent(String evalContent) { this.evalContent = evalContent; }
        public String getTargetUserName() { return targetUserName; }
        public void setTargetUserName(String targetUserName) { this.targetUserName = targetUserName; }
        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public String getUserImg() { return userImg; }
        public void setUserImg(String userImg) { this.userImg = userImg; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public static class ChildJsonBean implements Serializable {
        }
    }
}
