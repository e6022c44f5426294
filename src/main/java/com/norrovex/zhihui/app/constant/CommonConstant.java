/*
 * Integer codes for playback and live modes, plus the default page size of 10 items for paged
 * lists.
 */
package com.norrovex.zhihui.app.constant;

public class CommonConstant {
    /** 小窗口播放回看*/
    public static final int MINI_PLAY_BACK = 10001;
    /** 互动播放回看*/
    public static final int INTERACT_PLAY_BACK = 10002;
    /** 学生直播*/
    public static final int STUDENT_LIVE = 10006;
    /** 学生直播回看*/
    public static final int STUDENT_LIVE_BACK = 10007;
    /** 默认分页每页显示条数 */
    public static final int PAGE_COUNT = 10;
}
