/* Missing entity of the app, written from its callers: plain fields named as the JSON keys Gson reads, with the accessors callers use. */
package com.norrovex.zhihui.mvp.model.entity;

import java.io.Serializable;
import java.util.List;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollegeListEntity implements MultiItemEntity, Serializable {
    private String caseLogoUrl;
    private String collegeName;
    private int collegeType;
    private int id;
    private String logoUrl;
    private List<VideoBean> video;
    /** -1 is the creative college tile, every other college a plain one (0). */
    public int getItemType() { return collegeType == -1 ? -1 : 0; }
    public String getCaseLogoUrl() { return caseLogoUrl; }
    public String getCollegeName() { return collegeName; }
    public int getCollegeType() { return collegeType; }
    public int getId() { return id; }
    public String getLogoUrl() { return logoUrl; }
    public List<VideoBean> getVideo() { return video; }
    public static class VideoBean implements Serializable {
        private long courseId;
        private String courseName;
        private String cover;
        private int isLive;
        private long lessonId;
        private String lessonName;
        private int liveStatus;
        private int sourceType;
        private int teachingType;
        public long getCourseId() { return courseId; }
        public String getCourseName() { return courseName; }
        public String getCover() { return cover; }
        public int getIsLive() { return isLive; }
        public long getLessonId() { return lessonId; }
        public String getLessonName() { return lessonName; }
        public int getLiveStatus() { return liveStatus; }
        public int getSourceType() { return sourceType; }
        public int getTeachingType() { return teachingType; }
    }
}
