package com.norrovex.zhihui.app.constant;

/**
 * 细化点赞等类型
 */
public class ClickTypeConstant {
    /**
     * 点赞
     */
    public static int CLICK_PRAISE_NAME = 1;

    /**
     * 评论
     */
    public static int CLICK_COMMENT_NAME = 2;

    /**
     * 评论目标
     */
    public static int CLICK_COMMENT_TARGET_NAME = 3;

    /**
     * 评论列表
     */
    public static int CLICK_COMMENT_ITEM = 4;

    /**
     * 收藏
     */
    public static int CLICK_COLLECT_NAME = 0;
}
