/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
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
    public String getEvalContent() { return evalContent; }
    public int getId() { return id; }
    public int getUserId() { return userId; }
    public String getUserImg() { return userImg; }
    public String getUserName() { return userName; }
    public static class ChildCommentEntity implements Serializable {
        private String evalContent;
        private String targetUserName;
        private int userId;
        private String userName;
        public String getEvalContent() { return evalContent; }
        public void setEvalContent(String evalContent) { this.evalContent = evalContent; }
        public String getTargetUserName() { return targetUserName; }
        public void setTargetUserName(String targetUserName) { this.targetUserName = targetUserName; }
        public int getUserId() { return userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }
}
