/*
 * String keys that tag event-bus messages carrying course detail content, quality course input and
 * video URL content.
 */
package com.norrovex.zhihui.app.eventbus;

public class BusEventTag {
    //图文详情
    public static final String COURUSE_DETAIL = "detail_content";
    //精品课程传入信息
    public static final String QUALITY_COURSE = "quality_course";
    //视频的url信息
    public static final String RUL_CONTETN="course_content";
}
