/*
 * Builds a horizontal slide from startX to endX, in pixels relative to the view's own position,
 * that lasts 10 seconds at constant speed.
 */
package com.norrovex.zhihui.mvp.ui.widget.anim;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.kd.easybarrage.BarrageTools;

/**
 * @Description:
 * 自定义动画
 */

public class MyBulletAnimationHelper {

    public static Animation createTranslateAnim(Context context, int startX, int endX) {
        TranslateAnimation translateAnimation = new TranslateAnimation(startX, endX, 0, 0);
        Math.abs(endX - startX);
        BarrageTools.getScreenWidth(context);
        translateAnimation.setDuration(10000);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // Keeps the view at endX once the animation ends instead of snapping back.
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }
}
