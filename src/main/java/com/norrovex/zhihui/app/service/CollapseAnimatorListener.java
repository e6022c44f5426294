/*
 * Resizes the floating window once a collapse animation ends. It sets the view's layout params to
 * a square 56/375 of the screen width (a 1080 px screen gives 161 px) and applies them through the
 * service's window manager.
 */
package com.norrovex.zhihui.app.service;

import android.animation.Animator;
import android.view.ViewGroup;

class CollapseAnimatorListener implements Animator.AnimatorListener {
  final HimalayaFloatAudioService service;
  final ViewGroup.LayoutParams layoutParams;

  CollapseAnimatorListener(HimalayaFloatAudioService service, ViewGroup.LayoutParams layoutParams) {
    this.service = service;
    this.layoutParams = layoutParams;
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Multiplying before dividing keeps the integer math from truncating 56/375 to zero. Resizing
    // only at the end lets the shrink play out inside the still-wide window.
    layoutParams.width = 56 * service.mWindowWidth / 375;
    layoutParams.height = 56 * service.mWindowWidth / 375;
    service.mWindowManager.updateViewLayout(service.mHimalayaFloatAudioView, layoutParams);
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
