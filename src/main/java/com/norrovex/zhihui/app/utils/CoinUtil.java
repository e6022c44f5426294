/*
 * Drives a coin reward display. A one-second timer calls a listener on each tick and again when
 * maxCount ticks have passed, and Glide loaders play coin GIFs in two image views. All timer work
 * goes through one Handler, so the listener runs on the constructing thread's looper. The context
 * is cast to Activity in each loader, so it must be an Activity. Set maxCount and the listener
 * before start; the loaders do nothing until their view is set.
 */
package com.norrovex.zhihui.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.norrovex.zhihui.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CoinUtil {

    private int maxCount = 0;
    private int count = 0;
    /**
     * Binds to the looper of the thread that creates this object, so that thread must have one.
     */
    private final Handler mHandler = new Handler();
    private CoinRunnable mRunnable;
    /**
     * A no-op default lets the runnable call the listener without null checks, so
     * setGoldTimerListener must not be given null.
     */
    private GoldTimerListener mGoldTimerListener = new GoldTimerListener() {
        @Override
        public void onTick() {

        }

        @Override
        public void onStop() {

        }
    };
    private final Context context;

    public CoinUtil(Context context) {
        this.context = context;
    }

    public void setGoldTimerListener(GoldTimerListener goldTimerListener) {
        this.mGoldTimerListener = goldTimerListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * The first tick comes one second after start. The runnable and count survive pause, so start
     * resumes the countdown where it stopped.
     */
    public void start() {
        if (mRunnable == null) {
            mRunnable = new CoinRunnable();
        }
        mHandler.postDelayed( mRunnable, 1000);
    }

    public synchronized void pause() {
        mHandler.removeCallbacks(mRunnable);
    }

    private class CoinRunnable implements Runnable {

        @Override
        public void run() {
            // With maxCount 3, onTick fires at about 1, 2 and 3 seconds and onStop at 4 seconds.
            // count is then reset and the runnable dropped, so the next start begins afresh. With
            // maxCount 0, onStop comes after one second with no ticks.
            if (count < maxCount) {
                count++;
                mHandler.postDelayed( this, 1000);
                mGoldTimerListener.onTick();
            } else {
                //倒计时完成
                count = 0;
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
                mGoldTimerListener.onStop();
            }
        }
    }

    public interface GoldTimerListener{
        void onTick();
        void onStop();
    }

    private ImageView ivCoinJump,ivCoin;

    public void setIvCoinJump(ImageView ivCoinJump) {
        this.ivCoinJump = ivCoinJump;
    }

    public void setIvCoin(ImageView ivCoin) {
        this.ivCoin = ivCoin;
    }

    public void loadJumpCoin(){
        // Skipped for a destroyed Activity, because Glide rejects loads for one. The view stays
        // hidden until the frame delays are read.
        if (ivCoinJump != null && !((Activity)context).isDestroyed()) {
            ivCoinJump.setVisibility(View.INVISIBLE);
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.ic_get_coin)
                    .apply(new RequestOptions())
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Reflection reaches the GifDecoder inside the drawable's private
                            // state to read how long each frame lasts.
                            try {
                                Field state = GifDrawable.class.getDeclaredField("state");
                                state.setAccessible(true);
                                Field frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                                frameLoader.setAccessible(true);
                                Field gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                                gifDecoder.setAccessible(true);
                                Class<?> gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                                final Object gifDecoderObj = gifDecoder.get(frameLoader.get(state.get(resource)));
                                Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                                getDelay.setAccessible(true);

                                //设置动画循环播放3次
                                resource.setLoopCount(3);
                                // The summed delays give one loop's length, and multiplying by 3
                                // matches the loop count. For example, 10 frames of 100 ms give
                                // 1000 ms, so the view hides after 3000 ms.
                                int frameCount = resource.getFrameCount();
                                // 累加所有帧的时长，播放完后隐藏
                                int delay = 0;
                                for (int i = 0; i < frameCount; i++) {
                                    int t = (int) getDelay.invoke(gifDecoderObj, i);
                                    delay += t;
                                }
                                ivCoinJump.setVisibility(View.VISIBLE);
                                ivCoinJump.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (ivCoinJump != null) {
                                            ivCoinJump.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }, delay * 3);
                            } catch (NoSuchFieldException | ClassNotFoundException
                                    | IllegalAccessException | NoSuchMethodException
                                    | InvocationTargetException e) {
                                // If any reflective step fails, the view stays invisible, since it
                                // is made visible only after the delays are read.
                                e.printStackTrace();
                            }
                            // Returning false lets Glide still put the drawable into ivCoinJump.
                            return false;
                        }
                    })
                    .into(ivCoinJump);
        }
    }

    public void loadCoin(){
        // The view becomes visible even when the Activity is destroyed and nothing loads.
        if (ivCoin != null) {
            ivCoin.setVisibility(View.VISIBLE);
            if (!((Activity)context).isDestroyed()){
                Glide.with(context)
                        .asGif()
                        .load(R.drawable.ic_coin)
                        .into(ivCoin);
            }
        }
    }

    public void loadGetCoin(){
        // Plays the same GIF as loadJumpCoin but sets no loop count and never hides the view
        // afterwards.
        if (ivCoinJump != null) {
            ivCoinJump.setVisibility(View.VISIBLE);
            if (!((Activity)context).isDestroyed()) {
                Glide.with(context)
                        .asGif()
                        .load(R.drawable.ic_get_coin)
                        .into(ivCoinJump);
            }
        }
    }
}
