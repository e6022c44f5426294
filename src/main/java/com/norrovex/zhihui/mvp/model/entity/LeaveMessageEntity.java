/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LeaveMessageEntity implements Serializable {
    private String content;
    private String createTime;
    private int id;
    private List<ListCommentMsgBean> listCommentMsg;
    private int sourceId;
    private UserBean user;
    private int userId;
    public String getContent() { return content; }
    public String getCreateTime() { return createTime; }
    public int getId() { return id; }
    public List<ListCommentMsgBean> getListCommentMsg() { return listCommentMsg; }
    public int getSourceId() { return sourceId; }
    public UserBean getUser() { return user; }
    public int getUserId() { return userId; }
    public static class ListCommentMsgBean implements Serializable {
        private String content;
        private String createTime;
        private int id;
        private TargetUserBean targetUser;
        private UserBean user;
        private int userId;
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public int getId() { return id; }
        public TargetUserBean getTargetUser() { return targetUser; }
        public UserBean getUser() { return user; }
        public int getUserId() { return userId; }
        public static class UserBean implements Serializable {
            private String displayName;
            private String portrait;
            public String getDisplayName() { return displayName; }
            public String getPortrait() { return portrait; }
        }
        public static class TargetUserBean implements Serializable {
            private String displayName;
            public String getDisplayName() { return displayName; }
        }
    }
    public static class UserBean implements Serializable {
        private String displayName;
        private int id;
        private String portrait;
        public String getDisplayName() { return displayName; }
        public int getId() { return id; }
        public String getPortrait() { return portrait; }
    }
}
