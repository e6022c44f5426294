/*
 * A video player view that swaps in the view_empty_control_video layout and disables double-tap
 * and touch gestures. Double-tap does nothing, and after each full-screen surface move the seek,
 * volume and brightness flags are forced off.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norrovex.zhihui.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 控制层 layout 对应 view_empty_control_video.xml
 */

public class EmptyControlVideoView extends StandardGSYVideoPlayer {


    public EmptyControlVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideoView(Context context) {
        super(context);
    }

    public EmptyControlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    //触摸显示滑动进度条逻辑
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Clearing the flags after super runs means any gesture that super turned on ends up
        // disabled. Clearing them before the call could be overwritten.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    public int getLayoutId() {
        // The player base inflates the layout returned here as its control layer.
        return R.layout.view_empty_control_video;
    }
}
