/*
 * Course playback tab titles, resolved from string resources via BaseApplication.mContext when the
 * class loads, so that context must be set before first access.
 */
package com.norrovex.zhihui.app.constant;

import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.R;

public class TabConstant {
    /**
     * 课程播放页面tab选项卡
     */
    public static final String[] VIDEO_PLAY_TAB_MENU = {
            BaseApplication.mContext.getString(R.string.video_tab_text_1)
            , BaseApplication.mContext.getString(R.string.video_tab_text_2)
            , BaseApplication.mContext.getString(R.string.video_tab_text_3)
            , BaseApplication.mContext.getString(R.string.video_tab_text_4)
    };
}
