/*
 * Negative jump codes selecting the personal list, the collection list, or a single creation with
 * its right button hidden or shown.
 */
package com.norrovex.zhihui.app.constant;

public class CreativeSkipConstant {
    // 跳转类型：-1：跳转我的创作列表，默认显示审核通不过的数据; -2：跳转我的收藏列表
    public static final int CREATIVE_PERSONAL_LIST = -1;
    public static final int CREATIVE_COLLECT_LIST= -2;
    // -3跳转单个创作：主页跳转列表时，或者审核评论不通过被驳回 隐藏创作按钮 -4跳转单个创作：从始末跳转列表
    public static final int CREATIVE_SINGLE_HIDE_RIGHT_BUTTON = -3;
    public static final int CREATIVE_SINGLE_SHOW_RIGHT_BUTTON = -4;
}
