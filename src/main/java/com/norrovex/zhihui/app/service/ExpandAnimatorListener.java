/*
 * Widens the floating window back to the expanded bar as soon as an expand animation starts. It
 * sets 359/375 by 56/375 of the screen width (1080 px gives 1033 by 161), so the content scaling
 * back in has room from the first frame.
 */
package com.norrovex.zhihui.app.service;

import android.animation.Animator;
import android.view.ViewGroup;

class ExpandAnimatorListener implements Animator.AnimatorListener {
  final HimalayaFloatAudioService service;
  final ViewGroup.LayoutParams layoutParams;

  ExpandAnimatorListener(HimalayaFloatAudioService service, ViewGroup.LayoutParams layoutParams) {
    this.service = service;
    this.layoutParams = layoutParams;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    layoutParams.width = 359 * service.mWindowWidth / 375;
    layoutParams.height = 56 * service.mWindowWidth / 375;
    service.mWindowManager.updateViewLayout(service.mHimalayaFloatAudioView, layoutParams);
  }

  @Override
  public void onAnimationEnd(Animator animation) {

  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
