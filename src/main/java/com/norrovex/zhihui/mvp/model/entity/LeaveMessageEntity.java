/* Missing entity of the app, rewritten from its callers: fields carry the server JSON names (Gson). */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LeaveMessageEntity implements Serializable {
    private String content;
    private String createTime;
    private int id;
    private ListCommentMsgBean listCommentMsg;
    private int sourceId;
    private UserBean user;
    private int userId;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public ListCommentMsgBean getListCommentMsg() { return listCommentMsg; }
    public void setListCommentMsg(ListCommentMsgBean listCommentMsg) { this.listCommentMsg = listCommentMsg; }
    public int getSourceId() { return sourceId; }
    public void setSourceId(int sourceId) { this.sourceId = sourceId; }
    public UserBean getUser() { return user; }
    public void setUser(UserBean user) { this.user = user; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public static class ListCommentMsgBean implements Serializable {
        private String content;
        private String createTime;
        private int id;
        private String targetUser;
        private UserBean user;
        private int userId;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getTargetUser() { return targetUser; }
        public void setTargetUser(String targetUser) { this.targetUser = targetUser; }
        public UserBean getUser() { return user; }
        public void setUser(UserBean user) { this.user = user; }
        public int getUserId() { return userId; }
        public void setUserId(int userId) { this.userId = userId; }
        public static class UserBean implements Serializable {
            private String displayName;
            private String portrait;
            public String getDisplayName() { return displayName; }
            public void setDisplayName(String displayName) { this.displayName = displayName; }
            public String getPortrait() { return portrait; }
            public void setPortrait(String portrait) { this.portrait = portrait; }
        }
    }
    public static class UserBean implements Serializable {
        private String displayName;
        private int id;
        private String portrait;
        public String getDisplayName() { return displayName; }
        public void setDisplayName(String displayName) { this.displayName = displayName; }
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getPortrait() { return portrait; }
        public void setPortrait(String portrait) { this.portrait = portrait; }
    }
}
