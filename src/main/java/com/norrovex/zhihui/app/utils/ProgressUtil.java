/*
 * Builds a full-screen loading dialog whose three dots pulse in a staggered loop, and provides
 * show, dismiss and cancelability controls for it. The one-argument constructor does all of the
 * setup: window layout, inflating the content, loading the animations, and the listener chains
 * that keep each dot switching between a grow and a shrink animation. Handlers created there bind
 * to the calling thread's Looper, so that constructor must run on a thread that has one, normally
 * the main thread.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.norrovex.zhihui.R;

public class ProgressUtil {
    /**
     * Created in the one-argument constructor; show, dismiss and setCanel all act on it.
     */
    Dialog progress;
    View dialogview;
    private ImageView iamge1;
    private ImageView iamge2;
    private ImageView iamge3;
    public ProgressUtil(final android.content.Context context) {
         progress = new Dialog(context,R.style.dialog_loading);
        android.view.Window window = progress.getWindow();
        android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Top gravity with MATCH_PARENT width and height makes the dialog window cover the whole
        // screen instead of showing as a centred box; setAttributes writes the attributes back so
        // the change takes effect.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Inflated with a null root, so the layout's own root parameters are ignored;
        // setContentView below then sizes it to fill the window.
        dialogview = LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog,null);

        iamge1 = (ImageView) dialogview.findViewById(R.id.iv_1);
        iamge2 = (ImageView) dialogview.findViewById(R.id.iv_2);
        iamge3 = (ImageView) dialogview.findViewById(R.id.iv_3);
        // Each dot gets its own grow and shrink Animation instances because an Animation keeps its
        // own timing state and a single listener. If dots shared one instance, one dot's end
        // callback would drive another dot.
        final Animation largeranimation1 = AnimationUtils.loadAnimation(context, R.anim.anim_loading_scale_large);

        final Animation largeranimation2 = AnimationUtils.loadAnimation(context, R.anim.anim_loading_scale_large);
        final Animation largeranimation3 = AnimationUtils.loadAnimation(context, R.anim.anim_loading_scale_large);

        final Animation smallanimation1 = AnimationUtils.loadAnimation(context, R.anim.anim_loading_scale_small);
        final Animation smallanimation2= AnimationUtils.loadAnimation(context, R.anim.anim_loading_scale_small);
        final Animation smallanimation3 = AnimationUtils.loadAnimation(context, R.anim.anim_loading_scale_small);
        // Dot 1 starts at once, dot 2 after 150 ms and dot 3 after 400 ms, so the three loops stay
        // out of phase and the dots pulse in sequence.
        iamge1.startAnimation(largeranimation1);
        //延时回调，开始点2的动画
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                iamge2.startAnimation(largeranimation2);
            }
        }, 150);
        //延时回调，开始点3的动画
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                iamge3.startAnimation(largeranimation3);
            }
        }, 400);
        // Each dot's listeners form a two-step cycle: when the grow animation ends the shrink
        // starts, and when the shrink ends the grow starts again, so the loop does not stop by
        // itself. Listeners are attached after dot 1 has started, which works because end
        // callbacks arrive later on the same thread.
        largeranimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                iamge1.startAnimation(smallanimation1);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        smallanimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                iamge1.startAnimation(largeranimation1);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        largeranimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                iamge2.startAnimation(smallanimation2);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        smallanimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                iamge2.startAnimation(largeranimation2);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        largeranimation3.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                iamge3.startAnimation(smallanimation3);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        smallanimation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                iamge3.startAnimation(largeranimation3);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        // requestWindowFeature has to come before setContentView, since Android rejects feature
        // requests once content is set; FEATURE_NO_TITLE keeps a title bar from taking space above
        // the dots.
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(dialogview);

    }
    public ProgressUtil(final android.content.Context context,String message)
    {

    }
    public void setMessager(CharSequence message){
    }
    /**
     * Passes through to Dialog.setCancelable: false stops the back key from closing the loading
     * dialog.
     */
    public void setCanel(boolean cancel)
    {
        progress.setCancelable(cancel);
    }
    public void dismiss(){
        progress.dismiss();
    }
    public void show(){
        progress.show();
    }
}
