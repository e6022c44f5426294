package com.norrovex.zhihui.app.constant;

/**
 * 参考 目前播放页面的类型
 */
public class CreativePlayTypeConstant {

    // 个人中心
    public static final int CREATIVE_PLAY_PERSONAL_CENTER = -1;
    // 个人中心收藏

    public static final int CREATIVE_PLAY_PERSONAL_COLLECTION = -2;
    // 个人中心未通过
    public static final int CREATIVE_PLAY_PERSONAL_NOT_PASS = -3;
}
