/*
 * Shows a small borderless dialog that prepares a face liveness check. onCreateDialog inflates the
 * layout and wires the close and sound buttons. It then calls initBaiduFace, which initializes the
 * face SDK with the license, writes a config that asks for one randomly chosen action, and adds a
 * camera SurfaceView to the frame layout. setFaceConfig runs after the SDK initialize call because
 * it reads the manager's config and writes it back. The sound flag is shared by the sound button,
 * the volume check and the liveness strategy, which is told of each toggle when it exists.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.FaceSDKResSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AntiHangUpDialog extends DialogFragment implements SurfaceHolder.Callback {

    /**
     * Compared with "check" in setFaceConfig: that value widens the action pool from two to seven,
     * and any other value, null included, keeps only Eye and Mouth.
     */
    private String type;

    protected FrameLayout mFrameLayout;
    protected TextView mTipsTopView;
    protected ImageView mSoundView;
    protected ImageView mCloseView;

    protected SurfaceView mSurfaceView;
    protected SurfaceHolder mSurfaceHolder;

    /**
     * Starts true, is replaced in initBaiduFace by the volume and config test, and is flipped by
     * the sound button; volatile so a write is seen by every thread that reads it.
     */
    volatile boolean mIsEnableSound = true;
    int mDisplayWidth = 0;
    int mDisplayHeight = 0;
    int mSurfaceWidth = 0;
    int mSurfaceHeight = 0;

    /**
     * Passed with the license file name to FaceSDKManager.initialize in initBaiduFace.
     */
    String licenseID = "YOUR_LICENSE_ID";
    String licenseFileName = "idl-license.face-android";

    FaceDetectRoundView mFaceDetectRoundView;
    /**
     * Used here only to forward sound toggles, and only when it is non-null.
     */
    ILivenessStrategy mILivenessStrategy;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_anti_hang_up);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.0f;   // 设置背景变暗程度
        wl.gravity = Gravity.CENTER;   //设置重力
        // Width and height are raw pixels, so the dialog window is 580 by 400 pixels whatever the
        // screen density.
        wl.width = 580;
        wl.height = 400;
        window.setAttributes(wl);

        mFaceDetectRoundView = (FaceDetectRoundView) dialog.findViewById(R.id.liveness_face_round);
        mTipsTopView = (TextView) dialog.findViewById(R.id.liveness_top_tips);
        mFrameLayout = (FrameLayout) dialog.findViewById(R.id.liveness_surface_layout);
        mSoundView = (ImageView) dialog.findViewById(R.id.liveness_sound);
        // Closing only dismisses the fragment; no SDK state is reset here.
        dialog.findViewById(R.id.liveness_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The icon is set from the field's starting value; initBaiduFace() below may change
        // mIsEnableSound, so the icon is set again after it.
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        mSoundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap updates the flag, then the icon, then the strategy's sound setting when
                // a strategy exists, so all three stay in step.
                mIsEnableSound = !mIsEnableSound;
                mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
                if (mILivenessStrategy != null) {
                    mILivenessStrategy.setLivenessStrategySoundEnable(mIsEnableSound);
                }
            }
        });

        // Must run after the views are found, because it adds the SurfaceView into mFrameLayout
        // and overwrites mIsEnableSound.
        initBaiduFace();
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);

        return dialog;
    }

    private void initBaiduFace() {
        // Resource ids are set up first, then the SDK is initialized, and only then is the config
        // written, since setFaceConfig reads the manager's config.
        FaceSDKResSettings.initializeResId();
        FaceSDKManager.getInstance().initialize(getActivity(), licenseID, licenseFileName);
        setFaceConfig();

        // 音量大于0且配置开启声音时才播放声音
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Example: a media volume of 0 turns sound off even when the config's isSound is true;
            // if AudioManager is null the flag keeps its current value.
            mIsEnableSound = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0 &&
                    FaceSDKManager.getInstance().getFaceConfig().isSound);
        }

        mSurfaceView = new SurfaceView(getActivity());
        mSurfaceHolder = mSurfaceView.getHolder();
        // The holder takes its size from the layout params set below, and the dialog registers
        // itself for the surface lifecycle callbacks.
        mSurfaceHolder.setSizeFromLayout();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        DisplayMetrics displaysMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
        mDisplayWidth = displaysMetrics.widthPixels;
        mDisplayHeight = displaysMetrics.heightPixels;
        // The surface is 80% of the screen in each direction and centred; on a 1080 by 1920
        // display that is 864 by 1536 pixels, with fractions truncated toward zero.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (mDisplayWidth * 0.8f), (int) (mDisplayHeight * 0.8f), Gravity.CENTER);
        mSurfaceView.setLayoutParams(params);
        mFrameLayout.addView(mSurfaceView);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    private void setFaceConfig() {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
        livenessTypeList.clear();
        livenessList.clear();

        // Eye and Mouth are always in the pool, and "check" adds five head moves for seven in
        // total. nextInt(size) returns an index from 0 to size minus 1, so livenessList always
        // holds exactly one action, each with a one-in-two or one-in-seven chance.
        livenessTypeList.add(LivenessTypeEnum.Eye);
        livenessTypeList.add(LivenessTypeEnum.Mouth);
        if ("check".equals(type)) {
            livenessTypeList.add(LivenessTypeEnum.HeadUp);
            livenessTypeList.add(LivenessTypeEnum.HeadDown);
            livenessTypeList.add(LivenessTypeEnum.HeadLeft);
            livenessTypeList.add(LivenessTypeEnum.HeadRight);
            livenessTypeList.add(LivenessTypeEnum.HeadLeftOrRight);
        }
        // 随机选取一个活体动作
        livenessList.add(livenessTypeList.get(new Random().nextInt(livenessTypeList.size())));

        // The manager's current config is read, changed below and stored back at the end; all
        // threshold values are fixed and do not depend on type.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作
        config.setLivenessTypeList(livenessList);
        // 设置活体动作随机
        config.setLivenessRandom(true);
        // 设置模糊度阈值
        config.setBlurnessValue(0.5f);
        // 设置最小光照阈值
        config.setBrightnessValue(40);
        // 设置抠图高
        config.setCropFaceValue(400);
        // 设置HeadPitch角度
        config.setHeadPitchValue(10);
        // 设置HeadRoll角度
        config.setHeadRollValue(10);
        // 设置HeadYaw角度
        config.setHeadYawValue(10);
        // 设置最小人脸
        config.setMinFaceSize(200);
        // 设置非人脸阈值
        config.setNotFaceValue(0.6f);
        // 设置遮挡阈值
        config.setOcclusionValue(0.5f);
        // 设置是否开启质量检测
        config.setCheckFaceQuality(true);
        // 设置解码线程个数
        config.setFaceDecodeNumberOfThreads(2);
        // Stores the config on the manager, so later SDK work uses the single chosen action and
        // these thresholds.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
