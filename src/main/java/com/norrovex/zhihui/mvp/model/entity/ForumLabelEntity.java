/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ForumLabelEntity implements Serializable {
    private List<ForumLabelBean> forumLabel;
    private String selectId;
    public List<ForumLabelBean> getForumLabel() { return forumLabel; }
    public String getSelectId() { return selectId; }
    public static class ForumLabelBean implements Serializable {
        private boolean check;
        private String id;
        private String labelName;
        private List<ThemeBean> theme;
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLabelName() { return labelName; }
        public void setLabelName(String labelName) { this.labelName = labelName; }
        public List<ThemeBean> getTheme() { return theme; }
        public static class ThemeBean implements Serializable {
            private String id;
            private String showThemeStr;
            private String title;
            private String uploadThemeStr;
            public String getId() { return id; }
            public String getShowThemeStr() { return showThemeStr; }
            public void setShowThemeStr(String showThemeStr) { this.showThemeStr = showThemeStr; }
            public String getTitle() { return title; }
            public String getUploadThemeStr() { return uploadThemeStr; }
            public void setUploadThemeStr(String uploadThemeStr) { this.uploadThemeStr = uploadThemeStr; }
        }
    }
}
