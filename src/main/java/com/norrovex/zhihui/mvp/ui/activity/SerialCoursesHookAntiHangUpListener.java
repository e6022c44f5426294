/*
 * Handles anti-hang-up timer callbacks for a SerialCoursesHookActivity by working directly on its
 * package-visible fields. A tick while the player is idle pauses the timer, and a timer stop
 * pauses it and then asks the activity for a prompt.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.norrovex.zhihui.app.utils.AntiHangUpUtil;

class SerialCoursesHookAntiHangUpListener implements AntiHangUpUtil.AntiHangUpTimerListener {
  final SerialCoursesHookActivity hookActivity;

  SerialCoursesHookAntiHangUpListener(SerialCoursesHookActivity hookActivity) {
    this.hookActivity = hookActivity;
  }

  @Override
  public void onTick() {
      if(!hookActivity.mYueShiPlayer.isPlaying()){
          hookActivity.antiHangUpUtil.pause();
          hookActivity.mIsStartAntiHangupTimer=false;
      }
  }

  @Override
  public void onStop() {
      //关闭防挂机定时器
      hookActivity.antiHangUpUtil.pause();
      hookActivity.mIsStartAntiHangupTimer=false;
      // A null classInfoBean, or a getVideoOnHook value other than 1 or 2, shows nothing.
      if(hookActivity.classInfoBean!=null&&hookActivity.classInfoBean.getVideoOnHook()==2){
          hookActivity.startPreviewHint(3);
      }else if (hookActivity.classInfoBean!=null&&hookActivity.classInfoBean.getVideoOnHook()==1){
          //显示验证码view
          hookActivity.showVerifyCodeView(true);
      }
  }
}
